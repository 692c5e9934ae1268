/*
 * Connects the seat selection fragment layout to its binding. A static table records which views
 * host included layouts and which ids map to which slot, and the constructor reads 16 slots from
 * the inflated tree into the typed fields. The binding has no variables of its own. Its job is to
 * keep the three nested bindings in step by forwarding invalidation, pending checks, the lifecycle
 * owner and rebind passes to each. A change reported by a nested binding sets one bit in the dirty
 * mask, and the pass that follows runs the children's pending bindings.
 */
package jp.symetix.seatselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.seatselection.BR;

public class SssdkSeatSelectionFragmentBindingImpl extends SssdkSeatSelectionFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 to 3 are the root and the three views hosting includes, 4 to 6 the
        // included layouts, and 7 to 15 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 1 (viewSeatType) hosts the row option layout, whose binding lands in slot 4 and
        // becomes viewTickets.
        sIncludes.setIncludes(1, 
            new String[] {"sssdk_seat_selection_row_option_view"},
            new int[] {4},
            new int[] {jp.symetix.seatselection.R.layout.sssdk_seat_selection_row_option_view});
        // Slot 2, kept privately as mboundView2, hosts the seat selected layout, whose binding
        // lands in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"sssdk_view_seat_selected"},
            new int[] {5},
            new int[] {jp.symetix.seatselection.R.layout.sssdk_view_seat_selected});
        // Slot 3 (viewSale) hosts the sale select layout, whose binding lands in slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"sssdk_fragment_sale_select"},
            new int[] {6},
            new int[] {jp.symetix.seatselection.R.layout.sssdk_fragment_sale_select});
        // Each id maps to a fixed slot, and the constructor's casts depend on these numbers, so a
        // change on one side must be matched on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.symetix.seatselection.R.id.root_view, 7);
        sViewsWithIds.put(jp.symetix.seatselection.R.id.svg_view, 8);
        sViewsWithIds.put(jp.symetix.seatselection.R.id.view_empty, 9);
        sViewsWithIds.put(jp.symetix.seatselection.R.id.pb_Loading, 10);
        sViewsWithIds.put(jp.symetix.seatselection.R.id.ev_state, 11);
        sViewsWithIds.put(jp.symetix.seatselection.R.id.v_sale_selected, 12);
        sViewsWithIds.put(jp.symetix.seatselection.R.id.divider, 13);
        sViewsWithIds.put(jp.symetix.seatselection.R.id.cl_ticket_selection_fragment, 14);
        sViewsWithIds.put(jp.symetix.seatselection.R.id.fl_ticket_selection, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;

    public SssdkSeatSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must equal the highest slot used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SssdkSeatSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves field ids 0 to 2 for the nested bindings handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (jp.symetix.seatselection.ui.widget.ErrorStateView) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (jp.symetix.seatselection.ui.widget.LoadingView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (jp.symetix.seatselection.ui.webviewsvg.SvgView) bindings[8]
            , (jp.symetix.seatselection.ui.widget.SaleSelectedView) bindings[12]
            , (android.view.View) bindings[9]
            , (jp.symetix.seatselection.ui.widget.DisableTouchCoordinatorLayout) bindings[3]
            , (jp.symetix.seatselection.databinding.SssdkFragmentSaleSelectBinding) bindings[6]
            , (jp.symetix.seatselection.databinding.SssdkViewSeatSelectedBinding) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (jp.symetix.seatselection.databinding.SssdkSeatSelectionRowOptionViewBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.viewSale.setTag(null);
        // Links the child to this binding so that a rebind the child requests is routed through
        // this parent.
        setContainedBinding(this.viewSaleSelect);
        setContainedBinding(this.viewSeatSelect);
        this.viewSeatType.setTag(null);
        setContainedBinding(this.viewTickets);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; the children are invalidated separately below
                // because their state lives in their own bindings.
                mDirtyFlags = 0x8L;
        }
        viewTickets.invalidateAll();
        viewSeatSelect.invalidateAll();
        viewSaleSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, so anyone waiting on this binding also
        // waits on the included layouts.
        if (viewTickets.hasPendingBindings()) {
            return true;
        }
        if (viewSeatSelect.hasPendingBindings()) {
            return true;
        }
        if (viewSaleSelect.hasPendingBindings()) {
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
        // Forwarded so the included layouts observe with the same owner as this binding.
        viewTickets.setLifecycleOwner(lifecycleOwner);
        viewSeatSelect.setLifecycleOwner(lifecycleOwner);
        viewSaleSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the flag mapping: 0 is viewTickets, 1 is viewSeatSelect, 2 is
        // viewSaleSelect; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTickets((jp.symetix.seatselection.databinding.SssdkSeatSelectionRowOptionViewBinding) object, fieldId);
            case 1 :
                return onChangeViewSeatSelect((jp.symetix.seatselection.databinding.SssdkViewSeatSelectedBinding) object, fieldId);
            case 2 :
                return onChangeViewSaleSelect((jp.symetix.seatselection.databinding.SssdkFragmentSaleSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTickets(jp.symetix.seatselection.databinding.SssdkSeatSelectionRowOptionViewBinding ViewTickets, int fieldId) {
        // Only a whole-binding change (BR._all) marks a bit; any other field id returns false.
        // Example: BR._all on field 0 ORs in 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSeatSelect(jp.symetix.seatselection.databinding.SssdkViewSeatSelectedBinding ViewSeatSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSaleSelect(jp.symetix.seatselection.databinding.SssdkFragmentSaleSelectBinding ViewSaleSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read because this layout has no expressions of its
            // own; each pass only forwards to the children.
            mDirtyFlags = 0;
        }
        // Runs the children in a fixed order: tickets, seat selected, then sale select.
        executeBindingsOn(viewTickets);
        executeBindingsOn(viewSeatSelect);
        executeBindingsOn(viewSaleSelect);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTickets
        flag 1 (0x2L): viewSeatSelect
        flag 2 (0x4L): viewSaleSelect
        flag 3 (0x8L): null
    flag mapping end*/
}
