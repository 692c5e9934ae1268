/*
 * Declares the typed fields of the QR order layout and the static factories that build the binding
 * through the data-binding runtime. One field, layoutHeader, is the binding of an included header
 * layout. All inflate and bind overloads end in a ViewDataBinding call with the QR order layout id
 * and a binding component. When none is passed, DataBindingUtil's default one is used.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.sdk.ui.widget.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for R.layout.edsdk_fragment_qr_order, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkFragmentQrOrderBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frEmptyHolder;

  /**
   * A nested binding, so the header's own views are reached through it.
   */
  @NonNull
  public final EdsdkLayoutHeaderBinding layoutHeader;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final RecyclerView rvQrTicket;

  @NonNull
  public final TextView tvError;

  /**
   * Every view is stored in a final field and must be given here. _localFieldCount passes to
   * ViewDataBinding unchanged.
   */
  protected EdsdkFragmentQrOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frEmptyHolder, EdsdkLayoutHeaderBinding layoutHeader, LoadingView pbLoading, RecyclerView rvQrTicket, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frEmptyHolder = frEmptyHolder;
    this.layoutHeader = layoutHeader;
    this.pbLoading = pbLoading;
    this.rvQrTicket = rvQrTicket;
    this.tvError = tvError;
  }

  @NonNull
  public static EdsdkFragmentQrOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkFragmentQrOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and casts the binding returned
    // for this layout id.
    return ViewDataBinding.<EdsdkFragmentQrOrderBinding>inflateInternal(inflater, R.layout.edsdk_fragment_qr_order, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentQrOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkFragmentQrOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root stays detached and has no parent layout params.
    return ViewDataBinding.<EdsdkFragmentQrOrderBinding>inflateInternal(inflater, R.layout.edsdk_fragment_qr_order, null, false, component);
  }

  public static EdsdkFragmentQrOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentQrOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from edsdk_fragment_qr_order.
    return (EdsdkFragmentQrOrderBinding)bind(component, view, R.layout.edsdk_fragment_qr_order);
  }
}
