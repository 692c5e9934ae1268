/*
 * Header binding that sets the root LinearLayout's background from the current HeaderStyle. Two
 * dirty bits drive it: bit 0 (0x1) is set by setStyle and bit 1 (0x2) by invalidateAll.
 * executeBindings copies and clears the flags under the lock, then, if either bit was set, reads
 * the style's main background drawable and applies it, using null when no style is set. A generic
 * setVariable call carrying the style id is routed to setStyle.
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

public class GsdkMainHeaderViewBindingImpl extends GsdkMainHeaderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids map to slots 1 and 2, matching the ImageButton and FrameLayout casts below.
    sViewsWithIds.put(R.id.bt_arrow, 1);
    sViewsWithIds.put(R.id.fr_content, 2);
  }

  public GsdkMainHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root in 0, then the arrow and the content frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GsdkMainHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 lies inside the 0x3L mask, so a full rebind reapplies the background even when no
        // style was ever set.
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
    // Any other id leaves variableSet false so the caller knows the variable is not part of this
    // layout.
    if (BR.style == variableId) {
      setStyle((jp.symetix.gsdk.ui.widget.header.HeaderStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyle(@Nullable jp.symetix.gsdk.ui.widget.header.HeaderStyle Style) {
    // The value is stored before flag 0 is raised, so the pass that follows reads the new style.
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners registered on this binding that style changed.
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset under the lock, so a setStyle arriving during the pass raises a fresh
        // flag for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    jp.symetix.gsdk.ui.widget.header.HeaderStyle style = mStyle;
    android.graphics.drawable.Drawable styleMainBgDrawable = null;

    // Mask 0x3L tests both bits; after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
    // branch runs.
    if ((dirtyFlags & 0x3L) != 0) {
                // A null style leaves the drawable null instead of dereferencing it.
                if (style != null) {
                    // read style.mainBgDrawable
                    styleMainBgDrawable = style.getMainBgDrawable();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Passing a null drawable clears any background the root had.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootView, styleMainBgDrawable);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): style
      flag 1 (0x2L): null
    flag mapping end*/
}
