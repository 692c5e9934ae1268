/*
 * Binds the calendar day layout, where the isEnable variable drives the enabled state of the
 * LinearLayout root. Four child views take slots 1 to 4 of a five-slot array, and the root takes
 * slot 0. setVariable routes BR.isEnable to setIsEnable, which sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the
 * lock, then calls setEnabled on the root when either bit is set.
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

public class GsdkCalendarDayViewBindingImpl extends GsdkCalendarDayViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date_title, 1);
    sViewsWithIds.put(R.id.img_day_event, 2);
    sViewsWithIds.put(R.id.tv_event_title, 3);
    sViewsWithIds.put(R.id.view_dot, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GsdkCalendarDayViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GsdkCalendarDayViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order (image, date title, event title, dot) differs from slot order,
    // so each cast reads its own slot: the image from 2 and the date title from 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks the whole layout as stale; bit 0x1 is kept for isEnable changes.
      mDirtyFlags = 0x2L;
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
    if (BR.isEnable == variableId) {
      // The cast throws ClassCastException for a value that is not a Boolean; null passes through.
      setIsEnable((java.lang.Boolean) variable);
    }
    else {
      // An unknown id returns false, so the caller can tell that the variable does not belong to
      // this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsEnable(@Nullable java.lang.Boolean IsEnable) {
    this.mIsEnable = IsEnable;
    synchronized(this) {
      // The OR runs under the lock, so it is not lost if executeBindings copies and clears the
      // flags at the same moment.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isEnable);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Either bit triggers the update: after setIsEnable(false) the flags are 0x1, and 0x1 & 0x3 =
    // 0x1, so setEnabled runs; after invalidateAll they are 0x2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns null into false, so an unset isEnable leaves the root disabled.
      this.mboundView0.setEnabled(ViewDataBinding.safeUnbox(mIsEnable));
    }
  }

  /**
   * Starts as all ones, so the first pass sees both bits.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
