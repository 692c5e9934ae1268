/*
 * Binds a HeaderStyle to the register header layout, but applies only the style's background
 * drawable, onto the root ConstraintLayout. The title, subtitle and button are exposed only as
 * view handles. setStyle sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock, then applies the background if either bit is set.
 */
package jp.symetix.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.BR;
import jp.symetix.gsdk.R;

@SuppressWarnings("unchecked")
public class GsdkWidgetContentHeaderRegisterBindingImpl extends GsdkWidgetContentHeaderRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id into slots 1–3; slot 0, the root, comes from its
        // binding tag.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.btn_register, 3);
    }

    // bit 0x1: style changed, bit 0x2: full rebind
    private  long mDirtyFlags = -1L;

    public GsdkWidgetContentHeaderRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at 0 plus the three id-mapped views, and the casts in the
        // private constructor depend on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GsdkWidgetContentHeaderRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root carries a binding tag here, so it is the only view whose tag is cleared.
        this.contentHeader.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass applies the current background even
        // before setStyle is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits with 0x2 alone, which still passes the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.style is accepted, and other ids return false. A value that is not a HeaderStyle
        // fails at the cast.
        boolean variableSet = true;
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
        this.mStyle = Style;
        synchronized(this) {
            // OR keeps a pending full-rebind bit. Observers are notified before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a style set during the bind
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable styleBgDrawable = null;
        jp.symetix.gsdk.ui.widget.header.HeaderStyle style = mStyle;

        // Either bit triggers the read. For example, flags 0x1 after setStyle give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.bgDrawable
                    styleBgDrawable = style.getBgDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null style passes null and clears the background; the text views keep what the
            // layout gave them.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentHeader, styleBgDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
}
