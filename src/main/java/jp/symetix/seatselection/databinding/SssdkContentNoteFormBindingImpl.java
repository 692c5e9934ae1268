/*
 * Concrete note form binding: it maps the layout's 20 id-tagged views plus the root into an array
 * once, hands them to the base fields, and keeps one dirty-flag word. Since the layout declares no
 * variables or observed fields, rebinding has nothing to write and only clears the flags.
 */
package jp.symetix.seatselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public class SssdkContentNoteFormBindingImpl extends SssdkContentNoteFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, 1 to 20; slot 0 is reserved for the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_shadow, 1);
        sViewsWithIds.put(R.id.v_background, 2);
        sViewsWithIds.put(R.id.v_drag, 3);
        sViewsWithIds.put(R.id.scroll_note, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_event_note_title, 6);
        sViewsWithIds.put(R.id.tv_event_note, 7);
        sViewsWithIds.put(R.id.tv_ticket_info_title, 8);
        sViewsWithIds.put(R.id.tv_ticket_info, 9);
        sViewsWithIds.put(R.id.tv_sale_info_title, 10);
        sViewsWithIds.put(R.id.tv_sale_info, 11);
        sViewsWithIds.put(R.id.tv_age_limit_title, 12);
        sViewsWithIds.put(R.id.tv_age_limit, 13);
        sViewsWithIds.put(R.id.tv_max_number_ticket_title, 14);
        sViewsWithIds.put(R.id.tv_max_number_ticket, 15);
        sViewsWithIds.put(R.id.tv_payment_method_title, 16);
        sViewsWithIds.put(R.id.tv_payment_method, 17);
        sViewsWithIds.put(R.id.tv_contact_infor_title, 18);
        sViewsWithIds.put(R.id.ll_contact_info, 19);
        sViewsWithIds.put(R.id.tv_privacy_policy, 20);
    }
    /**
     * Starts with all bits set, so work counts as pending until executeBindings first clears it to
     * 0; invalidateAll sets it back to 1.
     */
    private long mDirtyFlags = -1L;

    public SssdkContentNoteFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: index 0 for the root plus indices 1 to 20 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SssdkContentNoteFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example,
        // llContactInfo is slot 19 but comes second, right after the root in slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.symetix.seatselection.ui.widget.CustomNestedSmoothScrollView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the root's layout tag so that setRootTag can store this binding on the root view.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Schedules one binding pass right after construction.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, because the layout has no variables.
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
}
