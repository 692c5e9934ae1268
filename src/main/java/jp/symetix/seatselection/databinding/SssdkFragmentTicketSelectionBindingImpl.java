/*
 * Binds the ticket selection fragment layout by locating sixteen slots in one array, handing
 * fifteen of them to the superclass as typed fields, keeping slot 0 itself, and wrapping an
 * included note form layout as a nested binding. Change tracking runs through mDirtyFlags:
 * invalidateAll sets bit 0x2, and a whole-object change reported by the nested binding sets bit
 * 0x1. executeBindings clears the flags and then runs the nested binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to llBottomSheet, so the
 * nested form stays in step with this binding.
 */
package jp.symetix.seatselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.BR;
import jp.symetix.seatselection.R;

public class SssdkFragmentTicketSelectionBindingImpl extends SssdkFragmentTicketSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, one for each index 0 to 15 of the bindings array; index 0 is the root
        // FrameLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view at index 1 holds an include of sssdk_content_note_form, whose binding fills
        // slot 2 and is later passed up as an SssdkContentNoteFormBinding.
        sIncludes.setIncludes(1, 
            new String[] {"sssdk_content_note_form"},
            new int[] {2},
            new int[] {R.layout.sssdk_content_note_form});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 15; slots 0 to 2 are the root, the include's parent
        // and the include itself, which are found another way.
        sViewsWithIds.put(R.id.v_root, 3);
        sViewsWithIds.put(R.id.v_content, 4);
        sViewsWithIds.put(R.id.ln_seat_infor, 5);
        sViewsWithIds.put(R.id.tv_area_name, 6);
        sViewsWithIds.put(R.id.tv_seat_type_name, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.rv_ticket, 9);
        sViewsWithIds.put(R.id.v_swipe, 10);
        sViewsWithIds.put(R.id.v_block_oc25_swipe_down, 11);
        sViewsWithIds.put(R.id.tv_error_verify, 12);
        sViewsWithIds.put(R.id.btn_number_purchase, 13);
        sViewsWithIds.put(R.id.v_swipe_bottom, 14);
        sViewsWithIds.put(R.id.fl_ticket_selection_type, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SssdkFragmentTicketSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 16-slot array from the two tables
        // above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SssdkFragmentTicketSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, id 0, which onFieldChange maps to the
        // included form binding.
        super(bindingComponent, root, 1
            , (jp.symetix.seatselection.ui.widget.PurchaseButton) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (jp.symetix.seatselection.databinding.SssdkContentNoteFormBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (jp.symetix.seatselection.ui.widget.ErrorTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        // Registers llBottomSheet as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.llBottomSheet);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags on the root and on vOc29 are cleared once mapBindings has located those views.
        this.mboundView0.setTag(null);
        this.vOc29.setTag(null);
        // Stores this binding on root, so a later lookup on the same view returns this instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x2
        // before any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only here; executeBindings never tests single bits, so it only
                // keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The nested form is invalidated too, so one rebind pass refreshes both layouts.
        llBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag is set here or the nested form still has work; for example,
            // flags of 0x1 after a form change give true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested form gets the same owner, so anything it observes follows the same lifecycle.
        llBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottomSheet((jp.symetix.seatselection.databinding.SssdkContentNoteFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottomSheet(jp.symetix.seatselection.databinding.SssdkContentNoteFormBinding LlBottomSheet, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind by returning
        // true; a change to a single property of the form is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, under the lock, so a change that arrives while the form
            // executes sets a fresh bit and causes another pass.
            mDirtyFlags = 0x0L;
        }
        // This binding declares no variables, so its only work is to run the nested form's pending
        // bindings.
        executeBindingsOn(llBottomSheet);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL; 
}
