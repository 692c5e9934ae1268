/*
 * Gives typed access to the order fragment layout, which exposes no views or variables of its own.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.gsdk_fragment_order. bind resolves a binding for an already inflated view. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones.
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

public abstract class GsdkFragmentOrderBinding extends ViewDataBinding {
  /**
   * Only passes the local field count through, since there are no view fields to store.
   */
  protected GsdkFragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GsdkFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so both inflate paths behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkFragmentOrderBinding>inflateInternal(inflater, R.layout.gsdk_fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<GsdkFragmentOrderBinding>inflateInternal(inflater, R.layout.gsdk_fragment_order, null, false, component);
  }

  public static GsdkFragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from gsdk_fragment_order.
    return (GsdkFragmentOrderBinding)bind(component, view, R.layout.gsdk_fragment_order);
  }
}
