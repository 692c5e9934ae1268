/*
 * Declares the binding type for the ticket fragment layout: a close image, a title, a ViewPager2,
 * a tab header container and the included tab header binding. The static inflate and bind methods
 * all hand this layout's id to the data binding library, which creates the concrete subclass.
 * Methods without a component argument supply the default one.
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
 * Binding for R.layout.edsdk_fragment_ticket, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkFragmentTicketBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Typed as the tab header's binding, so its two text views are reached through this field rather
   * than directly.
   */
  @NonNull
  public final jp.symetix.sdk.databinding.EdsdkLayoutTicketTabHeaderBinding layoutHeader;

  /**
   * Container that holds the included tab header.
   */
  @NonNull
  public final android.widget.LinearLayout llTabHeader;

  @NonNull
  public final android.widget.TextView tvHeaderTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpTicket;

  /**
   * Called only by the concrete subclass, which casts each view from its bindings array before
   * passing it here in this order.
   */
  protected EdsdkFragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, jp.symetix.sdk.databinding.EdsdkLayoutTicketTabHeaderBinding layoutHeader, android.widget.LinearLayout llTabHeader, android.widget.TextView tvHeaderTitle, androidx.viewpager2.widget.ViewPager2 vpTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutHeader = layoutHeader;
    this.llTabHeader = llTabHeader;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vpTicket = vpTicket;
  }

  @NonNull
  public static EdsdkFragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkFragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; in either case root can
    // supply layout parameters.
    return ViewDataBinding.<EdsdkFragmentTicketBinding>inflateInternal(inflater, R.layout.edsdk_fragment_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkFragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentTicketBinding>inflateInternal(inflater, R.layout.edsdk_fragment_ticket, null, false, component);
  }

  public static EdsdkFragmentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdsdkFragmentTicketBinding)bind(component, view, R.layout.edsdk_fragment_ticket);
  }
}
