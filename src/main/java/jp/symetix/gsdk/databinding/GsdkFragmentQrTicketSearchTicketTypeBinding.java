/*
 * Builds the binding object for the type-filter layout. It exposes the root ConstraintLayout, four
 * FrameLayouts and four TextViews as public fields. A subclass passes the views in through the
 * protected constructor, which stores each one once. The static overloads that take no component
 * fill in DataBindingUtil's default and delegate to the variants that give this layout id to
 * ViewDataBinding to inflate or bind the tree and create that subclass.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkFragmentQrTicketSearchTicketTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardSelected;

  @NonNull
  public final ConstraintLayout clBottomSheetContent;

  @NonNull
  public final FrameLayout frHeaderAll;

  @NonNull
  public final FrameLayout frHeaderCommon;

  @NonNull
  public final FrameLayout frHeaderSession;

  @NonNull
  public final TextView tvHeaderAll;

  @NonNull
  public final TextView tvHeaderCommon;

  @NonNull
  public final TextView tvHeaderSession;

  @NonNull
  public final TextView tvType;

  protected GsdkFragmentQrTicketSearchTicketTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cardSelected, ConstraintLayout clBottomSheetContent,
      FrameLayout frHeaderAll, FrameLayout frHeaderCommon, FrameLayout frHeaderSession,
      TextView tvHeaderAll, TextView tvHeaderCommon, TextView tvHeaderSession, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSelected = cardSelected;
    this.clBottomSheetContent = clBottomSheetContent;
    this.frHeaderAll = frHeaderAll;
    this.frHeaderCommon = frHeaderCommon;
    this.frHeaderSession = frHeaderSession;
    this.tvHeaderAll = tvHeaderAll;
    this.tvHeaderCommon = tvHeaderCommon;
    this.tvHeaderSession = tvHeaderSession;
    this.tvType = tvType;
  }

  @NonNull
  public static GsdkFragmentQrTicketSearchTicketTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; otherwise this matches the deprecated overload that takes
    // four arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root before return; otherwise root
    // only provides layout params.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchTicketTypeBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_ticket_type, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentQrTicketSearchTicketTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached root without container layout params, which the
    // caller must add to a container.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchTicketTypeBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_ticket_type, null, false, component);
  }

  public static GsdkFragmentQrTicketSearchTicketTypeBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id; roots of other layouts resolve
    // to other binding classes.
    return (GsdkFragmentQrTicketSearchTicketTypeBinding)bind(component, view, R.layout.gsdk_fragment_qr_ticket_search_ticket_type);
  }
}
