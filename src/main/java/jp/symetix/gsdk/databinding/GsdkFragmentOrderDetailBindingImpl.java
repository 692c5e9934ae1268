/*
 * Builds the order detail binding from an inflated view tree. The constructor maps the tree into
 * an indexed array and hands the entries to the parent's view fields, then tags the root and marks
 * itself dirty. The layout declares no variables and no observed fields, so the dirty flag is the
 * only state. invalidateAll sets the flag and requests a rebind, and executeBindings only clears
 * it.
 */
package jp.symetix.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public class GsdkFragmentOrderDetailBindingImpl extends GsdkFragmentOrderDetailBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings only has to resolve plain
     * ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // element, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.order, 2);
        sViewsWithIds.put(R.id.tv_title_seat, 3);
        sViewsWithIds.put(R.id.tv_seat_infor, 4);
        sViewsWithIds.put(R.id.tv_title_payment_type, 5);
        sViewsWithIds.put(R.id.tv_payment_type, 6);
        sViewsWithIds.put(R.id.tv_payment_infor, 7);
        sViewsWithIds.put(R.id.tv_title_receive_method, 8);
        sViewsWithIds.put(R.id.tv_receiver_name, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.bt_show, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GsdkFragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 holds the root FrameLayout and 1 to 11 hold the ids above. For example,
        // R.id.bt_show maps to 11, and bindings[11] becomes btShow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GsdkFragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (jp.symetix.gsdk.ui.giantsEventSelectionComponent.GiantsEventView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables that need their own flag
                // bits.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
