/*
 * Pushes a HeaderStyle into a header layout: its background drawable goes on the root
 * ConstraintLayout, its subtitle into tvDescriptionTitle and its title into tvTitle. setStyle and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then reapplies all three values when either bit is set.
 * The logo image is only looked up by id and is never written by the binding.
 */
package jp.symetix.seatselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.seatselection.BR;
import jp.symetix.seatselection.R;

public class SssdkWidgetContentHeaderMemberBindingImpl extends SssdkWidgetContentHeaderMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag; img_logo lands in slot 3 of the
        // four-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 3);
    }

    public SssdkWidgetContentHeaderMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SssdkWidgetContentHeaderMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they read as
        // untagged once lookup is done.
        this.contentHeader.setTag(null);
        this.tvDescriptionTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit, but invalidateAll replaces that
        // with just 0x2, so the first executeBindings applies the style once even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit; this loses nothing
                // because either bit leads to the same full rebind.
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
        // Only the style variable is known here; any other id leaves the binding untouched and
        // returns false.
        if (BR.style == variableId) {
            setStyle((jp.symetix.seatselection.ui.widget.header.HeaderStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable jp.symetix.seatselection.ui.widget.header.HeaderStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so there
        // is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleTitle = null;
        java.lang.String styleSubTitle = null;
        jp.symetix.seatselection.ui.widget.header.HeaderStyle style = mStyle;
        android.graphics.drawable.Drawable styleBgDrawable = null;

        // 0x3 covers both the style bit and the invalidate-all bit. With a null style all three
        // locals stay null, so text and background are cleared rather than kept.
        if ((dirtyFlags & 0x3L) != 0) {

                if (style != null) {
                    // read style.title
                    styleTitle = style.getTitle();
                    // read style.subTitle
                    styleSubTitle = style.getSubTitle();
                    // read style.bgDrawable
                    styleBgDrawable = style.getBgDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentHeader, styleBgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionTitle, styleSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, styleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
