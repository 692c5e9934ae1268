/*
 * Concrete binding for the submit state button layout: it maps the tree once into a four-slot
 * array and passes each view to GsdkContentSubmitStateButtonBinding. It then registers itself on
 * the root. Nothing is held or observed, so invalidateAll sets the dirty flag and requests a
 * rebind, and executeBindings only clears it.
 */
package jp.symetix.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public class GsdkContentSubmitStateButtonBindingImpl extends GsdkContentSubmitStateButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 3 go to the button, text and progress views; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_button_submit, 1);
    sViewsWithIds.put(R.id.tv_submit_state, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
  }

  public GsdkContentSubmitStateButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 is the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GsdkContentSubmitStateButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the slots above, for example progress_bar was put at 3, so bindings[3]
    // is cast to ProgressBar and passed first.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    // Drops the mapping tag from the root; setRootTag then attaches this binding to root for later
    // lookup.
    this.rlSubmit.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flag with 1 and schedules the first executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variable is held, so any id reports true and nothing is stored.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to evaluate, so clearing the flag ends the rebind and hasPendingBindings turns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
