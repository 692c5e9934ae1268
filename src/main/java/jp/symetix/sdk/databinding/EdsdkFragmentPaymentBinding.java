/*
 * Declares the typed fields of the payment layout and the static factories that build the binding
 * through the data-binding runtime. One of these fields, layoutEplus, is a nested binding for an
 * included layout. Each inflate or bind overload ends in a call that passes the payment layout id
 * and a binding component to ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for R.layout.edsdk_fragment_payment, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkFragmentPaymentBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAddCvv;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final Button btnSelectDelivery;

  @NonNull
  public final Button btnSelectPayment;

  /**
   * Holds the binding of the included layout rather than a plain view, so the included layout's
   * own fields are reached through it.
   */
  @NonNull
  public final EdsdkLayoutEplusBinding layoutEplus;

  @NonNull
  public final TextView tvCvv;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * _localFieldCount goes straight to ViewDataBinding. All the views are final and must be
   * supplied here.
   */
  protected EdsdkFragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddCvv, Button btnPurchase, Button btnSelectDelivery, Button btnSelectPayment, EdsdkLayoutEplusBinding layoutEplus, TextView tvCvv, TextView tvDeliveryMethod, TextView tvOrder, TextView tvPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCvv = btnAddCvv;
    this.btnPurchase = btnPurchase;
    this.btnSelectDelivery = btnSelectDelivery;
    this.btnSelectPayment = btnSelectPayment;
    this.layoutEplus = layoutEplus;
    this.tvCvv = tvCvv;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvOrder = tvOrder;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @NonNull
  public static EdsdkFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and casts the returned binding
    // to this type.
    return ViewDataBinding.<EdsdkFragmentPaymentBinding>inflateInternal(inflater, R.layout.edsdk_fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the root is left detached and gets no parent layout params.
    return ViewDataBinding.<EdsdkFragmentPaymentBinding>inflateInternal(inflater, R.layout.edsdk_fragment_payment, null, false, component);
  }

  /**
   * For a view already inflated from the payment layout, this delegates with DataBindingUtil's
   * default component.
   */
  public static EdsdkFragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from edsdk_fragment_payment.
    return (EdsdkFragmentPaymentBinding)bind(component, view, R.layout.edsdk_fragment_payment);
  }
}
