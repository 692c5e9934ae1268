/*
 * Concrete consent form binding: it finds the layout's views once, fills the base class fields,
 * and tracks pending work in one dirty-flag word. The layout has no variables or observed fields,
 * so a rebind only clears the flags.
 */
package jp.symetix.seatselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public class SssdkContentConsentFormBindingImpl extends SssdkContentConsentFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 11 are the id-tagged views
     * and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.v_background, 2);
        sViewsWithIds.put(R.id.v_drag, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.cnsv_consent, 5);
        sViewsWithIds.put(R.id.wv_consent, 6);
        sViewsWithIds.put(R.id.ev_state, 7);
        sViewsWithIds.put(R.id.fl_check_consent, 8);
        sViewsWithIds.put(R.id.ckb_accept, 9);
        sViewsWithIds.put(R.id.btn_consent_next, 10);
        sViewsWithIds.put(R.id.pb_loading, 11);
    }
    /**
     * Starts with all bits set, so bindings count as pending before construction ends;
     * invalidateAll sets it to 1, executeBindings sets it to 0, and hasPendingBindings reports
     * whether it is nonzero.
     */
    private long mDirtyFlags = -1L;

    public SssdkContentConsentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0 plus the 11 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SssdkContentConsentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (jp.symetix.seatselection.ui.widget.CustomNestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.symetix.seatselection.ui.widget.ErrorStateView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the tag the layout put on the root so that setRootTag can record this binding on
        // it.
        this.consentBottomSheet.setTag(null);
        setRootTag(root);
        // Schedules one binding pass right after construction, which clears the initial dirty
        // flags.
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

    /**
     * Accepts every id and stores nothing, since this layout has no variables.
     */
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
}
