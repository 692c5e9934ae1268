/*
 * Gives typed access to the single price TextView of the sssdk_item_choose_ticket layout, through
 * static factories that inflate the layout or bind an existing view of it.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkItemChooseTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTicketPrice;

  /**
   * tvTicketPrice is the only view field; it is set once here and is final afterwards.
   */
  protected SssdkItemChooseTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTicketPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketPrice = tvTicketPrice;
  }

  @NonNull
  public static SssdkItemChooseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and leaves the work to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkItemChooseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or only
    // takes its layout params from it.
    return ViewDataBinding.<SssdkItemChooseTicketBinding>inflateInternal(inflater, R.layout.sssdk_item_choose_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkItemChooseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for callers that attach the returned root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkItemChooseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<SssdkItemChooseTicketBinding>inflateInternal(inflater, R.layout.sssdk_item_choose_ticket, null, false, component);
  }

  public static SssdkItemChooseTicketBinding bind(@NonNull View view) {
    // Forwards with the default component, for a view already inflated from
    // sssdk_item_choose_ticket.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkItemChooseTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view; the cast assumes that class is this one.
    return (SssdkItemChooseTicketBinding)bind(component, view, R.layout.sssdk_item_choose_ticket);
  }
}
