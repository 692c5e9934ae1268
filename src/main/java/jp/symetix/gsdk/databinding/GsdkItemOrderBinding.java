/*
 * Gives typed access to the single GiantsEventView, stored as order, in the order item layout. The
 * inflate overloads either take DataBindingUtil's default component and delegate, or call
 * inflateInternal with the order layout id. The bind overloads wrap an existing view the same way,
 * so callers can create fresh views or attach to inflated ones.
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
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.GiantsEventView;

public abstract class GsdkItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final GiantsEventView order;

  protected GsdkItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiantsEventView order) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set only once, so the view reference stays fixed for as long as the
    // binding exists.
    this.order = order;
  }

  @NonNull
  public static GsdkItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must attach the
    // returned view.
    return ViewDataBinding.<GsdkItemOrderBinding>inflateInternal(inflater, R.layout.gsdk_item_order, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkItemOrderBinding>inflateInternal(inflater, R.layout.gsdk_item_order, null, false, component);
  }

  public static GsdkItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the order layout.
    return (GsdkItemOrderBinding)bind(component, view, R.layout.gsdk_item_order);
  }
}
