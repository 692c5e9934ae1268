/*
 * Concrete binding for the shared-filter layout. A static table ties each referenced view id to a
 * slot in the array that mapBindings fills, and the constructor casts those slots into the
 * parent's fields. There are no variables or expressions, so the dirty mask is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package jp.symetix.gsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public class GsdkFragmentQrTicketSearchTicketSharedBindingImpl extends GsdkFragmentQrTicketSearchTicketSharedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the ids take slots 1 to 8 and mapBindings is asked for 9
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.card_selected, 2);
        sViewsWithIds.put(R.id.fr_shared_all, 3);
        sViewsWithIds.put(R.id.tv_shared_all, 4);
        sViewsWithIds.put(R.id.fr_un_shared, 5);
        sViewsWithIds.put(R.id.tv_un_shared, 6);
        sViewsWithIds.put(R.id.fr_shared, 7);
        sViewsWithIds.put(R.id.tv_shared, 8);
    }
    /**
     * Every bit is set at first, and the constructor's call to invalidateAll then narrows the mask
     * to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GsdkFragmentQrTicketSearchTicketSharedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight ids in sViewsWithIds; raising one without the
        // other would misplace views in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GsdkFragmentQrTicketSearchTicketSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here to match the parent's alphabetical parameters; for example,
        // tv_type is registered at slot 1 but is the eighth argument, so it lands in tvType.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag on the root container that mapBindings used to locate it.
        this.clBottomSheetContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass, so hasPendingBindings reports true until then.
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
        // Accepts any id and stores nothing, so it returns true every time.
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
