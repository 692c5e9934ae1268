/*
 * Declares the binding type for a layout whose only referenced view is a logo image. The static
 * inflate and bind methods pass this layout's id to the data binding library, which creates the
 * concrete subclass and fills imgLogo through the protected constructor. Overloads without a
 * component use the default binding component.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for R.layout.edsdk_layout_eplus, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkLayoutEplusBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgLogo;

  /**
   * Called from the concrete subclass, which casts slot 1 of its bindings array to the image.
   */
  protected EdsdkLayoutEplusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
  }

  /**
   * Delegates to the component overload with the default binding component.
   */
  @NonNull
  public static EdsdkLayoutEplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkLayoutEplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkLayoutEplusBinding>inflateInternal(inflater, R.layout.edsdk_layout_eplus, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkLayoutEplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkLayoutEplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and the view is not attached, so layout attributes on the root have no
    // parent to apply to.
    return ViewDataBinding.<EdsdkLayoutEplusBinding>inflateInternal(inflater, R.layout.edsdk_layout_eplus, null, false, component);
  }

  public static EdsdkLayoutEplusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkLayoutEplusBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from this layout.
    return (EdsdkLayoutEplusBinding)bind(component, view, R.layout.edsdk_layout_eplus);
  }
}
