/*
 * Holds typed references to the views of the seat selection fragment layout, including three
 * nested bindings for the included row option, seat selected and sale select layouts. The
 * constructor fills every field once and none of them change afterward, so each reference stays
 * tied to one inflated hierarchy. Callers get an instance by inflating
 * sssdk_seat_selection_fragment or by binding an existing view. The overloads that take no
 * component forward to their deprecated counterparts with DataBindingUtil's default component.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;
import jp.symetix.seatselection.ui.webviewsvg.SvgView;
import jp.symetix.seatselection.ui.widget.DisableTouchCoordinatorLayout;
import jp.symetix.seatselection.ui.widget.ErrorStateView;
import jp.symetix.seatselection.ui.widget.LoadingView;
import jp.symetix.seatselection.ui.widget.SaleSelectedView;

public abstract class SssdkSeatSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clTicketSelectionFragment;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorStateView evState;

  @NonNull
  public final FrameLayout flTicketSelection;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SvgView svgView;

  @NonNull
  public final SaleSelectedView vSaleSelected;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final DisableTouchCoordinatorLayout viewSale;

  /**
   * A nested binding rather than a View; its views are reached through this object, and its root
   * sits inside viewSale.
   */
  @NonNull
  public final SssdkFragmentSaleSelectBinding viewSaleSelect;

  /**
   * Nested binding whose root sits inside a CoordinatorLayout that has no public field here.
   */
  @NonNull
  public final SssdkViewSeatSelectedBinding viewSeatSelect;

  @NonNull
  public final CoordinatorLayout viewSeatType;

  /**
   * Nested binding whose root sits inside viewSeatType.
   */
  @NonNull
  public final SssdkSeatSelectionRowOptionViewBinding viewTickets;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the implementation
   * passes 3, one for each nested binding.
   */
  protected SssdkSeatSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clTicketSelectionFragment, View divider,
      ErrorStateView evState, FrameLayout flTicketSelection, LoadingView pbLoading,
      FrameLayout rootView, SvgView svgView, SaleSelectedView vSaleSelected, View viewEmpty,
      DisableTouchCoordinatorLayout viewSale, SssdkFragmentSaleSelectBinding viewSaleSelect,
      SssdkViewSeatSelectedBinding viewSeatSelect, CoordinatorLayout viewSeatType,
      SssdkSeatSelectionRowOptionViewBinding viewTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTicketSelectionFragment = clTicketSelectionFragment;
    this.divider = divider;
    this.evState = evState;
    this.flTicketSelection = flTicketSelection;
    this.pbLoading = pbLoading;
    this.rootView = rootView;
    this.svgView = svgView;
    this.vSaleSelected = vSaleSelected;
    this.viewEmpty = viewEmpty;
    this.viewSale = viewSale;
    this.viewSaleSelect = viewSaleSelect;
    this.viewSeatSelect = viewSeatSelect;
    this.viewSeatType = viewSeatType;
    this.viewTickets = viewTickets;
  }

  @NonNull
  public static SssdkSeatSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkSeatSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the whole hierarchy, and the bindings of the three included layouts are created
    // while it is mapped.
    return ViewDataBinding.<SssdkSeatSelectionFragmentBinding>inflateInternal(inflater, R.layout.sssdk_seat_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkSeatSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkSeatSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false, so the caller must place the returned root into a container.
    return ViewDataBinding.<SssdkSeatSelectionFragmentBinding>inflateInternal(inflater, R.layout.sssdk_seat_selection_fragment, null, false, component);
  }

  public static SssdkSeatSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkSeatSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from sssdk_seat_selection_fragment.
    return (SssdkSeatSelectionFragmentBinding)bind(component, view, R.layout.sssdk_seat_selection_fragment);
  }
}
