/*
 * Builds the binding object for the shared-filter layout. It exposes the root ConstraintLayout,
 * four FrameLayouts and four TextViews as public fields. The concrete subclass pulls these views
 * out of the mapped bindings array and passes them to the protected constructor, which assigns
 * each one exactly once. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and hand this layout id to ViewDataBinding, which creates the
 * subclass.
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

public abstract class GsdkFragmentQrTicketSearchTicketSharedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardSelected;

  @NonNull
  public final ConstraintLayout clBottomSheetContent;

  @NonNull
  public final FrameLayout frShared;

  @NonNull
  public final FrameLayout frSharedAll;

  @NonNull
  public final FrameLayout frUnShared;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvSharedAll;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnShared;

  protected GsdkFragmentQrTicketSearchTicketSharedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cardSelected, ConstraintLayout clBottomSheetContent,
      FrameLayout frShared, FrameLayout frSharedAll, FrameLayout frUnShared, TextView tvShared,
      TextView tvSharedAll, TextView tvType, TextView tvUnShared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSelected = cardSelected;
    this.clBottomSheetContent = clBottomSheetContent;
    this.frShared = frShared;
    this.frSharedAll = frSharedAll;
    this.frUnShared = frUnShared;
    this.tvShared = tvShared;
    this.tvSharedAll = tvSharedAll;
    this.tvType = tvType;
    this.tvUnShared = tvUnShared;
  }

  @NonNull
  public static GsdkFragmentQrTicketSearchTicketSharedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; apart from that, this behaves the same as the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketSharedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchTicketSharedBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_ticket_shared, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentQrTicketSearchTicketSharedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketSharedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root that the caller must place into a container.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchTicketSharedBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_ticket_shared, null, false, component);
  }

  public static GsdkFragmentQrTicketSearchTicketSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketSharedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the binding class is looked
    // up by the layout id given here.
    return (GsdkFragmentQrTicketSearchTicketSharedBinding)bind(component, view, R.layout.gsdk_fragment_qr_ticket_search_ticket_shared);
  }
}
