/*
 * Exposes the views of a bottom-sheet layout as typed fields. A static table gives each view id a
 * slot number, mapBindings fills a nine-slot array from the inflated tree, and the private
 * constructor casts each slot to its field. The layout binds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit and never write to
 * a view.
 */
package jp.symetix.gsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.gsdk.R;

public class GsdkFragmentQrTicketSearchTicketTypeBindingImpl extends GsdkFragmentQrTicketSearchTicketTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index that the private constructor casts; slot 0 is
        // not in this table and is cast to the root ConstraintLayout.
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.card_selected, 2);
        sViewsWithIds.put(R.id.fr_header_all, 3);
        sViewsWithIds.put(R.id.tv_header_all, 4);
        sViewsWithIds.put(R.id.fr_header_common, 5);
        sViewsWithIds.put(R.id.tv_header_common, 6);
        sViewsWithIds.put(R.id.fr_header_session, 7);
        sViewsWithIds.put(R.id.tv_header_session, 8);
    }

    public GsdkFragmentQrTicketSearchTicketTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slot 0 for the root plus slots 1 to 8 from sViewsWithIds, so it must
        // be at least one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GsdkFragmentQrTicketSearchTicketTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.clBottomSheetContent.setTag(null);
        // After the root's own tag is cleared, setRootTag records this binding on the root view so
        // it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, because nothing is bound; while it is
                // set, hasPendingBindings returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
