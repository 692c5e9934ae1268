/*
 * Abstract binding type for the card stack surface layout, which has no variables. It holds the
 * five views that callers use as final fields and offers static ways to get a binding. The inflate
 * overloads build a new view tree from the layout, and the bind overloads wrap a view that already
 * exists. Each path ends in a ViewDataBinding call keyed by the layout id, using DataBindingUtil's
 * default component unless one is passed.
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
 * Binding for R.layout.edsdk_view_card_stack_surface, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkViewCardStackSurfaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivReorder;

  @NonNull
  public final android.widget.TextView tvEvent;

  @NonNull
  public final android.widget.TextView tvSeats;

  @NonNull
  public final android.view.View vShadow;

  @NonNull
  public final android.widget.LinearLayout vTicket;

  /**
   * The fields are final and set only here, so the views must be found before construction.
   * _localFieldCount is the number of observed fields handed to ViewDataBinding.
   */
  protected EdsdkViewCardStackSurfaceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivReorder, android.widget.TextView tvEvent, android.widget.TextView tvSeats, android.view.View vShadow, android.widget.LinearLayout vTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReorder = ivReorder;
    this.tvEvent = tvEvent;
    this.tvSeats = tvSeats;
    this.vShadow = vShadow;
    this.vTicket = vTicket;
  }

  @NonNull
  public static EdsdkViewCardStackSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkViewCardStackSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the new root view.
    return ViewDataBinding.<EdsdkViewCardStackSurfaceBinding>inflateInternal(inflater, R.layout.edsdk_view_card_stack_surface, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkViewCardStackSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkViewCardStackSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<EdsdkViewCardStackSurfaceBinding>inflateInternal(inflater, R.layout.edsdk_view_card_stack_surface, null, false, component);
  }

  public static EdsdkViewCardStackSurfaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkViewCardStackSurfaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding the view belongs to, and the result is
    // cast to this type.
    return (EdsdkViewCardStackSurfaceBinding)bind(component, view, R.layout.edsdk_view_card_stack_surface);
  }
}
