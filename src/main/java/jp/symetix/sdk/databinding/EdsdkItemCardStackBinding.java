/*
 * Declares the binding type for a swipeable card stack item: the SwipeLayout, a delete text view
 * and the binding of the included card surface. The static inflate and bind methods pass this item
 * layout's id to the data binding library, which builds the concrete subclass. Overloads without a
 * component use the default one.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for R.layout.edsdk_item_card_stack, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkItemCardStackBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass takes it from slot 0.
   */
  @NonNull
  public final com.daimajia.swipe.SwipeLayout swipeLayout;

  @NonNull
  public final android.widget.TextView tvDelete;

  /**
   * A nested binding, not a view; the surface's own views are reached through it.
   */
  @NonNull
  public final jp.symetix.sdk.databinding.EdsdkViewCardStackSurfaceBinding vSurface;

  /**
   * Filled by the concrete subclass from its bindings array, in this parameter order.
   */
  protected EdsdkItemCardStackBinding(Object _bindingComponent, View _root, int _localFieldCount, com.daimajia.swipe.SwipeLayout swipeLayout, android.widget.TextView tvDelete, jp.symetix.sdk.databinding.EdsdkViewCardStackSurfaceBinding vSurface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.vSurface = vSurface;
  }

  /**
   * Passing a parent with attachToRoot false gives the item layout parameters without adding it to
   * that parent.
   */
  @NonNull
  public static EdsdkItemCardStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkItemCardStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkItemCardStackBinding>inflateInternal(inflater, R.layout.edsdk_item_card_stack, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkItemCardStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkItemCardStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdsdkItemCardStackBinding>inflateInternal(inflater, R.layout.edsdk_item_card_stack, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static EdsdkItemCardStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkItemCardStackBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdsdkItemCardStackBinding)bind(component, view, R.layout.edsdk_item_card_stack);
  }
}
