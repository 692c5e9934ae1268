/*
 * Builds the event selection screen binding from a FrameLayout root that holds a RecyclerView and
 * three included layouts (placeholder, empty state, error state), each with its own child binding.
 * The parent owns those children and forwards invalidation, pending-work checks, the lifecycle
 * owner and binding execution to each of them. As a result, one rebind of the parent also
 * refreshes all three includes. The parent itself binds no variables, and its dirty mask only
 * records that a full invalidation is outstanding.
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

public class GsdkFragmentEventSelectionBindingImpl extends GsdkFragmentEventSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, 1 the RecyclerView and 2 to 4 the includes. setIncludes attaches
    // to the view in slot 0 three parallel arrays that are matched by position (layout name, slot,
    // layout id), so reordering one array requires reordering all three.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"gsdk_content_sale_event_item_placeholder", "gsdk_view_event_empty", "gsdk_error_state_view"},
        new int[] {2, 3, 4},
        new int[] {R.layout.gsdk_content_sale_event_item_placeholder, R.layout.gsdk_view_event_empty, R.layout.gsdk_error_state_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_event, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public GsdkFragmentEventSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 must cover every slot named above, both included and id-mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GsdkFragmentEventSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the local field count given to super. The arguments run error (slot 4), empty (3),
    // placeholder (2), then the list (1), following the superclass parameter order.
    super(bindingComponent, root, 3
        , (jp.symetix.gsdk.databinding.GsdkErrorStateViewBinding) bindings[4]
        , (jp.symetix.gsdk.databinding.GsdkViewEventEmptyBinding) bindings[3]
        , (jp.symetix.gsdk.databinding.GsdkContentSaleEventItemPlaceholderBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers each child as contained by this binding, so the children's rebinds are driven
    // through the parent.
    setContainedBinding(this.layoutPlaceholder);
    setContainedBinding(this.layoutEmpty);
    setContainedBinding(this.layoutError);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the whole mask with 0x8, dropping any bit set before, then invalidates each child
      // so the children also redraw everything.
      mDirtyFlags = 0x8L;
    }
    layoutPlaceholder.invalidateAll();
    layoutEmpty.invalidateAll();
    layoutError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The parent is pending if its own mask is non-zero or any child has pending bindings; the
    // first hit returns true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutPlaceholder.hasPendingBindings()) {
      return true;
    }
    if (layoutEmpty.hasPendingBindings()) {
      return true;
    }
    if (layoutError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as set even though nothing is stored, since this class has no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so the includes observe under the same lifecycle as the
    // parent.
    super.setLifecycleOwner(lifecycleOwner);
    layoutPlaceholder.setLifecycleOwner(lifecycleOwner);
    layoutEmpty.setLifecycleOwner(lifecycleOwner);
    layoutError.setLifecycleOwner(lifecycleOwner);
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
    // Children run in the same order in which they were registered and invalidated.
    executeBindingsOn(layoutPlaceholder);
    executeBindingsOn(layoutEmpty);
    executeBindingsOn(layoutError);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
