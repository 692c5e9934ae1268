/*
 * Holds typed references to the five text views of the on-sale seat-type item layout, adding
 * maximum-price and note views to the area, seat and price views. Static inflate and bind entry
 * points build a binding for R.layout.sssdk_item_seat_type_on_sale. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. Those overloads call inflateInternal or the base bind. The protected constructor only
 * stores the views its subclass passes in.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkItemSeatTypeOnSaleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAreName;

  @NonNull
  public final android.widget.TextView tvMaxPrice;

  @NonNull
  public final android.widget.TextView tvNote;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSeatName;

  protected SssdkItemSeatTypeOnSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAreName, android.widget.TextView tvMaxPrice, android.widget.TextView tvNote, android.widget.TextView tvPrice, android.widget.TextView tvSeatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAreName = tvAreName;
    this.tvMaxPrice = tvMaxPrice;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvSeatName = tvSeatName;
  }

  @NonNull
  public static SssdkItemSeatTypeOnSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. The result therefore depends on whatever component
    // DataBindingUtil has been given at that moment.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkItemSeatTypeOnSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the on-sale layout with root as parent and attaches it only when attachToRoot is
    // true. It then returns the binding that inflateInternal creates for that layout.
    return ViewDataBinding.<SssdkItemSeatTypeOnSaleBinding>inflateInternal(inflater, R.layout.sssdk_item_seat_type_on_sale, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkItemSeatTypeOnSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkItemSeatTypeOnSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree, so layout params from a
    // parent are not applied.
    return ViewDataBinding.<SssdkItemSeatTypeOnSaleBinding>inflateInternal(inflater, R.layout.sssdk_item_seat_type_on_sale, null, false, component);
  }

  public static SssdkItemSeatTypeOnSaleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkItemSeatTypeOnSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding by layout id makes the returned object match this type. That is what allows the
    // unchecked cast to this class.
    return (SssdkItemSeatTypeOnSaleBinding)bind(component, view, R.layout.sssdk_item_seat_type_on_sale);
  }
}
