/*
 * Declares a root LinearLayout and seven weekday TextViews for the ticket calendar layout, plus
 * static inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those overloads call
 * inflateInternal or bind with gsdk_fragment_qr_ticket_search_ticket_calendar. The concrete
 * subclass assigns the final fields once.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkFragmentQrTicketSearchTicketCalendarBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout clBottomSheetContent;

  /**
   * Spelled to match R.id.tv_firday, the id that fills it in the implementation's id table.
   */
  @NonNull
  public final TextView tvFirday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * The parameters are in alphabetical order, not weekday order, so a caller must pass each
   * TextView in that order. All of them are TextViews, so a wrong order still compiles.
   */
  protected GsdkFragmentQrTicketSearchTicketCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clBottomSheetContent, TextView tvFirday, TextView tvMonday,
      TextView tvSaturday, TextView tvSunday, TextView tvThursday, TextView tvTuesday,
      TextView tvWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheetContent = clBottomSheetContent;
    this.tvFirday = tvFirday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  /**
   * Inflates with a parent that supplies layout parameters, attaching the result only when
   * attachToRoot is true.
   */
  @NonNull
  public static GsdkFragmentQrTicketSearchTicketCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the calendar layout through inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkFragmentQrTicketSearchTicketCalendarBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_ticket_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters come from a container.
   */
  @NonNull
  public static GsdkFragmentQrTicketSearchTicketCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false here leave the new root detached.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchTicketCalendarBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_ticket_calendar, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static GsdkFragmentQrTicketSearchTicketCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the calendar layout's resource id.
    return (GsdkFragmentQrTicketSearchTicketCalendarBinding)bind(component, view, R.layout.gsdk_fragment_qr_ticket_search_ticket_calendar);
  }
}
