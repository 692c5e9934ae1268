/*
 * Declares the typed fields of the purchase-history layout and the static factories that build the
 * binding through the data-binding runtime. Among the fields is layoutEmptyState, the binding of
 * the included no-login empty-state layout. Every inflate or bind overload ends in a
 * ViewDataBinding call given the purchase-history layout id and a binding component. When no
 * component is passed, DataBindingUtil's default one is used.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.sdk.ui.widget.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for R.layout.edsdk_fragment_purchase_history, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkFragmentPurchaseHistoryBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnFindTicket;

  /**
   * A nested binding rather than a view, so its own fields, such as btnSubmit, are reached through
   * it.
   */
  @NonNull
  public final EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding layoutEmptyState;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final RecyclerView rvPurchaseHistory;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Stores the passed views as final fields, so each one must be supplied at construction.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected EdsdkFragmentPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFindTicket, EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding layoutEmptyState, LinearLayout lnNoData, LoadingView pbLoading, RecyclerView rvPurchaseHistory, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindTicket = btnFindTicket;
    this.layoutEmptyState = layoutEmptyState;
    this.lnNoData = lnNoData;
    this.pbLoading = pbLoading;
    this.rvPurchaseHistory = rvPurchaseHistory;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static EdsdkFragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkFragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, and casts the binding returned
    // for this layout id.
    return ViewDataBinding.<EdsdkFragmentPurchaseHistoryBinding>inflateInternal(inflater, R.layout.edsdk_fragment_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkFragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<EdsdkFragmentPurchaseHistoryBinding>inflateInternal(inflater, R.layout.edsdk_fragment_purchase_history, null, false, component);
  }

  public static EdsdkFragmentPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // edsdk_fragment_purchase_history.
    return (EdsdkFragmentPurchaseHistoryBinding)bind(component, view, R.layout.edsdk_fragment_purchase_history);
  }
}
