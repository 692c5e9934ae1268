/*
 * Declares the typed view handles of the error-state layout: a title, a message, a retry label, a
 * retry button inside a frame, and a LinearLayout root. Every static inflate and bind overload
 * leads to one of two paths keyed on the same layout resource: inflating a new tree or wrapping an
 * existing view. The constructor is protected and takes the views from a subclass, so callers
 * obtain instances through these static methods.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkErrorStateViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRetry;

  @NonNull
  public final android.widget.FrameLayout flButton;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvRetry;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout vRoot;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view handle is
   * assigned once here and, being final, never replaced.
   */
  protected SssdkErrorStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnRetry, android.widget.FrameLayout flButton, android.widget.TextView tvMessage, android.widget.TextView tvRetry, android.widget.TextView tvTitle, android.widget.LinearLayout vRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.flButton = flButton;
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  /**
   * Supplies the library's default binding component and defers to the four-argument variant.
   */
  @NonNull
  public static SssdkErrorStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the new tree is
   * also added to that parent.
   */
  @NonNull
  @Deprecated
  public static SssdkErrorStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SssdkErrorStateViewBinding>inflateInternal(inflater, R.layout.sssdk_error_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkErrorStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the tree is neither attached nor given a container's layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static SssdkErrorStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SssdkErrorStateViewBinding>inflateInternal(inflater, R.layout.sssdk_error_state_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static SssdkErrorStateViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding resolved for this layout id is cast to this type, so the view must come from the
   * error-state layout.
   */
  @Deprecated
  public static SssdkErrorStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SssdkErrorStateViewBinding)bind(component, view, R.layout.sssdk_error_state_view);
  }
}
