/*
 * Concrete binding for the before-sale seat-type item. A static table assigns the three text view
 * ids to slots, mapBindings fills an array from the inflated root using that table, and the
 * private constructor casts the slots into the base class fields. No variables or observables are
 * declared, so the dirty flag only records that a first pass is due, and executeBindings simply
 * clears it.
 */
package jp.symetix.seatselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.seatselection.R;

public class SssdkItemSeatTypeBeforeSaleBindingImpl extends SssdkItemSeatTypeBeforeSaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots do not follow field order: tv_price is slot 3 while tv_seat_name is slot 2. For
        // that reason the constructor passes bindings[1], bindings[3] and bindings[2] for
        // tvAreName, tvPrice and tvSeatName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_are_name, 1);
        sViewsWithIds.put(R.id.tv_seat_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }

    public SssdkItemSeatTypeBeforeSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root at slot 0 plus the three mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SssdkItemSeatTypeBeforeSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for the whole layout. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set, so the binding counts as pending from field initialization until the first
     * executeBindings call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
