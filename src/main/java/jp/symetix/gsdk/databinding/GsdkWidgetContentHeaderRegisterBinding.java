/*
 * Declares the view handles and the bindable HeaderStyle for the register header layout, plus
 * static entry points that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the component variants. Those variants hand
 * R.layout.gsdk_widget_content_header_register to inflateInternal, or look up the binding for an
 * existing view. Subclasses implement setStyle and decide how mStyle reaches the views.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;
import jp.symetix.gsdk.ui.widget.header.HeaderStyle;

public abstract class GsdkWidgetContentHeaderRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ConstraintLayout contentHeader;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HeaderStyle mStyle;

  protected GsdkWidgetContentHeaderRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, ConstraintLayout contentHeader,
      TextView tvSubTitle, TextView tvTitle) {
    // _localFieldCount is how many observable fields the subclass tracks; the register
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.contentHeader = contentHeader;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setStyle(@Nullable HeaderStyle Style);

  @Nullable
  public HeaderStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static GsdkWidgetContentHeaderRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkWidgetContentHeaderRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkWidgetContentHeaderRegisterBinding>inflateInternal(inflater, R.layout.gsdk_widget_content_header_register, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkWidgetContentHeaderRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkWidgetContentHeaderRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<GsdkWidgetContentHeaderRegisterBinding>inflateInternal(inflater, R.layout.gsdk_widget_content_header_register, null, false, component);
  }

  public static GsdkWidgetContentHeaderRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkWidgetContentHeaderRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the register layout, so that the binding found for it is of this
    // type and the cast holds.
    return (GsdkWidgetContentHeaderRegisterBinding)bind(component, view, R.layout.gsdk_widget_content_header_register);
  }
}
