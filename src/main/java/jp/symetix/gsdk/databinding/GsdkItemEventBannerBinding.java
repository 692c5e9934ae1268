/*
 * Gives typed access to the single ImageView in the event-banner item layout. The inflate
 * overloads differ only in whether a parent and attach flag are supplied and whether a binding
 * component is passed. Overloads without a component fetch DataBindingUtil's default and delegate,
 * and every path reaches inflateInternal or bind with the same layout id, so the layout constant
 * appears in exactly three places.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkItemEventBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  protected GsdkItemEventBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and assigned only here, so the banner view reference cannot change for
    // the life of the binding.
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static GsdkItemEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkItemEventBannerBinding>inflateInternal(inflater, R.layout.gsdk_item_event_banner, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkItemEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, so the caller must add the returned
    // root to a hierarchy itself.
    return ViewDataBinding.<GsdkItemEventBannerBinding>inflateInternal(inflater, R.layout.gsdk_item_event_banner, null, false, component);
  }

  public static GsdkItemEventBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkItemEventBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the event-banner layout; the result holds that
    // layout's views.
    return (GsdkItemEventBannerBinding)bind(component, view, R.layout.gsdk_item_event_banner);
  }
}
