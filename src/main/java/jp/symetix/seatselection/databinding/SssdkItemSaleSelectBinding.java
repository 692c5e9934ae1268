/*
 * Holds eight views of the sssdk_item_sale_select layout: a Guideline, an ImageView and six
 * TextViews for sale name, method, time and three separate status texts. Static factories inflate
 * the layout or bind an existing view, with the overloads that take no component filling in
 * DataBindingUtil's default one. Nothing here sets text or visibility; callers do that through the
 * public fields.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkItemSaleSelectBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgSaleType;

  /**
   * tvBeforeSale, tvEndSale and tvSoldOut are three separate TextViews; nothing in this class
   * links their states.
   */
  @NonNull
  public final TextView tvBeforeSale;

  @NonNull
  public final TextView tvEndSale;

  @NonNull
  public final TextView tvSaleMethodName;

  /**
   * Unlike the placeholder item, tvSaleName here is a real TextView, so text can be set directly.
   */
  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvSaleTime;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * Six parameters share the TextView type and follow alphabetical field order; a swapped pair
   * would still compile, so a subclass must pass them exactly in this order.
   */
  protected SssdkItemSaleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imgSaleType, TextView tvBeforeSale, TextView tvEndSale,
      TextView tvSaleMethodName, TextView tvSaleName, TextView tvSaleTime, TextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imgSaleType = imgSaleType;
    this.tvBeforeSale = tvBeforeSale;
    this.tvEndSale = tvEndSale;
    this.tvSaleMethodName = tvSaleMethodName;
    this.tvSaleName = tvSaleName;
    this.tvSaleTime = tvSaleTime;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static SssdkItemSaleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkItemSaleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<SssdkItemSaleSelectBinding>inflateInternal(inflater, R.layout.sssdk_item_sale_select, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkItemSaleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation without a parent; the default component is filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkItemSaleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<SssdkItemSaleSelectBinding>inflateInternal(inflater, R.layout.sssdk_item_sale_select, null, false, component);
  }

  public static SssdkItemSaleSelectBinding bind(@NonNull View view) {
    // Binds an already inflated sssdk_item_sale_select view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkItemSaleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes it is this one.
    return (SssdkItemSaleSelectBinding)bind(component, view, R.layout.sssdk_item_sale_select);
  }
}
