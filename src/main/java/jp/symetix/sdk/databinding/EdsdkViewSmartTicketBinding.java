/*
 * Abstract binding type for the smart ticket row layout. It exposes the layout's views as final
 * fields and carries two bindable variables, a ticket item and a listener. Both setters are
 * abstract, and the getters return whatever mItem and mListener hold, so they stay null until a
 * subclass stores into them. The static inflate overloads build the layout's view tree, and the
 * bind overloads wrap an existing one. Both go through ViewDataBinding keyed by the layout id,
 * with DataBindingUtil's default component unless one is passed.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for R.layout.edsdk_view_smart_ticket, written by hand in the shape of the generated ones.
 */
public abstract class EdsdkViewSmartTicketBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dateContainer;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline endGuideline;

  @NonNull
  public final android.widget.TextView eventDate;

  @NonNull
  public final android.widget.TextView eventName;

  @NonNull
  public final android.widget.TextView eventOpen;

  @NonNull
  public final android.widget.TextView eventPlace;

  @NonNull
  public final android.widget.TextView eventWeek;

  @NonNull
  public final android.widget.TextView eventYear;

  @NonNull
  public final android.widget.TextView iconNew;

  @NonNull
  public final android.widget.ImageView imgArrowTicket;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llBundle;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline startGuideline;

  @NonNull
  public final android.widget.ImageView ticketImage;

  @NonNull
  public final android.widget.TextView tvEventStatus;

  @NonNull
  public final android.widget.TextView tvOrderDistribute;

  @NonNull
  public final android.widget.Space vSpace;

  @Bindable
  protected jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.Ticket mItem;

  /**
   * Bindable like mItem, and also written only by a subclass setter.
   */
  @Bindable
  protected jp.symetix.sdk.ui.smartTicketComponent.SmartTicketViewListener mListener;

  /**
   * Takes sixteen views in alphabetical field order, and a subclass must pass them in exactly this
   * order. Nine of them are TextViews, so swapping two still compiles and only shows wrong text at
   * run time. The fields are final and set only here.
   */
  protected EdsdkViewSmartTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout dateContainer, androidx.constraintlayout.widget.Guideline endGuideline, android.widget.TextView eventDate, android.widget.TextView eventName, android.widget.TextView eventOpen, android.widget.TextView eventPlace, android.widget.TextView eventWeek, android.widget.TextView eventYear, android.widget.TextView iconNew, android.widget.ImageView imgArrowTicket, androidx.constraintlayout.widget.ConstraintLayout llBundle, androidx.constraintlayout.widget.Guideline startGuideline, android.widget.ImageView ticketImage, android.widget.TextView tvEventStatus, android.widget.TextView tvOrderDistribute, android.widget.Space vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.endGuideline = endGuideline;
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.eventOpen = eventOpen;
    this.eventPlace = eventPlace;
    this.eventWeek = eventWeek;
    this.eventYear = eventYear;
    this.iconNew = iconNew;
    this.imgArrowTicket = imgArrowTicket;
    this.llBundle = llBundle;
    this.startGuideline = startGuideline;
    this.ticketImage = ticketImage;
    this.tvEventStatus = tvEventStatus;
    this.tvOrderDistribute = tvOrderDistribute;
    this.vSpace = vSpace;
  }

  /**
   * Abstract, so the concrete subclass decides how the item reaches the views. Null is allowed.
   */
  public abstract void setItem(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.Ticket item);

  @Nullable
  public jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.Ticket getItem() {
    // Returns the last item a subclass stored, or null before any was stored.
    return mItem;
  }

  /**
   * Abstract like setItem, and it also accepts null.
   */
  public abstract void setListener(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketViewListener listener);

  @Nullable
  public jp.symetix.sdk.ui.smartTicketComponent.SmartTicketViewListener getListener() {
    // Returns the last listener stored, or null before any was stored.
    return mListener;
  }

  @NonNull
  public static EdsdkViewSmartTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkViewSmartTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the new root view.
    return ViewDataBinding.<EdsdkViewSmartTicketBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkViewSmartTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkViewSmartTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attach false, the view comes back unattached for the caller to add.
    return ViewDataBinding.<EdsdkViewSmartTicketBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket, null, false, component);
  }

  public static EdsdkViewSmartTicketBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkViewSmartTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the lookup builds for the view, and the cast assumes it is
    // this type.
    return (EdsdkViewSmartTicketBinding)bind(component, view, R.layout.edsdk_view_smart_ticket);
  }
}
