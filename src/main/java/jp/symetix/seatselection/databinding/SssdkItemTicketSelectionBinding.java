/*
 * Holds typed references to the selected-icon image, seat-position text and ticket-price text of
 * the ticket selection item layout. It also provides static entry points that build a binding for
 * R.layout.sssdk_item_ticket_selection. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. Those overloads call
 * inflateInternal or the base bind. The protected constructor only stores the three views a
 * subclass supplies.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkItemTicketSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelectedIcon;

  @NonNull
  public final android.widget.TextView tvSeatPosition;

  @NonNull
  public final android.widget.TextView tvTicketPrice;

  protected SssdkItemTicketSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSelectedIcon, android.widget.TextView tvSeatPosition, android.widget.TextView tvTicketPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvSeatPosition = tvSeatPosition;
    this.tvTicketPrice = tvTicketPrice;
  }

  @NonNull
  public static SssdkItemTicketSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkItemTicketSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the ticket selection layout under root and attaches it only when attachToRoot is
    // true, returning the binding created for it.
    return ViewDataBinding.<SssdkItemTicketSelectionBinding>inflateInternal(inflater, R.layout.sssdk_item_ticket_selection, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkItemTicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkItemTicketSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is returned unattached, and no parent layout params
    // are applied during inflation.
    return ViewDataBinding.<SssdkItemTicketSelectionBinding>inflateInternal(inflater, R.layout.sssdk_item_ticket_selection, null, false, component);
  }

  public static SssdkItemTicketSelectionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkItemTicketSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id. The cast holds only for a view that was inflated
    // from the ticket selection layout.
    return (SssdkItemTicketSelectionBinding)bind(component, view, R.layout.sssdk_item_ticket_selection);
  }
}
