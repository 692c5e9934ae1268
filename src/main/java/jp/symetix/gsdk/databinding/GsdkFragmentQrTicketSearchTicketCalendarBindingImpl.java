/*
 * Maps the weekday calendar layout into eight slots, with the root LinearLayout at slot 0 and one
 * TextView per day at slots 1 to 7. It hands them to the base class. There are no includes,
 * variables or observed fields, so bit 0x1 only marks that a pass is owed and executeBindings
 * clears it.
 */
package jp.symetix.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public class GsdkFragmentQrTicketSearchTicketCalendarBindingImpl extends GsdkFragmentQrTicketSearchTicketCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes, so only the view tags and the id table drive mapping.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Weekdays take slots 1 to 7, from Sunday to Saturday.
    sViewsWithIds.put(R.id.tv_sunday, 1);
    sViewsWithIds.put(R.id.tv_monday, 2);
    sViewsWithIds.put(R.id.tv_tuesday, 3);
    sViewsWithIds.put(R.id.tv_wednesday, 4);
    sViewsWithIds.put(R.id.tv_thursday, 5);
    sViewsWithIds.put(R.id.tv_firday, 6);
    sViewsWithIds.put(R.id.tv_saturday, 7);
  }

  public GsdkFragmentQrTicketSearchTicketCalendarBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private GsdkFragmentQrTicketSearchTicketCalendarBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and argument order differ, because the arguments are alphabetical: tvFirday gets
    // slot 6 and tvSunday gets slot 1. Swapping two casts would put day labels into the wrong
    // fields without any error.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
    this.clBottomSheetContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single bit and requests a rebind, whose pass only clears it.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings resets the flag.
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

  /**
   * Returns true for any id and keeps nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Always false, because no field is observed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the flag under the lock, and that is the whole binding pass.
   */
  @Override
  protected void executeBindings() {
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
