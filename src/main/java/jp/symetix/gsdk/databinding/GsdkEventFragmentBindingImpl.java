/*
 * Binds the event screen layout by locating its root LinearLayout and three id-tagged child views,
 * handing the children to the superclass and tracking pending work in a dirty-flag bitmask.
 * setViewModel stores the view model and sets bit 0x1, and invalidateAll sets bit 0x2; both then
 * request a rebind. executeBindings later reads and clears the mask under the instance lock. No
 * view property is written from the model here, so a rebind only resets the flags.
 */
package jp.symetix.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.BR;
import jp.symetix.gsdk.R;

public class GsdkEventFragmentBindingImpl extends GsdkEventFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each id-bearing view to its slot in the bindings array; slot 0 is the root, so the
    // three ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_month_scroll, 1);
    sViewsWithIds.put(R.id.view_gradient, 2);
    sViewsWithIds.put(R.id.btn_event_switch, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GsdkEventFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 4 counts the root plus the three mapped ids; adding an id to the table
    // without raising this count leaves its slot out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GsdkEventFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 3 (btn_event_switch)
    // comes first, then 1 and 2, so each slot must stay paired with its cast.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.MonthScrollRecyclerView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags is all ones from its initializer until this call replaces it with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((jp.symetix.gsdk.ui.giantsEventSelectionComponent.manager.EventPagerManagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable jp.symetix.gsdk.ui.giantsEventSelectionComponent.manager.EventPagerManagerViewModel ViewModel) {
    // The field is written before bit 0x1 is set and the change is announced, so the notification
    // and the rebind both see the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
