/*
 * Builds and refreshes the ticket fragment binding, which has no variables. The static tables map
 * six array slots, with the tab header binding included inside the LinearLayout in slot 1 rather
 * than under the root. The private constructor casts slots into the parent's fields, clears the
 * marker tags of the root and that container, and links the included binding. After that,
 * invalidateAll and executeBindings only manage the dirty mask and forward to the tab header.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class EdsdkFragmentTicketBindingImpl extends EdsdkFragmentTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 1 means the include sits inside the view in slot 1 (llTabHeader), and its binding
        // goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"edsdk_layout_ticket_tab_header"},
            new int[] {2},
            new int[] {R.layout.edsdk_layout_ticket_tab_header});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5; slots 0 to 2 are not looked up by id here.
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_header_title, 4);
        sViewsWithIds.put(R.id.vp_ticket, 5);
    }

    public EdsdkFragmentTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EdsdkFragmentTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (jp.symetix.sdk.databinding.EdsdkLayoutTicketTabHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // The container in slot 1 carried a tag that was used to place it in the array, so it is
        // cleared like the root's.
        this.llTabHeader.setTag(null);
        setContainedBinding(this.layoutHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 marks the whole binding. Flag 0, for the tab header, is never set anywhere in
            // this class.
            mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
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
        layoutHeader.setLifecycleOwner(lifecycleOwner);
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
        // Runs the tab header's pending bindings, which is the only work this layout has.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
