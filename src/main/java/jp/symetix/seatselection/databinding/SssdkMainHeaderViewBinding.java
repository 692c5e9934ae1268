/*
 * Binds the sssdk_main_header_view layout: an ImageButton, a FrameLayout content area and a root
 * LinearLayout, plus one bindable variable holding a HeaderStyle. setStyle is left abstract so the
 * concrete subclass can store the value, mark it dirty and schedule a rebind, while getStyle just
 * returns the stored field. As with the other bindings, inflate and bind resolve the class from
 * the layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jp.symetix.seatselection.databinding;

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

import jp.symetix.seatselection.R;
import jp.symetix.seatselection.ui.widget.header.HeaderStyle;

public abstract class SssdkMainHeaderViewBinding extends ViewDataBinding {
  @Bindable
  protected HeaderStyle mStyle;

  @NonNull
  public final ImageButton btArrow;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Views arrive in the order btArrow, frContent, rootView, and the subclass must pass its
   * bindings slots to match.
   */
  protected SssdkMainHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btArrow, FrameLayout frContent, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btArrow = btArrow;
    this.frContent = frContent;
    this.rootView = rootView;
  }

  /**
   * Implementations are expected to record the style and request a rebind so the header background
   * follows it.
   */
  public abstract void setStyle(HeaderStyle Style);

  /**
   * Returns the stored field and triggers no binding pass.
   */
  public HeaderStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static SssdkMainHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkMainHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this overload and the one without a component inflate R.layout.sssdk_main_header_view,
    // so the result carries the style variable.
    return ViewDataBinding.<SssdkMainHeaderViewBinding>inflateInternal(inflater, R.layout.sssdk_main_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkMainHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkMainHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned without a parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<SssdkMainHeaderViewBinding>inflateInternal(inflater, R.layout.sssdk_main_header_view, null, false, component);
  }

  public static SssdkMainHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkMainHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the header layout; the cast relies on that.
    return (SssdkMainHeaderViewBinding)bind(component, view, R.layout.sssdk_main_header_view);
  }
}
