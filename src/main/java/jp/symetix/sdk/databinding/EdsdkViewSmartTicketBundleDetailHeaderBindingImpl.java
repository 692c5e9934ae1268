/*
 * Concrete binding for the bundle detail header layout, which has no variables. The public
 * constructor lets mapBindings gather the nine id'd views into a ten-slot array, and the private
 * one casts each slot into the matching superclass field. A single dirty bit, set by invalidateAll
 * and cleared by executeBindings, is all the rebind cycle tracks, because no values are written
 * into the views.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class EdsdkViewSmartTicketBundleDetailHeaderBindingImpl extends EdsdkViewSmartTicketBundleDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the nine ids take slots 1 to 9 and mapBindings gets a size of 10.
        // These numbers must match the indexes the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sample_mark, 1);
        sViewsWithIds.put(R.id.term_event_date, 2);
        sViewsWithIds.put(R.id.event_year, 3);
        sViewsWithIds.put(R.id.event_date, 4);
        sViewsWithIds.put(R.id.event_week, 5);
        sViewsWithIds.put(R.id.venue_open, 6);
        sViewsWithIds.put(R.id.event_open, 7);
        sViewsWithIds.put(R.id.event_name, 8);
        sViewsWithIds.put(R.id.event_place, 9);
    }

    public EdsdkViewSmartTicketBundleDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EdsdkViewSmartTicketBundleDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow field order, not slot order. For example, eventDate, the first
        // parameter, is read from slot 4, where event_date was mapped, and sampleMark is read from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so the first pending rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, and hasPendingBindings reports true while it is set.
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
        // The layout has no variables, so any id is accepted and the value is dropped.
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
            // Clearing the flag is the whole rebind, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
