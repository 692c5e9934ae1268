package com.braronex.gapplibrary;

/**
 * This module declares no layouts of its own. Binding lookups are expected to be answered by the
 * mappers returned from collectDependencies.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View view, int layoutId) {
    // The lookup is empty, so this is 0 for any id and the method returns null. A tag is only
    // demanded when an id is mapped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View[] view, int layoutId) {
    // A null or empty array yields null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(java.lang.String tag) {
    // Null or unknown tags give 0, meaning no layout here.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public java.lang.String convertBrIdToString(int localId) {
    // Ids outside 0..21 give null.
    java.lang.String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five dependency mappers added below.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.symetix.edsdk.common.DataBinderMapperImpl());
    result.add(new jp.symetix.gsdk.DataBinderMapperImpl());
    result.add(new jp.symetix.sdk.DataBinderMapperImpl());
    result.add(new jp.symetix.seatselection.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 22 holds ids 0 through 21, one per name below.
     */
    static final android.util.SparseArray<java.lang.String> sKeys = new android.util.SparseArray<java.lang.String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backButtonTitle");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "isEnable");
      sKeys.put(4, "isHideButton");
      sKeys.put(5, "isPaymentDisable");
      sKeys.put(6, "isSelected");
      sKeys.put(7, "item");
      sKeys.put(8, "listener");
      sKeys.put(9, "marginTop");
      sKeys.put(10, "messageText");
      sKeys.put(11, "presenter");
      sKeys.put(12, "selectedUnusedTab");
      sKeys.put(13, "selectedUsedOrInvalidTab");
      sKeys.put(14, "soldOut");
      sKeys.put(15, "style");
      sKeys.put(16, "text");
      sKeys.put(17, "title");
      sKeys.put(18, "validateError");
      sKeys.put(19, "viewListener");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "viewModelSync");
    }
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<java.lang.String, Integer> sKeys = new java.util.HashMap<java.lang.String, Integer>(0);
  }
}
