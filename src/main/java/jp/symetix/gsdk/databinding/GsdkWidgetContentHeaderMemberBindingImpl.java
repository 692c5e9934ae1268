/*
 * Binds a HeaderStyle to the member header layout: the style's background drawable goes onto the
 * root ConstraintLayout, and its title and subtitle go onto two TextViews. setStyle stores the
 * style, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the flags under the lock, and pushes values to the views
 * when either bit is set. A null style clears all three views, because the locals stay null.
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
public class GsdkWidgetContentHeaderMemberBindingImpl extends GsdkWidgetContentHeaderMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the logo ImageView is looked up by id, into slot 3; the root, subtitle and title
        // fill slots 0–2 through their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.img_logo, 3);
    }

    // bit 0x1: style changed, bit 0x2: full rebind
    private  long mDirtyFlags = -1L;

    public GsdkWidgetContentHeaderMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the views, and the slot indices must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GsdkWidgetContentHeaderMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags mapBindings used to find these views are removed here, and setRootTag then ties
        // the root view to this binding.
        this.contentHeader.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings pushes the current style
        // (null until setStyle runs) to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending 0x1 bit is replaced, but 0x2 alone
                // still passes the 0x3 mask in executeBindings.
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
        // Only BR.style is accepted. Other ids return false so the caller knows the variable does
        // not belong to this layout. A value that is not a HeaderStyle fails at the cast.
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
            // OR keeps a pending full-rebind bit. notifyPropertyChanged tells observers of
            // getStyle before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setStyle that arrives during
            // the bind sets a fresh bit for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleTitle = null;
        jp.symetix.gsdk.ui.widget.header.HeaderStyle style = mStyle;
        java.lang.String styleSubTitle = null;
        android.graphics.drawable.Drawable styleBgDrawable = null;

        // Mask 0x3 covers both the style bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, and the style values are read.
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

            // This runs even when style is null, passing null to clear the background and both
            // texts.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentHeader, styleBgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, styleSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, styleTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }
}
