/*
 * Declares typed handles to the four views of the seat-type ticket float layout, plus the static
 * ways to get a binding for it. The fields are final and are filled once by the constructor from
 * the views a subclass looks up. Every inflate and bind overload ends in inflateInternal or bind
 * with R.layout.sssdk_seat_type_ticket_float. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkSeatTypeTicketFloatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootSeatType;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeatName;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments must already be this layout's views.
   */
  protected SssdkSeatTypeTicketFloatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootSeatType, TextView tvAreaName, TextView tvPrice,
      TextView tvSeatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootSeatType = rootSeatType;
    this.tvAreaName = tvAreaName;
    this.tvPrice = tvPrice;
    this.tvSeatName = tvSeatName;
  }

  @NonNull
  public static SssdkSeatTypeTicketFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkSeatTypeTicketFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SssdkSeatTypeTicketFloatBinding>inflateInternal(inflater, R.layout.sssdk_seat_type_ticket_float, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkSeatTypeTicketFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkSeatTypeTicketFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<SssdkSeatTypeTicketFloatBinding>inflateInternal(inflater, R.layout.sssdk_seat_type_ticket_float, null, false, component);
  }

  public static SssdkSeatTypeTicketFloatBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkSeatTypeTicketFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the binding is chosen
    // by that layout id.
    return (SssdkSeatTypeTicketFloatBinding)bind(component, view, R.layout.sssdk_seat_type_ticket_float);
  }
}
