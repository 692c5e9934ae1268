/*
 * Gives typed access to four views of the sssdk_item_sale_placeholder layout: a Guideline, an
 * ImageView, a plain View named tvSaleName and a TextView. Static factories either inflate the
 * layout or bind an existing view of it, and the overloads without a component supply
 * DataBindingUtil's default component.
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

public abstract class SssdkItemSalePlaceholderBinding extends ViewDataBinding {
  /**
   * Guideline is a ConstraintLayout helper that is not drawn; it is held here like the other
   * views, so its position can be changed in code.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgSaleType;

  /**
   * tvSaleName is declared as a plain View, so no text can be set through this field without a
   * cast.
   */
  @NonNull
  public final View tvSaleName;

  @NonNull
  public final TextView tvSaleTime;

  /**
   * The concrete subclass passes the views in this order, already found in the inflated layout;
   * the base class keeps _localFieldCount for change tracking.
   */
  protected SssdkItemSalePlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView imgSaleType, View tvSaleName,
      TextView tvSaleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imgSaleType = imgSaleType;
    this.tvSaleName = tvSaleName;
    this.tvSaleTime = tvSaleTime;
  }

  @NonNull
  public static SssdkItemSalePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkItemSalePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false, the view is only sized against root's layout
    // params and not added to it.
    return ViewDataBinding.<SssdkItemSalePlaceholderBinding>inflateInternal(inflater, R.layout.sssdk_item_sale_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkItemSalePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkItemSalePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller owns placing the returned root view.
    return ViewDataBinding.<SssdkItemSalePlaceholderBinding>inflateInternal(inflater, R.layout.sssdk_item_sale_placeholder, null, false, component);
  }

  public static SssdkItemSalePlaceholderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from sssdk_item_sale_placeholder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkItemSalePlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view; the result is cast to this type.
    return (SssdkItemSalePlaceholderBinding)bind(component, view, R.layout.sssdk_item_sale_placeholder);
  }
}
