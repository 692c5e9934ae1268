/*
 * Binds the consent fragment layout, whose root contains a second binding object for the consent
 * form, and passes each binding step on to it. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this object first and then llConsentForm. As a
 * result, rebinding this object also refreshes the form.
 */
package jp.symetix.seatselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.seatselection.R;

public class SssdkFragmentConsentBindingImpl extends SssdkFragmentConsentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The root view in slot 0 includes the consent form layout, and that layout's binding is
        // stored in slot 1 of the array that mapBindings fills.
        sIncludes.setIncludes(0, 
            new String[] {"sssdk_content_consent_form"},
            new int[] {1},
            new int[] {R.layout.sssdk_content_consent_form});
        sViewsWithIds = new android.util.SparseIntArray();
    }

    public SssdkFragmentConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SssdkFragmentConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (jp.symetix.seatselection.databinding.SssdkContentConsentFormBinding) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Registering llConsentForm as a child sends its own rebind requests through this binding,
        // so both update in the same pass.
        setContainedBinding(this.llConsentForm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding sets, and any nonzero value means a rebind
                // is pending. During construction this replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        llConsentForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llConsentForm.hasPendingBindings()) {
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
        llConsentForm.setLifecycleOwner(lifecycleOwner);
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
        // Clears this binding's flags, then runs the form binding's pending work.
        executeBindingsOn(llConsentForm);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
