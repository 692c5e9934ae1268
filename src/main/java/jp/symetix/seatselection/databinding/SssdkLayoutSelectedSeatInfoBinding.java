/*
 * Gives typed access to the views of the sssdk_layout_selected_seat_info layout: two text views
 * for names, one for a quantity, and a ConstraintLayout header. An instance is obtained either by
 * inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind, and both routes hand the layout id to ViewDataBinding, which resolves the binding class.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so each route ends in a single library call.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkLayoutSelectedSeatInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSeatTypeName;

  @NonNull
  public final ConstraintLayout vHeader;

  /**
   * Only subclasses can construct this, and the view references are stored in final fields, so
   * they stay fixed for the life of the binding; _localFieldCount is passed straight to the base
   * class, which sizes its observer tracking from it.
   */
  protected SssdkLayoutSelectedSeatInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAreaName, TextView tvQuantity, TextView tvSeatTypeName,
      ConstraintLayout vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAreaName = tvAreaName;
    this.tvQuantity = tvQuantity;
    this.tvSeatTypeName = tvSeatTypeName;
    this.vHeader = vHeader;
  }

  @NonNull
  public static SssdkLayoutSelectedSeatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here keeps the deprecated overload as the only place that
    // calls into the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkLayoutSelectedSeatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with attachToRoot true and a non-null root the view is added to
    // root, and root supplies layout params either way.
    return ViewDataBinding.<SssdkLayoutSelectedSeatInfoBinding>inflateInternal(inflater, R.layout.sssdk_layout_selected_seat_info, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkLayoutSelectedSeatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkLayoutSelectedSeatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view gets no parent layout params and is not
    // attached; the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<SssdkLayoutSelectedSeatInfoBinding>inflateInternal(inflater, R.layout.sssdk_layout_selected_seat_info, null, false, component);
  }

  public static SssdkLayoutSelectedSeatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkLayoutSelectedSeatInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, because the cast assumes the library resolves
    // this layout id to this class.
    return (SssdkLayoutSelectedSeatInfoBinding)bind(component, view, R.layout.sssdk_layout_selected_seat_info);
  }
}
