/*
 * Exposes the three views of the gsdk_activity_main layout as public fields and offers static
 * inflate and bind entry points that return this binding type. Each inflate overload ends at
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends at the
 * inherited bind with it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and fills the fields through
 * the protected constructor.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vBackgroundGrade;

  @NonNull
  public final android.view.View vStatusBar;

  @NonNull
  public final jp.symetix.gsdk.ui.widget.header.MainHeaderView frHeader;

  /**
   * The views arrive already found, and _localFieldCount goes on to ViewDataBinding; the shown
   * subclass passes 0 because it observes no fields.
   */
  protected GsdkActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBackgroundGrade, android.view.View vStatusBar, jp.symetix.gsdk.ui.widget.header.MainHeaderView frHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackgroundGrade = vBackgroundGrade;
    this.vStatusBar = vStatusBar;
    this.frHeader = frHeader;
  }

  @NonNull
  public static GsdkActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; when it is not attached,
    // root still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkActivityMainBinding>inflateInternal(inflater, R.layout.gsdk_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root is detached, and the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<GsdkActivityMainBinding>inflateInternal(inflater, R.layout.gsdk_activity_main, null, false, component);
  }

  public static GsdkActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to gsdk_activity_main.
    return (GsdkActivityMainBinding)bind(component, view, R.layout.gsdk_activity_main);
  }
}
