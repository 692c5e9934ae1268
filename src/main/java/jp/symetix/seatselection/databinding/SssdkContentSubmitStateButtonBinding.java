/*
 * Typed handle to the views of the sssdk_content_submit_state_button layout: a RelativeLayout
 * holding a TextView, a ProgressBar and a plain View. The static inflate and bind methods reach
 * the layout's binding subclass through ViewDataBinding and fill the four final fields once.
 * Callers then work on those fields directly.
 */
package jp.symetix.seatselection.databinding;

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

import jp.symetix.seatselection.R;

public abstract class SssdkContentSubmitStateButtonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvSubmitState;

  /**
   * Typed as a plain View, so only View methods such as visibility or click handling are available
   * on it without a cast.
   */
  @NonNull
  public final View vButtonSubmit;

  /**
   * Only the layout's binding subclass calls this; it hands over the resolved views, which are
   * stored once in the final fields.
   */
  protected SssdkContentSubmitStateButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RelativeLayout rlSubmit, TextView tvSubmitState,
      View vButtonSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rlSubmit = rlSubmit;
    this.tvSubmitState = tvSubmitState;
    this.vButtonSubmit = vButtonSubmit;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new hierarchy is added to
   * root or root only provides layout parameters.
   */
  @NonNull
  public static SssdkContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sssdk_content_submit_state_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SssdkContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing a subclass of this binding.
    return (SssdkContentSubmitStateButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sssdk_content_submit_state_button, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static SssdkContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sssdk_content_submit_state_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SssdkContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SssdkContentSubmitStateButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sssdk_content_submit_state_button, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout; the view must be the layout's root for the cast
   * to succeed.
   */
  @NonNull
  public static SssdkContentSubmitStateButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static SssdkContentSubmitStateButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SssdkContentSubmitStateButtonBinding) bind(component, view, R.layout.sssdk_content_submit_state_button);
  }
}
