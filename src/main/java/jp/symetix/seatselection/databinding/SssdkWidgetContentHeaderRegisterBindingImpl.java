/*
 * Binds only the background of a HeaderStyle onto the root ConstraintLayout of the register
 * header; the title, subtitle and register button are located by resource id and left for other
 * code to fill. Dirty-flag handling works as in the member header: setStyle sets 0x1,
 * invalidateAll sets 0x2, and executeBindings snapshots and clears them under the object lock
 * before applying.
 */
package jp.symetix.seatselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.symetix.seatselection.BR;
import jp.symetix.seatselection.R;
import jp.symetix.seatselection.ui.widget.header.HeaderStyle;

public class SssdkWidgetContentHeaderRegisterBindingImpl extends SssdkWidgetContentHeaderRegisterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 3 are id lookups, so these three views are captured as fields but never written
    // by executeBindings.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_description_title, 2);
    sViewsWithIds.put(R.id.btn_register, 3);
  }

  public SssdkWidgetContentHeaderRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SssdkWidgetContentHeaderRegisterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Only the root carries a binding tag here, so it is the only view whose tag is cleared.
    this.contentHeader.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, guaranteeing one initial pass that sets the
    // background, which is null if no style is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for BR.style only; other ids are rejected without touching state.
    if (BR.style == variableId) {
      setStyle((HeaderStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyle(@Nullable HeaderStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires the change for BR.style so listeners on getStyle see the new value, then schedules the
    // view update.
    notifyPropertyChanged(BR.style);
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
    android.graphics.drawable.Drawable styleBgDrawable = null;
    jp.symetix.seatselection.ui.widget.header.HeaderStyle style = mStyle;

    // With a null style the drawable stays null, so a rebind clears the background.
    if ((dirtyFlags & 0x3L) != 0) {

      if (style != null) {
        // read style.bgDrawable
        styleBgDrawable = style.getBgDrawable();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentHeader, styleBgDrawable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): style
      flag 1 (0x2L): null
  flag mapping end*/
}
