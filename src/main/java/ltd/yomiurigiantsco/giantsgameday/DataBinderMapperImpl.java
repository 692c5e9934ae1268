/*
 * Maps layout ids and property ids for data binding in this module. Its own layout table is empty,
 * so each getDataBinder call finds no match and returns null, leaving bindings to the two mappers
 * that collectDependencies returns; convertBrIdToString turns BR numbers back into names.
 */
package ltd.yomiurigiantsco.giantsgameday;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Built with capacity 0 and never filled, so get returns its default 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means no local layout, so the tag check runs only for matched ids.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 26, the range of the BR constants.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.unity3d.player.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 27 holds ids 0 through 26, one per BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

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
     * Empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
