/*
 * Captures the views of a ticket card layout: a CardView root in slot 0 and thirty id-mapped child
 * views in slots 1 to 30. All thirty-one go to the superclass in one fixed argument order. No
 * variables, includes or observed fields are handled. The dirty mask is set to 0x1 on invalidation
 * and zeroed by executeBindings, which writes no view properties, so no view content comes from
 * this class.
 */
package jp.symetix.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.BR;
import jp.symetix.gsdk.R;

public class GsdkItemQrCodeBindingImpl extends GsdkItemQrCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the order of the entries; for example, R.id.tv_prefecture_name takes slot 18,
    // which the constructor casts to PrefectureMaxWithTextView. Adding an id needs a new slot
    // number, a larger array size in the public constructor and a matching superclass argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ct_sub_info, 1);
    sViewsWithIds.put(R.id.ct_sub_info_swap, 2);
    sViewsWithIds.put(R.id.divider_invalid, 3);
    sViewsWithIds.put(R.id.divider_invalid_swap, 4);
    sViewsWithIds.put(R.id.fr_ticket_status, 5);
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.iv_background, 7);
    sViewsWithIds.put(R.id.iv_thumbnail, 8);
    sViewsWithIds.put(R.id.ll_open_time, 9);
    sViewsWithIds.put(R.id.ll_prefecture, 10);
    sViewsWithIds.put(R.id.ll_start_time, 11);
    sViewsWithIds.put(R.id.ll_time, 12);
    sViewsWithIds.put(R.id.ll_tour_image, 13);
    sViewsWithIds.put(R.id.tv_invalid, 14);
    sViewsWithIds.put(R.id.tv_name, 15);
    sViewsWithIds.put(R.id.tv_open_time, 16);
    sViewsWithIds.put(R.id.tv_open_time_name, 17);
    sViewsWithIds.put(R.id.tv_prefecture_name, 18);
    sViewsWithIds.put(R.id.tv_shared, 19);
    sViewsWithIds.put(R.id.tv_start_day_name, 20);
    sViewsWithIds.put(R.id.tv_start_day_time, 21);
    sViewsWithIds.put(R.id.tv_start_time, 22);
    sViewsWithIds.put(R.id.tv_start_time_name, 23);
    sViewsWithIds.put(R.id.tv_ticket_info, 24);
    sViewsWithIds.put(R.id.tv_ticket_info_swap, 25);
    sViewsWithIds.put(R.id.tv_ticket_sub_info, 26);
    sViewsWithIds.put(R.id.tv_ticket_sub_info_swap, 27);
    sViewsWithIds.put(R.id.tv_year, 28);
    sViewsWithIds.put(R.id.v_invalid, 29);
    sViewsWithIds.put(R.id.v_line, 30);
  }

  public GsdkItemQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is root slot 0 plus 30 mapped ids, so the largest slot used, 30, is in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private GsdkItemQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in slot order except for the root: slot 0 (the CardView) comes third, between
    // slots 2 and 3. Each cast must match the view class in the layout, or the constructor fails
    // with a ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (jp.symetix.sdk.ui.widget.PrefectureMaxWithTextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[30]
        );
    // Only the root card's tag is cleared; the thirty child views keep theirs.
    this.cvEvent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces every bit with 0x1 and schedules a rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Reports any id as set while storing nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the mask inside one lock so no flag set meanwhile is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones until the constructor's invalidateAll narrows the mask to 0x1, because field
   * initializers run after the super constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
