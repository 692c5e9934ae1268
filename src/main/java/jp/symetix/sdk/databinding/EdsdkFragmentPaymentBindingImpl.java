/*
 * Fills the payment binding from one scan of the view tree into ten slots. Slot 0 is the root,
 * slot 1 is the included layout's binding, and slots 2 to 9 hold the views listed in
 * sViewsWithIds. The included binding is registered as a child, and invalidation, pending checks,
 * the lifecycle owner and rebinding are each forwarded to it, so the two bindings stay in step.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class EdsdkFragmentPaymentBindingImpl extends EdsdkFragmentPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include under slot 0, the root, and puts that include's binding into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"edsdk_layout_eplus"},
            new int[] {1},
            new int[] {R.layout.edsdk_layout_eplus});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order, 2);
        sViewsWithIds.put(R.id.tv_payment_method, 3);
        sViewsWithIds.put(R.id.btn_select_payment, 4);
        sViewsWithIds.put(R.id.tv_delivery_method, 5);
        sViewsWithIds.put(R.id.btn_select_delivery, 6);
        sViewsWithIds.put(R.id.tv_cvv, 7);
        sViewsWithIds.put(R.id.btn_add_cvv, 8);
        sViewsWithIds.put(R.id.btn_purchase, 9);
    }

    public EdsdkFragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EdsdkFragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed. The casts follow the slot map: for example, btn_add_cvv
        // maps to 8, so btnAddCvv is bindings[8].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (jp.symetix.sdk.databinding.EdsdkLayoutEplusBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Registers layoutEplus as a child of this binding before the first invalidation below
        // reaches it.
        setContainedBinding(this.layoutEplus);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, because in the flag mapping bit 0x1 belongs to layoutEplus.
            mDirtyFlags = 0x2L;
        }
        layoutEplus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the included binding has any, even when this binding's own flags
        // are clear.
        if (layoutEplus.hasPendingBindings()) {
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
        // Passes the same owner on, so the included binding follows the same lifecycle.
        layoutEplus.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending bindings after this binding's flags are cleared.
        executeBindingsOn(layoutEplus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEplus
        flag 1 (0x2L): null
    flag mapping end*/
}
