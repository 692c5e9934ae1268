/*
 * Exposes one TextView, the error text, from the error text layout, with static entry points to
 * inflate that layout or wrap a view already built from it. The overloads without a component
 * argument fill in the library default and delegate. The deprecated component-taking variants do
 * the actual work.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkErrorTextViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textError;

  /**
   * The handle is set once here; the implementing subclass supplies it after mapping the view
   * tree.
   */
  protected SssdkErrorTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textError = textError;
  }

  @NonNull
  public static SssdkErrorTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkErrorTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties the result to sssdk_error_text_view, so the returned binding matches
    // this class.
    return ViewDataBinding.<SssdkErrorTextViewBinding>inflateInternal(inflater, R.layout.sssdk_error_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkErrorTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkErrorTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<SssdkErrorTextViewBinding>inflateInternal(inflater, R.layout.sssdk_error_text_view, null, false, component);
  }

  public static SssdkErrorTextViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkErrorTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library resolves for this layout id to this type.
    return (SssdkErrorTextViewBinding)bind(component, view, R.layout.sssdk_error_text_view);
  }
}
