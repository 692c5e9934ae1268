/*
 * Defines the typed view handles and bound variables for the smart-ticket detail cell layout, and
 * the static factories that inflate or bind that layout into a binding instance. Each inflate or
 * bind overload either passes an explicit component or uses DataBindingUtil's default one. Every
 * path ends in ViewDataBinding's lookup for R.layout.edsdk_view_smart_ticket_detail_cell. The item
 * and listener variables live here as protected fields with public getters. Their setters are
 * abstract, so a concrete subclass decides how a change is recorded and when the views are
 * refreshed.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class EdsdkViewSmartTicketDetailCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView backInfoLink;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView distributeMailAddress;

  @NonNull
  public final TextView distributeTimestamp;

  @NonNull
  public final ImageView distributionButton;

  @NonNull
  public final FrameLayout distributionContainer;

  @NonNull
  public final ImageView distributionMark;

  @NonNull
  public final ImageView expandAndCollapse;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView gatepassTimestamp;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExpandableLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView refundTimestamp;

  @NonNull
  public final ImageView sampleMark;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final ConstraintLayout ticketFooterContainer;

  @NonNull
  public final ConstraintLayout ticketHeaderContainer;

  @NonNull
  public final ConstraintLayout ticketInfoContainer;

  @NonNull
  public final TextView ticketName;

  @NonNull
  public final TextView ticketNumber;

  /**
   * Held here only so getListener can return it; the abstract setListener, not a direct write,
   * must be used so the subclass can mark its pending-update state.
   */
  @Bindable
  protected SmartTicketDetailAdapterListener mListener;

  /**
   * Ticket model that the subclass reads when it refreshes the views; null is allowed and getItem
   * returns whatever was last set.
   */
  @Bindable
  protected SmartTicketDetailItem.Ticket mItem;

  /**
   * Receives each view already resolved from the inflated hierarchy and stores it in a final
   * field; the argument order must match the order the concrete subclass passes them in, or views
   * of the same type would be swapped silently.
   */
  protected EdsdkViewSmartTicketDetailCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backInfoLink, TextView description1, TextView description2,
      TextView distributeMailAddress, TextView distributeTimestamp, ImageView distributionButton,
      FrameLayout distributionContainer, ImageView distributionMark, ImageView expandAndCollapse,
      ExpandableLayout expandableLayout, TextView gatepassTimestamp, TextView guestName,
      LinearLayout llContent, LinearLayout llExpandableLayout, TextView location, TextView price,
      TextView refundTimestamp, ImageView sampleMark, ImageView statusIcon, TextView ticketCount,
      ConstraintLayout ticketFooterContainer, ConstraintLayout ticketHeaderContainer,
      ConstraintLayout ticketInfoContainer, TextView ticketName, TextView ticketNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backInfoLink = backInfoLink;
    this.description1 = description1;
    this.description2 = description2;
    this.distributeMailAddress = distributeMailAddress;
    this.distributeTimestamp = distributeTimestamp;
    this.distributionButton = distributionButton;
    this.distributionContainer = distributionContainer;
    this.distributionMark = distributionMark;
    this.expandAndCollapse = expandAndCollapse;
    this.expandableLayout = expandableLayout;
    this.gatepassTimestamp = gatepassTimestamp;
    this.guestName = guestName;
    this.llContent = llContent;
    this.llExpandableLayout = llExpandableLayout;
    this.location = location;
    this.price = price;
    this.refundTimestamp = refundTimestamp;
    this.sampleMark = sampleMark;
    this.statusIcon = statusIcon;
    this.ticketCount = ticketCount;
    this.ticketFooterContainer = ticketFooterContainer;
    this.ticketHeaderContainer = ticketHeaderContainer;
    this.ticketInfoContainer = ticketInfoContainer;
    this.ticketName = ticketName;
    this.ticketNumber = ticketNumber;
  }

  /**
   * Abstract so the concrete binding both stores the listener and schedules a rebind; null clears
   * it.
   */
  public abstract void setListener(@Nullable SmartTicketDetailAdapterListener listener);

  @Nullable
  public SmartTicketDetailAdapterListener getListener() {
    return mListener;
  }

  /**
   * Abstract for the same reason as setListener: the implementation stores the ticket and requests
   * a rebind.
   */
  public abstract void setItem(@Nullable SmartTicketDetailItem.Ticket Item);

  @Nullable
  public SmartTicketDetailItem.Ticket getItem() {
    return mItem;
  }

  /**
   * Convenience overload that uses the default component and otherwise keeps the caller's parent
   * and attach choice.
   */
  @NonNull
  public static EdsdkViewSmartTicketDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewSmartTicketDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cell layout under the given parent and returns the binding typed as this class.
    return ViewDataBinding.<EdsdkViewSmartTicketDetailCellBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_detail_cell, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkViewSmartTicketDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewSmartTicketDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<EdsdkViewSmartTicketDetailCellBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_detail_cell, null, false, component);
  }

  public static EdsdkViewSmartTicketDetailCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkViewSmartTicketDetailCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view against this cell's layout id and casts
    // the result to this class.
    return (EdsdkViewSmartTicketDetailCellBinding)bind(component, view, R.layout.edsdk_view_smart_ticket_detail_cell);
  }
}
