/*
 * Test stand-in for the app's generated androidx.databinding.DataBinderMapperImpl (which merges
 * ltd.yomiurigiantsco.giantsgameday.DataBinderMapperImpl and through it every module's mapper): that
 * chain can't be compiled until the gsdk mapper does, so the base SDK screen tests merge the base
 * SDK's mapper alone. Delete this file once src/main has the real class.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.symetix.sdk.DataBinderMapperImpl());
  }
}
