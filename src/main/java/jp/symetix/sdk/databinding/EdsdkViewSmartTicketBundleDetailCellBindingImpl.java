/*
 * Maps the bundle detail cell's 18 views into the abstract binding's fields, using the static id
 * table for every view except the root card. No variables or expressions are bound. setVariable
 * accepts any id without storing the value, and executeBindings only clears the dirty flag, so a
 * rebind pass leaves every view untouched.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class EdsdkViewSmartTicketBundleDetailCellBindingImpl extends EdsdkViewSmartTicketBundleDetailCellBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 17 are found by id. Slot 0 is the root card, which mapBindings takes from the
     * root view itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.ticket_header_container, 2);
        sViewsWithIds.put(R.id.tv_ticket_status, 3);
        sViewsWithIds.put(R.id.tv_order_name, 4);
        sViewsWithIds.put(R.id.expan_bundle_sub_info, 5);
        sViewsWithIds.put(R.id.ll_bundle_sub_info, 6);
        sViewsWithIds.put(R.id.tv_ticket_detail_main_copy, 7);
        sViewsWithIds.put(R.id.ll_barcode_info, 8);
        sViewsWithIds.put(R.id.tv_barcode_num, 9);
        sViewsWithIds.put(R.id.gatepass_timestamp, 10);
        sViewsWithIds.put(R.id.distribute_timestamp, 11);
        sViewsWithIds.put(R.id.distribute_mail_address, 12);
        sViewsWithIds.put(R.id.refund_timestamp, 13);
        sViewsWithIds.put(R.id.expand_and_collapse, 14);
        sViewsWithIds.put(R.id.sample_mark, 15);
        sViewsWithIds.put(R.id.distribution_mark, 16);
        sViewsWithIds.put(R.id.tv_ticket_detail_main, 17);
    }

    // long a flag for bindings
    private long mDirtyFlags = -1L;

    public EdsdkViewSmartTicketBundleDetailCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 18 equals the 17 id entries plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EdsdkViewSmartTicketBundleDetailCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched. The slot indices must
        // match sViewsWithIds, or the casts bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root card carries a binding tag to clear, because every other view is found by
        // id.
        this.cardContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there are no variables to tell apart.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
