/*
 * Concrete binding for the QR order holder layout. It maps the inflated view tree into a 21-slot
 * array by view id and include position, passes the slots to the parent's fields, and registers
 * the two included bindings as observed children. The layout binds no variables, so
 * executeBindings only pushes pending work down into the two includes. A dirty-flag bit mask, read
 * and written under synchronized(this), records pending work: invalidateAll and onFieldChange set
 * bits, and executeBindings clears them.
 */
package jp.symetix.gsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.gsdk.BR;

public class GsdkFragmentQrOrderHolderBindingImpl extends GsdkFragmentQrOrderHolderBinding  {

  /**
   * Describes the include tags. Under slot 1 (rootView), the two included layouts take slots 2 and
   * 3 and are built from the listed layout resources, in that order.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 21 is the total slot count: 0 for the root, 1 for rootView, 2 and 3 for the includes, and 4
    // to 20 for the ids below. It must equal the count passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(1, 
            new String[] {"edsdk_content_purchase_history_empty_state_no_login", "gsdk_view_qr_ticket_empty"},
            new int[] {2, 3},
            new int[] {jp.symetix.sdk.R.layout.edsdk_content_purchase_history_empty_state_no_login, jp.symetix.gsdk.R.layout.gsdk_view_qr_ticket_empty});
    // Maps each view id to its array slot, so a view gets a field only if its id is listed here or
    // it is the root or an include.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(jp.symetix.gsdk.R.id.card_month, 4);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.rv_month_scroll, 5);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.fr_qr_code, 6);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.vp_qr_code, 7);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.card_filter, 8);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.layout_filter, 9);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.ll_today, 10);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.img_today, 11);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.tv_today, 12);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.divider, 13);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.ll_search, 14);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.btn_search, 15);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.img_search, 16);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.tv_badge_number, 17);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.tv_search, 18);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.img_clear_search, 19);
    sViewsWithIds.put(jp.symetix.gsdk.R.id.pb_loading, 20);
  }

  public GsdkFragmentQrOrderHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the views and included bindings placed at
    // the slots defined by sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private GsdkFragmentQrOrderHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields (slot 0 is layoutQrTicketEmpty and slot 1 is
    // layoutEmptyState, matching onFieldChange). Each cast reads the slot fixed above; for
    // example, btnSearch comes from bindings[15] because R.id.btn_search was mapped to 15.
    super(bindingComponent, root, 2
      , (android.widget.LinearLayout) bindings[15]
      , (com.google.android.material.card.MaterialCardView) bindings[8]
      , (com.google.android.material.card.MaterialCardView) bindings[4]
      , (android.view.View) bindings[13]
      , (jp.symetix.gsdk.ui.widget.NestedScrollableFrameLayout) bindings[6]
      , (android.widget.ImageButton) bindings[19]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[11]
      , (jp.symetix.sdk.databinding.EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[9]
      , (jp.symetix.gsdk.databinding.GsdkViewQrTicketEmptyBinding) bindings[3]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[10]
      , (jp.symetix.sdk.ui.widget.LoadingView) bindings[20]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.MonthScrollRecyclerView) bindings[5]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[12]
      , (androidx.viewpager2.widget.ViewPager2) bindings[7]
      );
    // -1 sets every bit; invalidateAll below narrows this to the single bit 0x4.
    this.mDirtyFlags = -1;
    // Registers each included binding as a child, so it is rebound along with this binding and its
    // changes reach onFieldChange.
    setContainedBinding(this.layoutEmptyState);
    setContainedBinding(this.layoutQrTicketEmpty);
    // Clears the tags the layout gave these two views for mapping, leaving their tag slots free.
    this.refreshLayout.setTag(null);
    this.rootView.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is bit 2, the flag tied to no field. Setting only that bit marks the whole binding
        // as needing a pass.
        mDirtyFlags = 0x4L;
    }
    layoutEmptyState.invalidateAll();
    layoutQrTicketEmpty.invalidateAll();
    // Schedules an executeBindings pass instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There is pending work if this binding's flags are non-zero or if either included binding
    // still has pending bindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutEmptyState.hasPendingBindings()) {
        return true;
    }
    if (layoutQrTicketEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the value is ignored and true is returned for every
    // variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner to both included bindings so they follow the same lifecycle as this
    // one.
    super.setLifecycleOwner(lifecycleOwner);
    layoutEmptyState.setLifecycleOwner(lifecycleOwner);
    layoutQrTicketEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 and 1 are the slots of the two included bindings; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutQrTicketEmpty((jp.symetix.gsdk.databinding.GsdkViewQrTicketEmptyBinding) object, fieldId);
      case 1 :
        return onChangeLayoutEmptyState((jp.symetix.sdk.databinding.EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutQrTicketEmpty(jp.symetix.gsdk.databinding.GsdkViewQrTicketEmptyBinding LayoutQrTicketEmpty, int fieldId) {
    // Only a whole-binding change (BR._all) sets a bit and returns true to request a rebind; any
    // other fieldId returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutEmptyState(jp.symetix.sdk.databinding.EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding LayoutEmptyState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the children are bound, so a change that arrives during the
      // pass sets a new bit and leads to another pass.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each included binding's pending work now, in a fixed order: the empty
    // state first, then the QR ticket empty view.
    executeBindingsOn(layoutEmptyState);
    executeBindingsOn(layoutQrTicketEmpty);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutQrTicketEmpty
      flag 1 (0x2L): layoutEmptyState
      flag 2 (0x4L): null
    flag mapping end*/
}
