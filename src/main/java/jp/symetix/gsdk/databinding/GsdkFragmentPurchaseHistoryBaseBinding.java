/*
 * Gives typed access to the gsdk_fragment_purchase_history_base layout, exposing a single
 * FrameLayout as framePurchaseHistory. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads, which call
 * inflateInternal with this layout id; bind does the same for an existing view.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkFragmentPurchaseHistoryBaseBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it stays the same FrameLayout for the whole life of
   * the binding.
   */
  @NonNull
  public final FrameLayout framePurchaseHistory;

  /**
   * A subclass supplies the frame after mapping the view tree; this constructor only stores it.
   */
  protected GsdkFragmentPurchaseHistoryBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout framePurchaseHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framePurchaseHistory = framePurchaseHistory;
  }

  @NonNull
  public static GsdkFragmentPurchaseHistoryBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller must attach
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentPurchaseHistoryBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkFragmentPurchaseHistoryBaseBinding>inflateInternal(inflater, R.layout.gsdk_fragment_purchase_history_base, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentPurchaseHistoryBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentPurchaseHistoryBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view comes back detached.
    return ViewDataBinding.<GsdkFragmentPurchaseHistoryBaseBinding>inflateInternal(inflater, R.layout.gsdk_fragment_purchase_history_base, null, false, component);
  }

  public static GsdkFragmentPurchaseHistoryBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentPurchaseHistoryBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view comes from gsdk_fragment_purchase_history_base.
    return (GsdkFragmentPurchaseHistoryBaseBinding)bind(component, view, R.layout.gsdk_fragment_purchase_history_base);
  }
}
