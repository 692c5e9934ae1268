/*
 * Implements the ticket tag binding by recording which inputs changed in a bit mask and applying
 * only those on the next pass. Each setter stores its value, sets its bit under the lock, notifies
 * observers and requests a rebind. executeBindings later copies the mask, clears it, and pushes
 * the selection flag and the title to the one TextView through binding adapters. Construction
 * marks everything dirty, so the first pass applies both values.
 */
package jp.symetix.seatselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.seatselection.BR;

public class SssdkSeatSelectionFilterTagItemTicketBindingImpl extends SssdkSeatSelectionFilterTagItemTicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SssdkSeatSelectionFilterTagItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped because the layout's only bound view is the root TextView, found at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SssdkSeatSelectionFilterTagItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag the view carried for mapping, once the view has been captured.
        this.tvTicket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 stands for a full refresh, and through the
                // masks in executeBindings it forces both updates.
                mDirtyFlags = 0x4L;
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
        // An unknown id reaches the last branch and returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
            // Reading and clearing under the same lock means a concurrent setter either lands in
            // this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        boolean isSelectedBoolean = false;

        // Mask 0x5 covers the isSelected bit and the full-refresh bit. Example: after only
        // setTitle the mask is 0x2, and 0x2 & 0x5 is 0, so the selection adapters are skipped.
        // After invalidateAll it is 0x4, which passes.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null flag leaves isSelectedBoolean at false, so an unset selection renders as
                // unselected.
                if (isSelected != null) {
                    isSelectedBoolean = isSelected.booleanValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            jp.symetix.seatselection.utils.DataBindingAdapterKt.fontSelected(this.tvTicket, isSelectedBoolean);
            jp.symetix.seatselection.utils.DataBindingAdapterKt.isSelected(this.tvTicket, isSelectedBoolean);
        }
        // Mask 0x6 covers the title bit and the full-refresh bit, so the text is re-set after
        // setTitle or invalidateAll but not after setIsSelected alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicket, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
