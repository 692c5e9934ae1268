/*
 * Concrete binding for the selected-seat-info layout: it looks up the id-tagged views once while
 * being constructed, passes them to the abstract parent, and then runs the data binding dirty-flag
 * cycle. The class holds no variables, so the single flag bit only records that a full pass was
 * requested, and executeBindings does nothing beyond clearing it.
 */
package jp.symetix.seatselection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public class SssdkLayoutSelectedSeatInfoBindingImpl extends SssdkLayoutSelectedSeatInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root, which is why only three ids are listed while mapBindings is asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_area_name, 1);
        sViewsWithIds.put(R.id.tv_seat_type_name, 2);
        sViewsWithIds.put(R.id.tv_quantity, 3);
    }

    public SssdkLayoutSelectedSeatInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root a single time and fills a four-element array,
        // one slot per captured view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SssdkLayoutSelectedSeatInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is tvAreaName, tvQuantity, tvSeatTypeName, vHeader, so the
        // slots go in as 1, 3, 2, 0; since three are TextViews, passing them in another order
        // would still compile but swap which text view each field refers to.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to recognise the root, then setRootTag records this
        // binding on the root view.
        this.vHeader.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this class defines, and it stands for a full invalidate.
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
        // Returns true for any variableId and ignores the value, since nothing is stored.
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
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
