/*
 * Declares typed handles for the seat-selected bottom sheet layout: the RelativeLayout root, a
 * content container, a purchase button, two plain views and the binding of a nested category
 * layout. The fields are final and are set once in the constructor from what a subclass finds.
 * Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.sssdk_view_seat_selected, using DataBindingUtil's default component when none is given.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;
import jp.symetix.seatselection.ui.widget.SubmitStateButton;

public abstract class SssdkViewSeatSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final SubmitStateButton tvPurchase;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vShadow;

  /**
   * This is a child binding rather than a view; it gives access to the nested category layout's
   * views, and the subclass forwards invalidation, the lifecycle owner and binding passes to it.
   */
  @NonNull
  public final SssdkItemSeatCategoryBinding viewCategorySelected;

  protected SssdkViewSeatSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomSheet, LinearLayout lnContent,
      SubmitStateButton tvPurchase, View vBackground, View vShadow,
      SssdkItemSeatCategoryBinding viewCategorySelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.lnContent = lnContent;
    this.tvPurchase = tvPurchase;
    this.vBackground = vBackground;
    this.vShadow = vShadow;
    this.viewCategorySelected = viewCategorySelected;
  }

  @NonNull
  public static SssdkViewSeatSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkViewSeatSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root view is added to root.
    return ViewDataBinding.<SssdkViewSeatSelectedBinding>inflateInternal(inflater, R.layout.sssdk_view_seat_selected, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkViewSeatSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkViewSeatSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the view is returned detached.
    return ViewDataBinding.<SssdkViewSeatSelectedBinding>inflateInternal(inflater, R.layout.sssdk_view_seat_selected, null, false, component);
  }

  public static SssdkViewSeatSelectedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkViewSeatSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (SssdkViewSeatSelectedBinding)bind(component, view, R.layout.sssdk_view_seat_selected);
  }
}
