/*
 * Concrete binding for the seat-selected bottom sheet, which holds the nested category layout as a
 * child binding. The static block records an include inside slot 1 whose binding goes in slot 2,
 * and gives slots 3 to 5 to plain views by id. invalidateAll, setLifecycleOwner and
 * executeBindings act on this object and then on the child, and hasPendingBindings also consults
 * the child. A child change sets bit 0; a full refresh sets bit 1.
 */
package jp.symetix.seatselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.seatselection.BR;
import jp.symetix.seatselection.R;

public class SssdkViewSeatSelectedBindingImpl extends SssdkViewSeatSelectedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the slot count. setIncludes(1, ...) says the view in slot 1 contains one include of
        // sssdk_item_seat_category, whose binding is put in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"sssdk_item_seat_category"},
            new int[] {2},
            new int[] {jp.symetix.seatselection.R.layout.sssdk_item_seat_category});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_shadow, 3);
        sViewsWithIds.put(R.id.v_background, 4);
        sViewsWithIds.put(R.id.tv_purchase, 5);
    }

    public SssdkViewSeatSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SssdkViewSeatSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the child binding, which is field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.symetix.seatselection.ui.widget.SubmitStateButton) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (jp.symetix.seatselection.databinding.SssdkItemSeatCategoryBinding) bindings[2]
            );
        this.bottomSheet.setTag(null);
        this.lnContent.setTag(null);
        // Registers the child so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.viewCategorySelected);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, a full refresh, then invalidates the child so
                // both rebind.
                mDirtyFlags = 0x2L;
        }
        viewCategorySelected.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this object's own flags are
        // clear.
        if (viewCategorySelected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCategorySelected.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCategorySelected((jp.symetix.seatselection.databinding.SssdkItemSeatCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCategorySelected(jp.symetix.seatselection.databinding.SssdkItemSeatCategoryBinding ViewCategorySelected, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; any other field id returns false. For
        // example, flags of 0x0 become 0x1 after an _all notice.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after the flags have been reset.
        executeBindingsOn(viewCategorySelected);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCategorySelected
        flag 1 (0x2L): null
    flag mapping end*/
}
