/*
 * Builds the payment container binding. The constructor maps the inflated tree into an array,
 * passes six entries to the parent fields, keeps the root ConstraintLayout separately, tags the
 * root and marks itself dirty. There are no variables or observed fields, so the only state is the
 * dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package jp.symetix.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public class GsdkFragmentPaymentContainerBindingImpl extends GsdkFragmentPaymentContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 go to the named views; slot 0 is the root, which has no id entry.
        sViewsWithIds.put(R.id.v_round_order, 1);
        sViewsWithIds.put(R.id.v_content, 2);
        sViewsWithIds.put(R.id.v_event, 3);
        sViewsWithIds.put(R.id.v_sale_selected, 4);
        sViewsWithIds.put(R.id.v_selected_ticket, 5);
        sViewsWithIds.put(R.id.fl_payment_fragment, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GsdkFragmentPaymentContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids. For example, R.id.fl_payment_fragment maps to 6, and
        // bindings[6] becomes flPaymentFragment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GsdkFragmentPaymentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order follows the parent constructor, not the slot numbers, so bindings[6]
        // comes first.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (jp.symetix.gsdk.ui.giantsEventSelectionComponent.GiantsEventView) bindings[3]
            , (jp.symetix.edsdk.common.widgets.RoundedView) bindings[1]
            , (jp.symetix.seatselection.ui.widget.SaleSelectedView) bindings[4]
            , (jp.symetix.seatselection.ui.widget.SelectedSeatInfoView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is needed, because the layout has no variables of its own.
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
        // There is nothing to write into the views, so rebinding only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
