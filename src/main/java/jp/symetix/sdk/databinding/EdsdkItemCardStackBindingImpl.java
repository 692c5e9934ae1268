/*
 * Builds and refreshes the card stack item binding, which has no variables. mapBindings fills
 * three slots: the SwipeLayout root, the included surface binding and the delete text view. The
 * private constructor casts them into the parent's fields, links the surface binding and
 * invalidates. After that only the dirty mask changes, and each executeBindings pass forwards to
 * the surface binding.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class EdsdkItemCardStackBindingImpl extends EdsdkItemCardStackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The surface layout is included directly under the root (slot 0), and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"edsdk_view_card_stack_surface"},
            new int[] {1},
            new int[] {R.layout.edsdk_view_card_stack_surface});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 2);
    }

    public EdsdkItemCardStackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EdsdkItemCardStackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the swipeLayout field, so slot 0 is cast rather than left as a plain
        // view.
        super(bindingComponent, root, 1
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (jp.symetix.sdk.databinding.EdsdkViewCardStackSurfaceBinding) bindings[1]
            );
        // Clears the marker tag that mapBindings read on the root; setRootTag then stores the
        // binding on it.
        this.swipeLayout.setTag(null);
        setContainedBinding(this.vSurface);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        vSurface.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An item counts as pending while the surface binding has work, even after this mask has
        // been cleared.
        if (vSurface.hasPendingBindings()) {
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
        vSurface.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(vSurface);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vSurface
        flag 1 (0x2L): null
    flag mapping end*/
}
