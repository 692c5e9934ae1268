package androidx.databinding;

/**
 * Written by hand in the shape of the generated one: the app's merged mapper. It starts from the modules'
 * own mappers (each adds the mappers of its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.symetix.seatselection.DataBinderMapperImpl());
    addMapper(new jp.symetix.sdk.DataBinderMapperImpl());
  }
}
