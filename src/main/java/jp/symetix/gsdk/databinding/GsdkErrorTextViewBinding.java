/*
 * Exposes the TextView of the gsdk_error_text_view layout as textError and provides static inflate
 * and bind methods that return this binding type. The inflate overloads end at inflateInternal
 * with this layout id, and the bind overloads end at the inherited bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass supplies the TextView through
 * the protected constructor.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkErrorTextViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textError;

  /**
   * The shown subclass passes the layout's root here, so textError is the root view.
   */
  protected GsdkErrorTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textError = textError;
  }

  @NonNull
  public static GsdkErrorTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkErrorTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkErrorTextViewBinding>inflateInternal(inflater, R.layout.gsdk_error_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkErrorTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkErrorTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the result is detached.
    return ViewDataBinding.<GsdkErrorTextViewBinding>inflateInternal(inflater, R.layout.gsdk_error_text_view, null, false, component);
  }

  public static GsdkErrorTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkErrorTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to gsdk_error_text_view.
    return (GsdkErrorTextViewBinding)bind(component, view, R.layout.gsdk_error_text_view);
  }
}
