/*
 * Gives typed access to the QR code generation item layout, which declares no view fields or
 * variables. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.gsdk_item_qr_code_generation, and bind resolves a binding for a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones.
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

public abstract class GsdkItemQrCodeGenerationBinding extends ViewDataBinding {
  /**
   * Passes only the local field count through, since there are no view handles to keep.
   */
  protected GsdkItemQrCodeGenerationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GsdkItemQrCodeGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so this path and the deprecated one inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemQrCodeGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkItemQrCodeGenerationBinding>inflateInternal(inflater, R.layout.gsdk_item_qr_code_generation, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkItemQrCodeGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemQrCodeGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached root view.
    return ViewDataBinding.<GsdkItemQrCodeGenerationBinding>inflateInternal(inflater, R.layout.gsdk_item_qr_code_generation, null, false, component);
  }

  public static GsdkItemQrCodeGenerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkItemQrCodeGenerationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from gsdk_item_qr_code_generation; the layout id
    // selects the matching binding.
    return (GsdkItemQrCodeGenerationBinding)bind(component, view, R.layout.gsdk_item_qr_code_generation);
  }
}
