/*
 * Declares the binding for the ticket filter tag layout: one TextView plus two bindable values, a
 * title and a selection flag. Getters read the protected fields directly. The setters are
 * abstract, so the concrete subclass decides how a new value is marked dirty and pushed to the
 * view. Instances come from the inflate overloads or from bind on an existing view, each resolving
 * sssdk_seat_selection_filter_tag_item_ticket through ViewDataBinding.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkSeatSelectionFilterTagItemTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTicket;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mIsSelected;

  protected SssdkSeatSelectionFilterTagItemTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicket = tvTicket;
  }

  /**
   * Implementations store the value in mTitle, so getTitle returns the last value set, not what
   * the TextView currently shows.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    // Returns the stored value as is, so an unset flag comes back as null rather than false.
    return mIsSelected;
  }

  @NonNull
  public static SssdkSeatSelectionFilterTagItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkSeatSelectionFilterTagItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SssdkSeatSelectionFilterTagItemTicketBinding>inflateInternal(inflater, R.layout.sssdk_seat_selection_filter_tag_item_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkSeatSelectionFilterTagItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkSeatSelectionFilterTagItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false: the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<SssdkSeatSelectionFilterTagItemTicketBinding>inflateInternal(inflater, R.layout.sssdk_seat_selection_filter_tag_item_ticket, null, false, component);
  }

  public static SssdkSeatSelectionFilterTagItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkSeatSelectionFilterTagItemTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from sssdk_seat_selection_filter_tag_item_ticket.
    return (SssdkSeatSelectionFilterTagItemTicketBinding)bind(component, view, R.layout.sssdk_seat_selection_filter_tag_item_ticket);
  }
}
