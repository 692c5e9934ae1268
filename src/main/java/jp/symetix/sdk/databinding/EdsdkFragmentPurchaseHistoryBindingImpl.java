/*
 * Fills the purchase-history binding from one scan of the view tree into seven slots. Slot 0 is
 * the root, slot 1 is the included empty-state binding, and slots 2 to 6 hold the views listed in
 * sViewsWithIds. The empty-state binding is made a child, and invalidation, pending checks, the
 * lifecycle owner and rebinding are forwarded to it, so both bindings stay in step.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class EdsdkFragmentPurchaseHistoryBindingImpl extends EdsdkFragmentPurchaseHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under slot 0, and its binding lands in slot 1, which the
        // constructor casts to the empty-state binding type.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"edsdk_content_purchase_history_empty_state_no_login"},
            new int[] {1},
            new int[] {R.layout.edsdk_content_purchase_history_empty_state_no_login});
        // These entries fill slots 2 to 6. For example, pb_loading maps to 6, which is why
        // pbLoading is read from bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_refresh, 2);
        sViewsWithIds.put(R.id.rv_purchase_history, 3);
        sViewsWithIds.put(R.id.ln_no_data, 4);
        sViewsWithIds.put(R.id.btn_find_ticket, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
    }

    public EdsdkFragmentPurchaseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EdsdkFragmentPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed. The arguments follow the constructor's parameter order, not
        // the slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (jp.symetix.sdk.databinding.EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (jp.symetix.sdk.ui.widget.LoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Makes layoutEmptyState a child of this binding before invalidateAll first reaches it.
        setContainedBinding(this.layoutEmptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set here, because bit 0x1 is mapped to layoutEmptyState.
            mDirtyFlags = 0x2L;
        }
        layoutEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (layoutEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyState.setLifecycleOwner(lifecycleOwner);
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
        // Flushes the included binding after this binding's flags are reset.
        executeBindingsOn(layoutEmptyState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyState
        flag 1 (0x2L): null
    flag mapping end*/
}
