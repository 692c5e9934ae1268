/*
 * Binding for the gsdk_lib_line_divider layout, which exposes no child views or variables beyond
 * the root that ViewDataBinding holds. An instance comes from an inflate overload, which creates
 * the layout, or from bind, which wraps a view already inflated from it. Forms without a component
 * argument pass DataBindingUtil's default component, and every path ends in ViewDataBinding with
 * this layout id.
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

public abstract class GsdkLibLineDividerBinding extends ViewDataBinding {
  protected GsdkLibLineDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GsdkLibLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so the caller need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkLibLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<GsdkLibLineDividerBinding>inflateInternal(inflater, R.layout.gsdk_lib_line_divider, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkLibLineDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkLibLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no container layout
    // params.
    return ViewDataBinding.<GsdkLibLineDividerBinding>inflateInternal(inflater, R.layout.gsdk_lib_line_divider, null, false, component);
  }

  public static GsdkLibLineDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkLibLineDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from gsdk_lib_line_divider or
    // the cast fails.
    return (GsdkLibLineDividerBinding)bind(component, view, R.layout.gsdk_lib_line_divider);
  }
}
