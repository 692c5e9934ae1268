/*
 * Declares the binding type for the selected-seat item. It holds two final view references, a
 * close image and a title text view, set once by a subclass constructor. Static factories inflate
 * or bind the seat selected layout and return the binding cast to this type.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkItemSeatSelectedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCloseTag;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameters run in the fields' alphabetical order, with the image first. The base class
   * sizes its slots for observed fields from _localFieldCount.
   */
  protected SssdkItemSeatSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgCloseTag, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseTag = imgCloseTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SssdkItemSeatSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkItemSeatSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // unattached.
    return ViewDataBinding.<SssdkItemSeatSelectedBinding>inflateInternal(inflater, R.layout.sssdk_item_seat_selected, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkItemSeatSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkItemSeatSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root's layout parameters are not resolved against one.
    return ViewDataBinding.<SssdkItemSeatSelectedBinding>inflateInternal(inflater, R.layout.sssdk_item_seat_selected, null, false, component);
  }

  public static SssdkItemSeatSelectedBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the deprecated overload.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkItemSeatSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (SssdkItemSeatSelectedBinding)bind(component, view, R.layout.sssdk_item_seat_selected);
  }
}
