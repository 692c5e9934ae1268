/*
 * Declares the binding type for the ticket tab header layout, which exposes two text views. The
 * ticket fragment binding holds it as its layoutHeader field. Instances come from the static
 * inflate and bind methods, which pass this layout's id to the data binding library. Overloads
 * without a component argument use the default binding component.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for R.layout.edsdk_layout_ticket_tab_header, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkLayoutTicketTabHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btHistoryTicket;

  @NonNull
  public final android.widget.TextView btSmartTicket;

  /**
   * Both views are TextView, so the subclass must pass them in this order; swapping them still
   * compiles.
   */
  protected EdsdkLayoutTicketTabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btHistoryTicket, android.widget.TextView btSmartTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHistoryTicket = btHistoryTicket;
    this.btSmartTicket = btSmartTicket;
  }

  @NonNull
  public static EdsdkLayoutTicketTabHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkLayoutTicketTabHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root can supply layout parameters even when attachToRoot is false.
    return ViewDataBinding.<EdsdkLayoutTicketTabHeaderBinding>inflateInternal(inflater, R.layout.edsdk_layout_ticket_tab_header, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkLayoutTicketTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkLayoutTicketTabHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdsdkLayoutTicketTabHeaderBinding>inflateInternal(inflater, R.layout.edsdk_layout_ticket_tab_header, null, false, component);
  }

  /**
   * Binds an already inflated tab header view using the default component.
   */
  public static EdsdkLayoutTicketTabHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkLayoutTicketTabHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from this layout.
    return (EdsdkLayoutTicketTabHeaderBinding)bind(component, view, R.layout.edsdk_layout_ticket_tab_header);
  }
}
