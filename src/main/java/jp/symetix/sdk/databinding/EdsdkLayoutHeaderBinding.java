/*
 * Declares the binding type for the shared header layout, whose only referenced view is a toolbar.
 * The QR order and QR ticket detail bindings hold it as their layoutHeader field and drive its
 * rebinds. The static inflate and bind methods pass this layout's id to the data binding library,
 * which creates the concrete subclass. Overloads without a component use the default one.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for R.layout.edsdk_layout_header, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkLayoutHeaderBinding extends ViewDataBinding {

  /**
   * The toolbar is the layout's root; the subclass fills it from slot 0.
   */
  @NonNull
  public final Toolbar toolbar;

  protected EdsdkLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static EdsdkLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the toolbar.
    return ViewDataBinding.<EdsdkLayoutHeaderBinding>inflateInternal(inflater, R.layout.edsdk_layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdsdkLayoutHeaderBinding>inflateInternal(inflater, R.layout.edsdk_layout_header, null, false, component);
  }

  public static EdsdkLayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkLayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from this header layout.
    return (EdsdkLayoutHeaderBinding)bind(component, view, R.layout.edsdk_layout_header);
  }
}
