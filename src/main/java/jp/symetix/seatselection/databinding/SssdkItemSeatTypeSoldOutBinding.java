/*
 * Holds typed references to the area, price and seat text views of the sold-out seat-type item
 * layout, with static ways to get a binding for R.layout.sssdk_item_seat_type_sold_out. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads that take one. Those overloads call inflateInternal or the
 * base bind. The protected constructor only stores the views a subclass gives it.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkItemSeatTypeSoldOutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAreName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSeatName;

  protected SssdkItemSeatTypeSoldOutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAreName, android.widget.TextView tvPrice, android.widget.TextView tvSeatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAreName = tvAreName;
    this.tvPrice = tvPrice;
    this.tvSeatName = tvSeatName;
  }

  @NonNull
  public static SssdkItemSeatTypeSoldOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point when no custom component is in
    // play.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkItemSeatTypeSoldOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. Otherwise root can still shape
    // layout params while the view stays detached.
    return ViewDataBinding.<SssdkItemSeatTypeSoldOutBinding>inflateInternal(inflater, R.layout.sssdk_item_seat_type_sold_out, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkItemSeatTypeSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkItemSeatTypeSoldOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives back an unattached view that the caller must place itself.
    return ViewDataBinding.<SssdkItemSeatTypeSoldOutBinding>inflateInternal(inflater, R.layout.sssdk_item_seat_type_sold_out, null, false, component);
  }

  public static SssdkItemSeatTypeSoldOutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkItemSeatTypeSoldOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the binding built for the view match this type, so the cast to this
    // class holds.
    return (SssdkItemSeatTypeSoldOutBinding)bind(component, view, R.layout.sssdk_item_seat_type_sold_out);
  }
}
