/*
 * Exposes six views of the error state layout as final typed fields: a Button, a FrameLayout,
 * three TextViews and a LinearLayout. Callers get an instance in one of two ways: by inflating
 * that layout, with or without a parent, or by wrapping a view already built from it with bind.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call the library with this layout's id.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkErrorStateViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vRoot;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass passes the views by
   * position, so the order must stay matched with it.
   */
  protected GsdkErrorStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, FrameLayout flButton, TextView tvMessage, TextView tvRetry, TextView tvTitle,
      LinearLayout vRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.flButton = flButton;
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  @NonNull
  public static GsdkErrorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkErrorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root; with false,
    // root only supplies layout parameters for the top view.
    return ViewDataBinding.<GsdkErrorStateViewBinding>inflateInternal(inflater, R.layout.gsdk_error_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkErrorStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkErrorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree is returned detached and its top view keeps no container layout
    // parameters until added.
    return ViewDataBinding.<GsdkErrorStateViewBinding>inflateInternal(inflater, R.layout.gsdk_error_state_view, null, false, component);
  }

  public static GsdkErrorStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkErrorStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view came from gsdk_error_state_view.
    return (GsdkErrorStateViewBinding)bind(component, view, R.layout.gsdk_error_state_view);
  }
}
