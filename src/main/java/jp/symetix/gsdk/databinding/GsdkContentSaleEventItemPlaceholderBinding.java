/*
 * Exposes seven plain View fields from the sale event item placeholder layout. Callers get an
 * instance in one of two ways: by inflating the layout, with or without a parent, or by wrapping a
 * view already built from it with bind. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call the library with
 * this layout's id.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkContentSaleEventItemPlaceholderBinding extends ViewDataBinding {
  /**
   * The holders are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vHolder1;

  @NonNull
  public final View vHolder2;

  @NonNull
  public final View vHolder3;

  @NonNull
  public final View vHolder4;

  @NonNull
  public final View vHolder5;

  @NonNull
  public final View vHolder6;

  @NonNull
  public final View vHolder7;

  /**
   * The holders are assigned in number order; GsdkContentSaleEventItemPlaceholderBindingImpl
   * passes them by position from slots 1 to 7.
   */
  protected GsdkContentSaleEventItemPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vHolder1, View vHolder2, View vHolder3, View vHolder4,
      View vHolder5, View vHolder6, View vHolder7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vHolder1 = vHolder1;
    this.vHolder2 = vHolder2;
    this.vHolder3 = vHolder3;
    this.vHolder4 = vHolder4;
    this.vHolder5 = vHolder5;
    this.vHolder6 = vHolder6;
    this.vHolder7 = vHolder7;
  }

  @NonNull
  public static GsdkContentSaleEventItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkContentSaleEventItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root; with false,
    // root only supplies layout parameters for the top view.
    return ViewDataBinding.<GsdkContentSaleEventItemPlaceholderBinding>inflateInternal(inflater, R.layout.gsdk_content_sale_event_item_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkContentSaleEventItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkContentSaleEventItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree is returned detached and keeps no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<GsdkContentSaleEventItemPlaceholderBinding>inflateInternal(inflater, R.layout.gsdk_content_sale_event_item_placeholder, null, false, component);
  }

  public static GsdkContentSaleEventItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkContentSaleEventItemPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes the view came from
    // the placeholder layout.
    return (GsdkContentSaleEventItemPlaceholderBinding)bind(component, view, R.layout.gsdk_content_sale_event_item_placeholder);
  }
}
