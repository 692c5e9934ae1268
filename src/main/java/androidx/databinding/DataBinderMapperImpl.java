/*
 * Root data-binding mapper; addMapper also pulls in the registered mapper's dependencies.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ltd.yomiurigiantsco.giantsgameday.DataBinderMapperImpl());
  }
}
