/*
 * Declares typed handles for the member content header layout, a ConstraintLayout with a logo
 * image and title and description text views, plus a HeaderStyle variable. The view fields are
 * final and are set once by the constructor. The style lives in mStyle: getStyle reads it, and
 * setStyle is left for a subclass to implement. The static inflate and bind overloads all end in
 * inflateInternal or bind with R.layout.sssdk_widget_content_header_member, supplying
 * DataBindingUtil's default component where none is passed.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;
import jp.symetix.seatselection.ui.widget.header.HeaderStyle;

public abstract class SssdkWidgetContentHeaderMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentHeader;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HeaderStyle mStyle;

  protected SssdkWidgetContentHeaderMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentHeader, ImageView imgLogo,
      TextView tvDescriptionTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHeader = contentHeader;
    this.imgLogo = imgLogo;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses decide how a new style is stored and applied; null is accepted.
   */
  public abstract void setStyle(@Nullable HeaderStyle style);

  @Nullable
  public HeaderStyle getStyle() {
    // Returns the field as held, or null if no style has been set.
    return mStyle;
  }

  @NonNull
  public static SssdkWidgetContentHeaderMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkWidgetContentHeaderMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SssdkWidgetContentHeaderMemberBinding>inflateInternal(inflater, R.layout.sssdk_widget_content_header_member, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkWidgetContentHeaderMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkWidgetContentHeaderMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the header is returned detached.
    return ViewDataBinding.<SssdkWidgetContentHeaderMemberBinding>inflateInternal(inflater, R.layout.sssdk_widget_content_header_member, null, false, component);
  }

  public static SssdkWidgetContentHeaderMemberBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkWidgetContentHeaderMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view built from this layout.
    return (SssdkWidgetContentHeaderMemberBinding)bind(component, view, R.layout.sssdk_widget_content_header_member);
  }
}
