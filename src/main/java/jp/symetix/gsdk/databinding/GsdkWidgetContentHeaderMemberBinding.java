/*
 * Gives typed access to the gsdk_widget_content_header_member layout and carries one bindable
 * value, a HeaderStyle. The protected constructor stores four views supplied by a subclass: a
 * ConstraintLayout, an ImageView and two TextViews. The style lives in mStyle. setStyle is
 * abstract, so a subclass decides how a value is stored and reaches the views, while getStyle just
 * returns the field. Inflation goes through ViewDataBinding.inflateInternal with this layout id,
 * attached or detached, and bind wraps an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;
import jp.symetix.gsdk.ui.widget.header.HeaderStyle;

public abstract class GsdkWidgetContentHeaderMemberBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentHeader;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HeaderStyle mStyle;

  /**
   * tvSubTitle and tvTitle are both TextViews, so swapping them in a call compiles but points each
   * field at the other view.
   */
  protected GsdkWidgetContentHeaderMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentHeader, ImageView imgLogo,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHeader = contentHeader;
    this.imgLogo = imgLogo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setStyle(@Nullable HeaderStyle style);

  @Nullable
  public HeaderStyle getStyle() {
    // This returns the field with no copy and no default, so the result is null until something
    // assigns mStyle.
    return mStyle;
  }

  @NonNull
  public static GsdkWidgetContentHeaderMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GsdkWidgetContentHeaderMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkWidgetContentHeaderMemberBinding>inflateInternal(inflater, R.layout.gsdk_widget_content_header_member, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkWidgetContentHeaderMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GsdkWidgetContentHeaderMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkWidgetContentHeaderMemberBinding>inflateInternal(inflater, R.layout.gsdk_widget_content_header_member, null, false, component);
  }

  @NonNull
  public static GsdkWidgetContentHeaderMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static GsdkWidgetContentHeaderMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GsdkWidgetContentHeaderMemberBinding)bind(component, view, R.layout.gsdk_widget_content_header_member);
  }
}
