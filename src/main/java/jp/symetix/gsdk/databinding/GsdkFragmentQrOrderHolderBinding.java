/*
 * Holds typed references to the views of the gsdk_fragment_qr_order_holder layout, so callers
 * reach them without looking them up by id. Callers get an instance from a static inflate
 * overload, which builds a new view tree from the layout resource, or from bind, which wraps a
 * view tree that is already inflated. Both paths go through ViewDataBinding, which picks the
 * concrete subclass for this layout. The constructor only stores the views it is given, and the
 * subclass decides which view fills which field. Two of the fields are bindings of included
 * layouts, not plain views.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import jp.symetix.gsdk.R;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.MonthScrollRecyclerView;
import jp.symetix.gsdk.ui.widget.NestedScrollableFrameLayout;
import jp.symetix.sdk.databinding.EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding;
import jp.symetix.sdk.ui.widget.LoadingView;

public abstract class GsdkFragmentQrOrderHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final MaterialCardView cardFilter;

  @NonNull
  public final MaterialCardView cardMonth;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollableFrameLayout frQrCode;

  @NonNull
  public final ImageButton imgClearSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgToday;

  /**
   * This is the binding of an included layout from the jp.symetix.sdk module, not a View, so its
   * inner views are reached through its own fields.
   */
  @NonNull
  public final EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding layoutEmptyState;

  @NonNull
  public final LinearLayout layoutFilter;

  /**
   * This is also an included layout's binding; the Impl observes it at local field slot 0 and
   * layoutEmptyState at slot 1.
   */
  @NonNull
  public final GsdkViewQrTicketEmptyBinding layoutQrTicketEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LoadingView pbLoading;

  /**
   * The Impl fills this from slot 0 of the mapped views, which is the layout root, so it is the
   * same view that getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Despite its name, this is not the binding root: it is slot 1, the ConstraintLayout that holds
   * the two includes. Use getRoot() or refreshLayout for the outer view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MonthScrollRecyclerView rvMonthScroll;

  @NonNull
  public final TextView tvBadgeNumber;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final ViewPager2 vpQrCode;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Several arguments
   * share a type (four LinearLayouts, three TextViews, two MaterialCardViews), so passing them in
   * the wrong order would still compile but would bind the wrong view.
   */
  protected GsdkFragmentQrOrderHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnSearch, MaterialCardView cardFilter,
      MaterialCardView cardMonth, View divider, NestedScrollableFrameLayout frQrCode,
      ImageButton imgClearSearch, ImageView imgSearch, ImageView imgToday,
      EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding layoutEmptyState,
      LinearLayout layoutFilter, GsdkViewQrTicketEmptyBinding layoutQrTicketEmpty,
      LinearLayout llSearch, LinearLayout llToday, LoadingView pbLoading,
      SwipeRefreshLayout refreshLayout, ConstraintLayout rootView,
      MonthScrollRecyclerView rvMonthScroll, TextView tvBadgeNumber, TextView tvSearch,
      TextView tvToday, ViewPager2 vpQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cardFilter = cardFilter;
    this.cardMonth = cardMonth;
    this.divider = divider;
    this.frQrCode = frQrCode;
    this.imgClearSearch = imgClearSearch;
    this.imgSearch = imgSearch;
    this.imgToday = imgToday;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutFilter = layoutFilter;
    this.layoutQrTicketEmpty = layoutQrTicketEmpty;
    this.llSearch = llSearch;
    this.llToday = llToday;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvMonthScroll = rvMonthScroll;
    this.tvBadgeNumber = tvBadgeNumber;
    this.tvSearch = tvSearch;
    this.tvToday = tvToday;
    this.vpQrCode = vpQrCode;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil. As with LayoutInflater,
   * attachToRoot should be true only when root is non-null.
   */
  @NonNull
  public static GsdkFragmentQrOrderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentQrOrderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.gsdk_fragment_qr_order_holder and returns the binding
    // chosen for that layout id, typed as this class.
    return ViewDataBinding.<GsdkFragmentQrOrderHolderBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_order_holder, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentQrOrderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentQrOrderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkFragmentQrOrderHolderBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_order_holder, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from gsdk_fragment_qr_order_holder for the
   * returned binding to match this class.
   */
  public static GsdkFragmentQrOrderHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentQrOrderHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (GsdkFragmentQrOrderHolderBinding)bind(component, view, R.layout.gsdk_fragment_qr_order_holder);
  }
}
