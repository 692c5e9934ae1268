/*
 * Exposes the views of the row option layout: two recycler views, a nested scroll container, a
 * constraint container with a text view, and three plain Views. No bindable variables are
 * declared, so any state these views show is set by code holding these references. The layout is
 * reached through the inflate and bind overloads, each resolving
 * sssdk_seat_selection_row_option_view. Inside the fragment binding it appears as the nested
 * viewTickets binding, whose root the fragment places in its viewSeatType container.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;
import jp.symetix.seatselection.ui.widget.SeatTypeRecyclerView;
import jp.symetix.seatselection.ui.widget.SnapScrollRecyclerView;

public abstract class SssdkSeatSelectionRowOptionViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout lnSeatEmpty;

  @NonNull
  public final SnapScrollRecyclerView rcArea;

  @NonNull
  public final SeatTypeRecyclerView rcTickets;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewOverlap;

  /**
   * Each field is assigned once here, so the binding refers to the same hierarchy for its whole
   * life.
   */
  protected SssdkSeatSelectionRowOptionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConstraintLayout lnSeatEmpty,
      SnapScrollRecyclerView rcArea, SeatTypeRecyclerView rcTickets, LinearLayout rootView,
      NestedScrollView scrollView, AppCompatTextView tvEmpty, View viewDot, View viewOverlap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.lnSeatEmpty = lnSeatEmpty;
    this.rcArea = rcArea;
    this.rcTickets = rcTickets;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvEmpty = tvEmpty;
    this.viewDot = viewDot;
    this.viewOverlap = viewOverlap;
  }

  @NonNull
  public static SssdkSeatSelectionRowOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkSeatSelectionRowOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding by this layout's resource id, so the returned
    // object's fields point into the newly inflated views.
    return ViewDataBinding.<SssdkSeatSelectionRowOptionViewBinding>inflateInternal(inflater, R.layout.sssdk_seat_selection_row_option_view, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkSeatSelectionRowOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkSeatSelectionRowOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<SssdkSeatSelectionRowOptionViewBinding>inflateInternal(inflater, R.layout.sssdk_seat_selection_row_option_view, null, false, component);
  }

  public static SssdkSeatSelectionRowOptionViewBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component to the deprecated form below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkSeatSelectionRowOptionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sssdk_seat_selection_row_option_view, since bind
    // resolves the binding by that layout id.
    return (SssdkSeatSelectionRowOptionViewBinding)bind(component, view, R.layout.sssdk_seat_selection_row_option_view);
  }
}
