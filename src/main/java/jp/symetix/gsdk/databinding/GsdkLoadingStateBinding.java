/*
 * Binding for the gsdk_loading_state layout, keeping final references to its ProgressBar and its
 * RelativeLayout container. The constructor receives both views already resolved, so a subclass
 * must look them up before calling it. The inflate overloads create the layout and the bind
 * overloads wrap an existing view; the short forms use DataBindingUtil's default component, and
 * each path reaches ViewDataBinding with the gsdk_loading_state layout id.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkLoadingStateBinding extends ViewDataBinding {
  /**
   * Progress indicator looked up by the pb_Loading id.
   */
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Filled from slot 0 by the implementation, so this is the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  protected GsdkLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static GsdkLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkLoadingStateBinding>inflateInternal(inflater, R.layout.gsdk_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<GsdkLoadingStateBinding>inflateInternal(inflater, R.layout.gsdk_loading_state, null, false, component);
  }

  public static GsdkLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from gsdk_loading_state, since the layout id chooses the
    // binding class.
    return (GsdkLoadingStateBinding)bind(component, view, R.layout.gsdk_loading_state);
  }
}
