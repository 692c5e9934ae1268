/*
 * Concrete binding for the status-filter layout. A static table gives each referenced view id a
 * slot in the array that mapBindings fills, and the constructor casts the slots into the parent's
 * fields, using slot 0 for the root. The class declares no variables or expressions, so its only
 * state is a dirty mask: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it.
 */
package jp.symetix.gsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public class GsdkFragmentQrTicketSearchTicketStatusBindingImpl extends GsdkFragmentQrTicketSearchTicketStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 8 because slot 0 is the root, which is why mapBindings is asked for 9
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.card_selected, 2);
        sViewsWithIds.put(R.id.fr_status_all, 3);
        sViewsWithIds.put(R.id.tv_status_all, 4);
        sViewsWithIds.put(R.id.fr_status_effective, 5);
        sViewsWithIds.put(R.id.tv_status_effective, 6);
        sViewsWithIds.put(R.id.fr_status_invalid, 7);
        sViewsWithIds.put(R.id.tv_status_invalid, 8);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll reduces the mask to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GsdkFragmentQrTicketSearchTicketStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must stay one more than the number of entries in sViewsWithIds, or the array
        // will not have room for every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GsdkFragmentQrTicketSearchTicketStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are rearranged to fit the parent's alphabetical parameter order; for example,
        // tv_status_effective is registered at slot 6 and goes in as the seventh argument,
        // tvStatusEffective.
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
        // Clears the layout tag on the root container that mapBindings used to find it.
        this.clBottomSheetContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later, and hasPendingBindings returns true until it runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so the result is true every time.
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
            // No view values need writing, so resetting the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
