/*
 * Exposes four views of the submit state button layout: a RelativeLayout, a plain View, a TextView
 * and a ProgressBar. Callers get an instance in one of two ways: by inflating that layout, with or
 * without a parent, or by wrapping a view already built from it with bind. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call the
 * library with this layout's id.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkContentSubmitStateButtonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Top view of the layout; GsdkContentSubmitStateButtonBindingImpl fills it from slot 0 of the
   * mapped tree.
   */
  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvSubmitState;

  @NonNull
  public final View vButtonSubmit;

  /**
   * Arguments are taken by position; GsdkContentSubmitStateButtonBindingImpl passes slots 3, 0, 2
   * and 1 in this order, so the two lists must change together.
   */
  protected GsdkContentSubmitStateButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RelativeLayout rlSubmit,
      TextView tvSubmitState, View vButtonSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rlSubmit = rlSubmit;
    this.tvSubmitState = tvSubmitState;
    this.vButtonSubmit = vButtonSubmit;
  }

  @NonNull
  public static GsdkContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<GsdkContentSubmitStateButtonBinding>inflateInternal(inflater, R.layout.gsdk_content_submit_state_button, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree is returned detached, with no container layout parameters
    // applied.
    return ViewDataBinding.<GsdkContentSubmitStateButtonBinding>inflateInternal(inflater, R.layout.gsdk_content_submit_state_button, null, false, component);
  }

  public static GsdkContentSubmitStateButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkContentSubmitStateButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes the view came from
    // the submit state button layout.
    return (GsdkContentSubmitStateButtonBinding)bind(component, view, R.layout.gsdk_content_submit_state_button);
  }
}
