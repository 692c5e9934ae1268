/*
 * Binds the sssdk_lib_line_divider layout, which exposes no child views and no variables, so
 * callers can reach only the root through the base class's getRoot(). The inflate overloads and
 * bind all resolve the binding via ViewDataBinding using this layout id; those without a component
 * argument first fill in DataBindingUtil.getDefaultComponent().
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkLibLineDividerBinding extends ViewDataBinding {
  /**
   * With no view fields to assign, only the three base-class arguments are passed up.
   */
  protected SssdkLibLineDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SssdkLibLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkLibLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the divider is added to root; otherwise
    // root, if given, only provides layout params.
    return ViewDataBinding.<SssdkLibLineDividerBinding>inflateInternal(inflater, R.layout.sssdk_lib_line_divider, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkLibLineDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkLibLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The divider comes back detached and without parent layout params.
    return ViewDataBinding.<SssdkLibLineDividerBinding>inflateInternal(inflater, R.layout.sssdk_lib_line_divider, null, false, component);
  }

  public static SssdkLibLineDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkLibLineDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the divider layout.
    return (SssdkLibLineDividerBinding)bind(component, view, R.layout.sssdk_lib_line_divider);
  }
}
