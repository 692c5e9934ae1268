/*
 * Binding for the gsdk_main_header_view layout, exposing its arrow button, content frame and root
 * LinearLayout plus one bindable HeaderStyle variable. Subclasses implement setStyle so that a new
 * style is stored and the views are rebound; getStyle returns whatever was last stored, which is
 * null before any call. Instances come from the inflate overloads, which create the layout, or the
 * bind overloads, which wrap an existing view, and the short forms use DataBindingUtil's default
 * component.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;
import jp.symetix.gsdk.ui.widget.header.HeaderStyle;

public abstract class GsdkMainHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btArrow;

  @NonNull
  public final FrameLayout frContent;

  /**
   * Outer LinearLayout of the header; the implementation sets its background from the style.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bindable gives the variable the BR.style id, which setVariable and notifyPropertyChanged use.
   */
  @Bindable
  protected HeaderStyle mStyle;

  protected GsdkMainHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btArrow, FrameLayout frContent, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btArrow = btArrow;
    this.frContent = frContent;
    this.rootView = rootView;
  }

  /**
   * An implementation must store the value and mark it dirty so the next pass rereads it; null is
   * allowed.
   */
  public abstract void setStyle(@Nullable HeaderStyle Style);

  @Nullable
  public HeaderStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static GsdkMainHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkMainHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkMainHeaderViewBinding>inflateInternal(inflater, R.layout.gsdk_main_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkMainHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkMainHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<GsdkMainHeaderViewBinding>inflateInternal(inflater, R.layout.gsdk_main_header_view, null, false, component);
  }

  public static GsdkMainHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkMainHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gsdk_main_header_view.
    return (GsdkMainHeaderViewBinding)bind(component, view, R.layout.gsdk_main_header_view);
  }
}
