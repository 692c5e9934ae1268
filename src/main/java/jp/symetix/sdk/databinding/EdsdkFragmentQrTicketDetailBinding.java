/*
 * Declares the binding type for the QR ticket detail layout, holding one final field per
 * referenced view plus the included header binding. Instances come only from the static inflate
 * and bind methods, which all pass this layout's resource id to the data binding library. The
 * library builds the concrete subclass, whose constructor fills the fields. Overloads without a
 * component argument use the default binding component.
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
 * Binding for R.layout.edsdk_fragment_qr_ticket_detail, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkFragmentQrTicketDetailBinding extends ViewDataBinding {

  /**
   * A nested binding, not a view; the header's toolbar is reached through it.
   */
  @NonNull
  public final EdsdkLayoutHeaderBinding layoutHeader;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final RecyclerView rvQrTicket;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTicketContent;

  @NonNull
  public final TextView tvTicketContentToggle;

  /**
   * The concrete subclass must pass views in exactly this parameter order. Three of them are
   * TextView, so a swap still compiles but puts the wrong view in a field.
   */
  protected EdsdkFragmentQrTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EdsdkLayoutHeaderBinding layoutHeader, LoadingView pbLoading, RecyclerView rvQrTicket, TextView tvError, TextView tvTicketContent, TextView tvTicketContentToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.pbLoading = pbLoading;
    this.rvQrTicket = rvQrTicket;
    this.tvError = tvError;
    this.tvTicketContent = tvTicketContent;
    this.tvTicketContentToggle = tvTicketContentToggle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static EdsdkFragmentQrTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkFragmentQrTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentQrTicketDetailBinding>inflateInternal(inflater, R.layout.edsdk_fragment_qr_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentQrTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkFragmentQrTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<EdsdkFragmentQrTicketDetailBinding>inflateInternal(inflater, R.layout.edsdk_fragment_qr_ticket_detail, null, false, component);
  }

  public static EdsdkFragmentQrTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentQrTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from this layout id.
    return (EdsdkFragmentQrTicketDetailBinding)bind(component, view, R.layout.edsdk_fragment_qr_ticket_detail);
  }
}
