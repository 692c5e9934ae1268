/*
 * Declares the typed fields of the purchase-history detail layout and the static factories that
 * build the binding through the data-binding runtime. One field, layoutHeader, is the binding of
 * an included header layout. All the inflate and bind overloads end in a ViewDataBinding call with
 * the detail layout id and a binding component. Those without a component use DataBindingUtil's
 * default one.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.sdk.ui.widget.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for R.layout.edsdk_fragment_purchase_history_detail, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkFragmentPurchaseHistoryDetailBinding extends ViewDataBinding {

  /**
   * Typed as the header layout's binding, so the header's views are reached through it and not
   * directly.
   */
  @NonNull
  public final EdsdkLayoutHeaderBinding layoutHeader;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final RecyclerView rvPurchaseHistoryDetail;

  @NonNull
  public final TextView tvError;

  /**
   * The views are stored as final fields and must all be given here. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected EdsdkFragmentPurchaseHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EdsdkLayoutHeaderBinding layoutHeader, LoadingView pbLoading, RecyclerView rvPurchaseHistoryDetail, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.pbLoading = pbLoading;
    this.rvPurchaseHistoryDetail = rvPurchaseHistoryDetail;
    this.tvError = tvError;
  }

  @NonNull
  public static EdsdkFragmentPurchaseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkFragmentPurchaseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and casts the binding returned
    // for this layout id.
    return ViewDataBinding.<EdsdkFragmentPurchaseHistoryDetailBinding>inflateInternal(inflater, R.layout.edsdk_fragment_purchase_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentPurchaseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkFragmentPurchaseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached, without parent layout params.
    return ViewDataBinding.<EdsdkFragmentPurchaseHistoryDetailBinding>inflateInternal(inflater, R.layout.edsdk_fragment_purchase_history_detail, null, false, component);
  }

  public static EdsdkFragmentPurchaseHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentPurchaseHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // edsdk_fragment_purchase_history_detail.
    return (EdsdkFragmentPurchaseHistoryDetailBinding)bind(component, view, R.layout.edsdk_fragment_purchase_history_detail);
  }
}
