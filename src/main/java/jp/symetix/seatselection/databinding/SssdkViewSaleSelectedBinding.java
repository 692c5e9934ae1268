/*
 * Declares typed handles for the seven views of the selected-sale layout: the FrameLayout root, a
 * dropdown image, an info container and four text views. A subclass locates the views and passes
 * them to the constructor, which stores each in a final field. The static inflate overloads run
 * inflateInternal on R.layout.sssdk_view_sale_selected, and bind wraps an existing view of that
 * layout. Overloads without a component fall back to DataBindingUtil's default component; the ones
 * that take a component are deprecated.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkViewSaleSelectedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSale;

  @NonNull
  public final ImageView imvDropdown;

  @NonNull
  public final LinearLayout rlSaleInfo;

  @NonNull
  public final TextView tvSaleDuration;

  @NonNull
  public final TextView tvSaleMethodName;

  @NonNull
  public final TextView tvSaleType;

  @NonNull
  public final TextView tvSelectSale;

  /**
   * Argument order must match these parameters exactly, because several share the TextView type
   * and a swap would still compile.
   */
  protected SssdkViewSaleSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSale, ImageView imvDropdown, LinearLayout rlSaleInfo,
      TextView tvSaleDuration, TextView tvSaleMethodName, TextView tvSaleType,
      TextView tvSelectSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSale = flSale;
    this.imvDropdown = imvDropdown;
    this.rlSaleInfo = rlSaleInfo;
    this.tvSaleDuration = tvSaleDuration;
    this.tvSaleMethodName = tvSaleMethodName;
    this.tvSaleType = tvSaleType;
    this.tvSelectSale = tvSelectSale;
  }

  @NonNull
  public static SssdkViewSaleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; passing attachToRoot as true
    // adds the new view to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkViewSaleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SssdkViewSaleSelectedBinding>inflateInternal(inflater, R.layout.sssdk_view_sale_selected, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkViewSaleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkViewSaleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is unattached.
    return ViewDataBinding.<SssdkViewSaleSelectedBinding>inflateInternal(inflater, R.layout.sssdk_view_sale_selected, null, false, component);
  }

  public static SssdkViewSaleSelectedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkViewSaleSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this same layout.
    return (SssdkViewSaleSelectedBinding)bind(component, view, R.layout.sssdk_view_sale_selected);
  }
}
