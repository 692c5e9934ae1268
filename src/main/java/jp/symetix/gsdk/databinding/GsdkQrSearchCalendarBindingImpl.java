/*
 * Concrete calendar binding with no variables or expressions. A static table maps the pager,
 * previous button and next button ids to slots 1, 2 and 3, and mapBindings fills a four-slot array
 * whose slot 0 is the root. The private constructor hands those slots to the parent in its own
 * argument order. Afterwards only the dirty flag changes: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package jp.symetix.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public class GsdkQrSearchCalendarBindingImpl extends GsdkQrSearchCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // img_next gets slot 3 and img_previous slot 2, which is why the constructor passes
    // bindings[3] before bindings[2].
    sViewsWithIds.put(R.id.vp_calendar, 1);
    sViewsWithIds.put(R.id.img_previous, 2);
    sViewsWithIds.put(R.id.img_next, 3);
  }

  public GsdkQrSearchCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GsdkQrSearchCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must agree with sViewsWithIds, or a cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[2]
        , (jp.symetix.gsdk.ui.widget.NestedScrollableFrameLayout) bindings[0]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    // this.root is the NestedScrollableFrameLayout field, while setRootTag receives the
    // constructor parameter; both are the same view from slot 0.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 keeps hasPendingBindings true until executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
