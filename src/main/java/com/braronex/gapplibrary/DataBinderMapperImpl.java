/*
 * Maps data-binding layout ids and BR ids for this module, and lists the mappers of the libraries
 * it depends on. No layout lookup table has any entries here. As a result, both getDataBinder
 * overloads return null and getLayoutId returns 0. Only convertBrIdToString yields values, which
 * come from the 27-entry BR name table.
 */
package com.braronex.gapplibrary;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key with no entry, so an unmapped layout id skips the tag
    // check and falls through to null.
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
    // A null or empty array returns null before view[0] is read, since reading it would otherwise
    // throw.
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
    // A null tag maps to 0, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a tag that is not in the map
    // yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public java.lang.String convertBrIdToString(int localId) {
    // Ids outside 0..26 give null.
    java.lang.String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, which are added in this fixed order.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.symetix.edsdk.common.DataBinderMapperImpl());
    result.add(new jp.symetix.gsdk.DataBinderMapperImpl());
    result.add(new jp.symetix.sdk.DataBinderMapperImpl());
    result.add(new jp.symetix.seatselection.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table. The static block fills it once, when convertBrIdToString first
   * touches this class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 27 holds ids 0 through 26, one per name below, numbered as in this module's BR.
     */
    static final android.util.SparseArray<java.lang.String> sKeys = new android.util.SparseArray<java.lang.String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backButtonTitle");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "canGoBack");
      sKeys.put(4, "canGoForward");
      sKeys.put(5, "canReload");
      sKeys.put(6, "isAuthNumberInput");
      sKeys.put(7, "isEnable");
      sKeys.put(8, "isErrorLayoutVisible");
      sKeys.put(9, "isHideButton");
      sKeys.put(10, "isPaymentDisable");
      sKeys.put(11, "isSelected");
      sKeys.put(12, "item");
      sKeys.put(13, "listener");
      sKeys.put(14, "marginTop");
      sKeys.put(15, "messageText");
      sKeys.put(16, "presenter");
      sKeys.put(17, "selectedUnusedTab");
      sKeys.put(18, "selectedUsedOrInvalidTab");
      sKeys.put(19, "soldOut");
      sKeys.put(20, "style");
      sKeys.put(21, "text");
      sKeys.put(22, "title");
      sKeys.put(23, "validateError");
      sKeys.put(24, "viewListener");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "visibleReload");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The map starts with capacity 0 and is given no entries, so every non-null tag passed to
     * getLayoutId resolves to 0.
     */
    static final java.util.HashMap<java.lang.String, Integer> sKeys = new java.util.HashMap<java.lang.String, Integer>(0);
  }
}
