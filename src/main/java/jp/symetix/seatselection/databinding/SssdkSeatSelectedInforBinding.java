/*
 * Exposes the views of the sssdk_seat_selected_infor layout: a RelativeLayout holding the price
 * and six text views for area, seat, price and related labels. There are no bindable variables, so
 * the binding only keeps final references that are set once when it is constructed. Callers
 * inflate the layout or wrap an already inflated root with bind; both resolve the binding from
 * this layout id through ViewDataBinding, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkSeatSelectedInforBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeatInfor;

  @NonNull
  public final TextView tvSeatName;

  /**
   * Views are taken in the order llPrice, tvAreaName, tvEnd, tvMaxPrice, tvPrice, tvSeatInfor,
   * tvSeatName; six of them are TextViews, so a subclass must keep this order exactly, because a
   * swap would not be caught at compile time.
   */
  protected SssdkSeatSelectedInforBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llPrice, TextView tvAreaName, TextView tvEnd,
      TextView tvMaxPrice, TextView tvPrice, TextView tvSeatInfor, TextView tvSeatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrice = llPrice;
    this.tvAreaName = tvAreaName;
    this.tvEnd = tvEnd;
    this.tvMaxPrice = tvMaxPrice;
    this.tvPrice = tvPrice;
    this.tvSeatInfor = tvSeatInfor;
    this.tvSeatName = tvSeatName;
  }

  @NonNull
  public static SssdkSeatSelectedInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkSeatSelectedInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: the view is attached to root only when attachToRoot is true
    // and root is non-null.
    return ViewDataBinding.<SssdkSeatSelectedInforBinding>inflateInternal(inflater, R.layout.sssdk_seat_selected_infor, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkSeatSelectedInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkSeatSelectedInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view has no parent; the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<SssdkSeatSelectedInforBinding>inflateInternal(inflater, R.layout.sssdk_seat_selected_infor, null, false, component);
  }

  public static SssdkSeatSelectedInforBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkSeatSelectedInforBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the seat-info layout for this cast to succeed.
    return (SssdkSeatSelectedInforBinding)bind(component, view, R.layout.sssdk_seat_selected_infor);
  }
}
