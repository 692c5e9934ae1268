/*
 * Declares the header-with-register-button binding: four view references filled in by a subclass
 * constructor, a bindable HeaderStyle slot, and static entry points that either inflate the
 * sssdk_widget_content_header_register layout or bind an existing view to it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package jp.symetix.seatselection.databinding;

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

import jp.symetix.seatselection.R;
import jp.symetix.seatselection.ui.widget.header.HeaderStyle;

public abstract class SssdkWidgetContentHeaderRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ConstraintLayout contentHeader;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setStyle; getStyle returns it as last set, which may be
   * null.
   */
  @Bindable
  protected HeaderStyle mStyle;

  protected SssdkWidgetContentHeaderRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, ConstraintLayout contentHeader,
      TextView tvDescriptionTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.contentHeader = contentHeader;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The Impl subclass stores the style, marks it dirty and schedules a rebind so the views pick it
   * up.
   */
  public abstract void setStyle(@Nullable HeaderStyle style);

  @Nullable
  public HeaderStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static SssdkWidgetContentHeaderRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root; attachToRoot decides whether the
    // new views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkWidgetContentHeaderRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SssdkWidgetContentHeaderRegisterBinding>inflateInternal(inflater, R.layout.sssdk_widget_content_header_register, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkWidgetContentHeaderRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkWidgetContentHeaderRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<SssdkWidgetContentHeaderRegisterBinding>inflateInternal(inflater, R.layout.sssdk_widget_content_header_register, null, false, component);
  }

  public static SssdkWidgetContentHeaderRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkWidgetContentHeaderRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through the given component and casts it to this
    // type.
    return (SssdkWidgetContentHeaderRegisterBinding)bind(component, view, R.layout.sssdk_widget_content_header_register);
  }
}
