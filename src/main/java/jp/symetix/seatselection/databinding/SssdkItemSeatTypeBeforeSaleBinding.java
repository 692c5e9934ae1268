/*
 * Holds typed references to the three text views of the before-sale seat-type item layout and
 * gives static ways to get a binding for it. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * overloads hand the layout resource to inflateInternal. The bind pair works the same way for a
 * view that is already inflated. Subclasses supply the views through the protected constructor,
 * which only stores them.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkItemSeatTypeBeforeSaleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAreName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSeatName;

  protected SssdkItemSeatTypeBeforeSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAreName, android.widget.TextView tvPrice, android.widget.TextView tvSeatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAreName = tvAreName;
    this.tvPrice = tvPrice;
    this.tvSeatName = tvSeatName;
  }

  @NonNull
  public static SssdkItemSeatTypeBeforeSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkItemSeatTypeBeforeSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sssdk_item_seat_type_before_sale with root as parent,
    // attaches the view only when attachToRoot is true, and returns the binding made for that
    // layout.
    return ViewDataBinding.<SssdkItemSeatTypeBeforeSaleBinding>inflateInternal(inflater, R.layout.sssdk_item_seat_type_before_sale, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkItemSeatTypeBeforeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkItemSeatTypeBeforeSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view comes back detached and the caller has to
    // add it to a container.
    return ViewDataBinding.<SssdkItemSeatTypeBeforeSaleBinding>inflateInternal(inflater, R.layout.sssdk_item_seat_type_before_sale, null, false, component);
  }

  public static SssdkItemSeatTypeBeforeSaleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkItemSeatTypeBeforeSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the binding built for the view matches this type, which the
    // cast relies on. A view inflated from a different layout cannot be used here.
    return (SssdkItemSeatTypeBeforeSaleBinding)bind(component, view, R.layout.sssdk_item_seat_type_before_sale);
  }
}
