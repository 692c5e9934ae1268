/*
 * Builds the binding object for the match-search layout, which exposes no view fields of its own.
 * Each overload that takes no component calls its sibling with DataBindingUtil's default
 * component. Those siblings pass this layout id to ViewDataBinding, which inflates or binds the
 * view tree and returns the concrete subclass.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkFragmentQrTicketSearchTicketMatchBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected GsdkFragmentQrTicketSearchTicketMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GsdkFragmentQrTicketSearchTicketMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The only difference from the deprecated overload is that the component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkFragmentQrTicketSearchTicketMatchBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_ticket_match, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentQrTicketSearchTicketMatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root gets no layout params from a
    // container and is not added to any view group.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchTicketMatchBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_ticket_match, null, false, component);
  }

  public static GsdkFragmentQrTicketSearchTicketMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because ViewDataBinding picks the
    // binding class from the layout id passed here.
    return (GsdkFragmentQrTicketSearchTicketMatchBinding)bind(component, view, R.layout.gsdk_fragment_qr_ticket_search_ticket_match);
  }
}
