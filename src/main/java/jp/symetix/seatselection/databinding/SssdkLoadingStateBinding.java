/*
 * Exposes the views of the sssdk_loading_state layout: a progress bar, a LinearLayout container,
 * and title and message text views. It declares no variables, so the binding only gives typed
 * access to these views. Callers either inflate the layout or wrap an existing root with bind;
 * both end in ViewDataBinding with this layout id, and the overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the order pbLoading, rlContainer, tvMessage, tvTitle, and the subclass must
   * pass its captured views in that same order; tvMessage and tvTitle share a type, so a mix-up
   * between them would compile.
   */
  protected SssdkLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, LinearLayout rlContainer, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.rlContainer = rlContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SssdkLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the other inflate route both use R.layout.sssdk_loading_state, so the
    // resolved binding matches this class.
    return ViewDataBinding.<SssdkLoadingStateBinding>inflateInternal(inflater, R.layout.sssdk_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent, so the caller must attach getRoot() before it is shown.
    return ViewDataBinding.<SssdkLoadingStateBinding>inflateInternal(inflater, R.layout.sssdk_loading_state, null, false, component);
  }

  public static SssdkLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the loading-state layout for the cast to hold.
    return (SssdkLoadingStateBinding)bind(component, view, R.layout.sssdk_loading_state);
  }
}
