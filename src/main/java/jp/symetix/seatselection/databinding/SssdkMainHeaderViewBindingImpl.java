/*
 * Concrete header binding: it captures the header views and keeps the root LinearLayout's
 * background in step with the style variable. It uses two dirty bits, 0x1 when the style changes
 * and 0x2 for a full invalidate. setStyle, whether called directly or through setVariable with
 * BR.style, sets bit 0x1 and requests a rebind, and executeBindings takes a copy of the flags and
 * clears them under the lock. It then reads the style and sets the root background whenever either
 * bit is set.
 */
package jp.symetix.seatselection.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.symetix.seatselection.BR;
import jp.symetix.seatselection.R;
import jp.symetix.seatselection.ui.widget.header.HeaderStyle;

public class SssdkMainHeaderViewBindingImpl extends SssdkMainHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // bt_arrow goes to slot 1 and fr_content to slot 2; the root LinearLayout fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_arrow, 1);
        sViewsWithIds.put(R.id.fr_content, 2);
    }

    public SssdkMainHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SssdkMainHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as 1, 2, 0 to match btArrow, frContent, rootView.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // rootView is the root, so its layout tag is cleared before setRootTag attaches this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L is the full-invalidate bit, and executeBindings tests mask 0x3L, so a
                // pass runs even with no style set: style is null and the background is set to
                // null.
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
        // Only BR.style is handled and the method returns false for any other id; a value of the
        // wrong type fails in the cast.
        boolean variableSet = true;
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
        // The field is written before the flag is raised, so the next pass reads the new style.
        this.mStyle = Style;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidate bit; after invalidateAll then setStyle the flags
            // are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that style changed before the rebind runs.
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setStyle that arrives during this
        // pass sets them again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderStyle style = mStyle;
        Drawable stylePrimaryLight = null;

        // Example: after setStyle alone the flags are 0x1, 0x1 & 0x3 is nonzero, and the drawable
        // is read; after invalidateAll alone the flags are 0x2 and this branch is still taken.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null style leaves stylePrimaryLight null, so the background is cleared rather
                // than kept.
                if (style != null) {
                    // read style.mainBgDrawable
                    stylePrimaryLight = style.getMainBgDrawable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the drawable, or clears the background when it is null, on the root
            // LinearLayout.
            ViewBindingAdapter.setBackground(this.rootView, stylePrimaryLight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
