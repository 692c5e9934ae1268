/*
 * Exposes the two TextViews of the sssdk_item_sale_select_header layout, tvTitle and
 * tvDescriptionTitle, and offers static factories that inflate the layout or bind a view already
 * inflated from it. Each factory without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkItemSaleSelectHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views are TextViews, so the subclass must pass tvDescriptionTitle first and tvTitle
   * second; a swap would compile but put each text in the other view.
   */
  protected SssdkItemSaleSelectHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescriptionTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SssdkItemSaleSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkItemSaleSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated header is added to root or only
    // takes its layout params from it.
    return ViewDataBinding.<SssdkItemSaleSelectHeaderBinding>inflateInternal(inflater, R.layout.sssdk_item_sale_select_header, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkItemSaleSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkItemSaleSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<SssdkItemSaleSelectHeaderBinding>inflateInternal(inflater, R.layout.sssdk_item_sale_select_header, null, false, component);
  }

  public static SssdkItemSaleSelectHeaderBinding bind(@NonNull View view) {
    // Wraps an existing header view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkItemSaleSelectHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for view, and the result is cast to this
    // type.
    return (SssdkItemSaleSelectHeaderBinding)bind(component, view, R.layout.sssdk_item_sale_select_header);
  }
}
