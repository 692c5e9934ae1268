/*
 * Gives typed access to the views of the gsdk_fragment_order_detail layout, so callers read fields
 * such as order, the seat, payment and receiver text views, and btShow instead of looking views up
 * by id. A concrete subclass assigns each final view field once, from its constructor. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one, and those call inflateInternal with this layout id. The bind overloads resolve an
 * existing view the same way.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.GiantsEventView;

public abstract class GsdkFragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btShow;

  @NonNull
  public final GiantsEventView order;

  /**
   * This is the NestedScrollView with id root_view, not the binding's root view; the
   * implementation class uses a FrameLayout at slot 0 as the root.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvPaymentInfor;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSeatInfor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitlePaymentType;

  @NonNull
  public final TextView tvTitleReceiveMethod;

  @NonNull
  public final TextView tvTitleSeat;

  /**
   * Only stores the views it is handed. The subclass decides which mapped slot feeds which
   * parameter, so the parameter order here must match that super call exactly.
   */
  protected GsdkFragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btShow, GiantsEventView order, NestedScrollView rootView, TextView tvPaymentInfor,
      TextView tvPaymentType, TextView tvReceiverName, TextView tvSeatInfor, TextView tvTime,
      TextView tvTitlePaymentType, TextView tvTitleReceiveMethod, TextView tvTitleSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShow = btShow;
    this.order = order;
    this.rootView = rootView;
    this.tvPaymentInfor = tvPaymentInfor;
    this.tvPaymentType = tvPaymentType;
    this.tvReceiverName = tvReceiverName;
    this.tvSeatInfor = tvSeatInfor;
    this.tvTime = tvTime;
    this.tvTitlePaymentType = tvTitlePaymentType;
    this.tvTitleReceiveMethod = tvTitleReceiveMethod;
    this.tvTitleSeat = tvTitleSeat;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned view to a parent itself.
   */
  @NonNull
  public static GsdkFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.gsdk_fragment_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static GsdkFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.gsdk_fragment_order_detail, null, false, component);
  }

  /**
   * The view must come from gsdk_fragment_order_detail; the cast in the two-argument overload
   * relies on bind returning this type for that layout id.
   */
  public static GsdkFragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (GsdkFragmentOrderDetailBinding)bind(component, view, R.layout.gsdk_fragment_order_detail);
  }
}
