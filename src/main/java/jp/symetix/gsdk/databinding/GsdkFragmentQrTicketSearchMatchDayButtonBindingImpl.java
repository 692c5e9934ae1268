/*
 * Maps the match-day button layout into eight slots: the root ConstraintLayout at slot 0 and seven
 * views found by id at slots 1 to 7. It hands them to the base class. The layout has no includes,
 * variables or observed fields, so the single dirty bit 0x1 only records that a binding pass is
 * owed, and executeBindings just clears it.
 */
package jp.symetix.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public class GsdkFragmentQrTicketSearchMatchDayButtonBindingImpl extends GsdkFragmentQrTicketSearchMatchDayButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings uses only the view tags and the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_type, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.card_selected, 3);
    sViewsWithIds.put(R.id.fr_day_of_week, 4);
    sViewsWithIds.put(R.id.tv_day_of_week, 5);
    sViewsWithIds.put(R.id.fr_match_day, 6);
    sViewsWithIds.put(R.id.tv_match_day, 7);
  }

  public GsdkFragmentQrTicketSearchMatchDayButtonBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private GsdkFragmentQrTicketSearchMatchDayButtonBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. The casts follow the base constructor's parameter order, not slot order,
    // so slot 3 becomes cardSelected while tvType comes from slot 1.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ConstraintLayout) bindings[0], (FrameLayout) bindings[4], (FrameLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[1], (View) bindings[2]);
    this.clBottomSheetContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flags to 0x1 and requests a rebind; with nothing to bind, that pass only clears the
   * bit.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports true from construction until the first executeBindings has cleared the flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no field is observed and so nothing here can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The only work of a pass is resetting the flag, which makes hasPendingBindings return false
    // afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
