/*
 * Concrete binding for the selected-sale layout. mapBindings fills a seven-slot array from the
 * inflated tree, the private constructor casts the slots into the parent's fields, and the root is
 * then tagged and marked dirty. There are no variables or observed fields, so the only state is
 * the dirty flag, and a binding pass just resets it.
 */
package jp.symetix.seatselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.seatselection.R;

public class SssdkViewSaleSelectedBindingImpl extends SssdkViewSaleSelectedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the six child views; slot 0 is the flSale root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_sale_info, 1);
        sViewsWithIds.put(R.id.tv_sale_method_name, 2);
        sViewsWithIds.put(R.id.tv_sale_type, 3);
        sViewsWithIds.put(R.id.tv_sale_duration, 4);
        sViewsWithIds.put(R.id.imv_dropdown, 5);
        sViewsWithIds.put(R.id.tv_select_sale, 6);
    }

    public SssdkViewSaleSelectedBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SssdkViewSaleSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, for example imvDropdown takes slot 5 and
        // tvSaleDuration takes slot 4, so reordering the id table means renumbering here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the root's tag before setRootTag stores this binding on it.
        this.flSale.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing to bind; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
