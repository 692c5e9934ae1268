/*
 * Builds the contact information item binding from an inflated tree. Ten view ids get slots 1 to
 * 10, and mapBindings collects them with the root into an eleven-slot array. The constructor casts
 * six slots to TextView and four to View for the parent. Rebind state is a single dirty flag, set
 * by invalidateAll and cleared by executeBindings, which has no expressions to apply.
 */
package jp.symetix.seatselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.seatselection.R;

public class SssdkItemContactInforBindingImpl extends SssdkItemContactInforBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the array indices the constructor reads, so renumbering one means
        // changing the matching cast below.
        sViewsWithIds.put(R.id.v_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.v_number, 3);
        sViewsWithIds.put(R.id.tv_number_title, 4);
        sViewsWithIds.put(R.id.tv_number_phone, 5);
        sViewsWithIds.put(R.id.v_url, 6);
        sViewsWithIds.put(R.id.tv_url_title, 7);
        sViewsWithIds.put(R.id.tv_url, 8);
        sViewsWithIds.put(R.id.v_note, 9);
        sViewsWithIds.put(R.id.tv_note, 10);
    }

    public SssdkItemContactInforBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the ten mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SssdkItemContactInforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, tv_url in
        // slot 8 is the fifth argument, and v_note in slot 9 is the seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // The root's layout tag is cleared first because mapping has finished with it. The root
        // then carries this binding instead.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observables are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
