/*
 * Declares the binding type for the ticket selection fragment. It holds fourteen final view
 * references and one nested binding, all set once in the constructor, plus static factories that
 * inflate or bind the ticket selection layout. The non-deprecated factories fetch the default
 * component and delegate to the deprecated overloads. Those overloads call inflateInternal or the
 * base bind and return the result as this type.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkFragmentTicketSelectionBinding extends ViewDataBinding {
  @NonNull
  public final jp.symetix.seatselection.ui.widget.PurchaseButton btnNumberPurchase;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.FrameLayout flTicketSelectionType;

  /**
   * Unlike the other fields, this one holds a binding object rather than a view. The note form's
   * views are reached through its own fields.
   */
  @NonNull
  public final jp.symetix.seatselection.databinding.SssdkContentNoteFormBinding llBottomSheet;

  @NonNull
  public final android.widget.LinearLayout lnSeatInfor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTicket;

  @NonNull
  public final android.widget.TextView tvAreaName;

  @NonNull
  public final jp.symetix.seatselection.ui.widget.ErrorTextView tvErrorVerify;

  @NonNull
  public final android.widget.TextView tvSeatTypeName;

  @NonNull
  public final android.view.View vBlockOc25SwipeDown;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vContent;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout vOc29;

  @NonNull
  public final android.widget.FrameLayout vRoot;

  @NonNull
  public final android.view.View vSwipe;

  @NonNull
  public final android.view.View vSwipeBottom;

  /**
   * The parameters run in the fields' alphabetical order, from btnNumberPurchase to vSwipeBottom.
   * A subclass must pass its views in exactly that order.
   */
  protected SssdkFragmentTicketSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, jp.symetix.seatselection.ui.widget.PurchaseButton btnNumberPurchase, android.view.View divider, android.widget.FrameLayout flTicketSelectionType, jp.symetix.seatselection.databinding.SssdkContentNoteFormBinding llBottomSheet, android.widget.LinearLayout lnSeatInfor, androidx.recyclerview.widget.RecyclerView rvTicket, android.widget.TextView tvAreaName, jp.symetix.seatselection.ui.widget.ErrorTextView tvErrorVerify, android.widget.TextView tvSeatTypeName, android.view.View vBlockOc25SwipeDown, androidx.constraintlayout.widget.ConstraintLayout vContent, androidx.coordinatorlayout.widget.CoordinatorLayout vOc29, android.widget.FrameLayout vRoot, android.view.View vSwipe, android.view.View vSwipeBottom) {
    // _localFieldCount goes to the base class, which uses it to size its slots for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNumberPurchase = btnNumberPurchase;
    this.divider = divider;
    this.flTicketSelectionType = flTicketSelectionType;
    this.llBottomSheet = llBottomSheet;
    this.lnSeatInfor = lnSeatInfor;
    this.rvTicket = rvTicket;
    this.tvAreaName = tvAreaName;
    this.tvErrorVerify = tvErrorVerify;
    this.tvSeatTypeName = tvSeatTypeName;
    this.vBlockOc25SwipeDown = vBlockOc25SwipeDown;
    this.vContent = vContent;
    this.vOc29 = vOc29;
    this.vRoot = vRoot;
    this.vSwipe = vSwipe;
    this.vSwipeBottom = vSwipeBottom;
  }

  @NonNull
  public static SssdkFragmentTicketSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkFragmentTicketSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters. When it is true, the
    // inflated tree is added to the parent.
    return ViewDataBinding.<SssdkFragmentTicketSelectionBinding>inflateInternal(inflater, R.layout.sssdk_fragment_ticket_selection, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkFragmentTicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkFragmentTicketSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root is inflated without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<SssdkFragmentTicketSelectionBinding>inflateInternal(inflater, R.layout.sssdk_fragment_ticket_selection, null, false, component);
  }

  public static SssdkFragmentTicketSelectionBinding bind(@NonNull View view) {
    // For a view already inflated from the ticket selection layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkFragmentTicketSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for the view under this layout id, and the result is cast
    // to this type.
    return (SssdkFragmentTicketSelectionBinding)bind(component, view, R.layout.sssdk_fragment_ticket_selection);
  }
}
