/*
 * Builds the binding object for the status-filter layout. It exposes the root ConstraintLayout,
 * four FrameLayouts and four TextViews as public fields. The concrete subclass takes these views
 * from the mapped bindings array and passes them to the protected constructor, which stores each
 * in a final field. The inflate and bind overloads default the component through DataBindingUtil
 * and pass this layout id to ViewDataBinding, which returns the subclass.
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

public abstract class GsdkFragmentQrTicketSearchTicketStatusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardSelected;

  @NonNull
  public final ConstraintLayout clBottomSheetContent;

  @NonNull
  public final FrameLayout frStatusAll;

  @NonNull
  public final FrameLayout frStatusEffective;

  @NonNull
  public final FrameLayout frStatusInvalid;

  @NonNull
  public final TextView tvStatusAll;

  @NonNull
  public final TextView tvStatusEffective;

  @NonNull
  public final TextView tvStatusInvalid;

  @NonNull
  public final TextView tvType;

  protected GsdkFragmentQrTicketSearchTicketStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cardSelected, ConstraintLayout clBottomSheetContent,
      FrameLayout frStatusAll, FrameLayout frStatusEffective, FrameLayout frStatusInvalid,
      TextView tvStatusAll, TextView tvStatusEffective, TextView tvStatusInvalid, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSelected = cardSelected;
    this.clBottomSheetContent = clBottomSheetContent;
    this.frStatusAll = frStatusAll;
    this.frStatusEffective = frStatusEffective;
    this.frStatusInvalid = frStatusInvalid;
    this.tvStatusAll = tvStatusAll;
    this.tvStatusEffective = tvStatusEffective;
    this.tvStatusInvalid = tvStatusInvalid;
    this.tvType = tvType;
  }

  @NonNull
  public static GsdkFragmentQrTicketSearchTicketStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates exactly as the deprecated four-argument
    // overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the view joins root before returning; when it is false, root is
    // used only for layout params.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchTicketStatusBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_ticket_status, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentQrTicketSearchTicketStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a root that is detached and has no container layout params.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchTicketStatusBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_ticket_status, null, false, component);
  }

  public static GsdkFragmentQrTicketSearchTicketStatusBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated two-argument variant.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a root inflated from this layout id; any other layout's root
    // yields a different binding class.
    return (GsdkFragmentQrTicketSearchTicketStatusBinding)bind(component, view, R.layout.gsdk_fragment_qr_ticket_search_ticket_status);
  }
}
