/*
 * Resolves Android data-binding objects for this module's 52 layouts. A layout resource id is
 * turned into a small internal id through a static table. The root view's tag is then checked
 * against the one tag string expected for that layout, and the matching binding class is
 * constructed. Internal ids are split into blocks of 50, so ids 1–50 go to the first builder
 * method and 51–52 to the second. Two nested lookup classes serve the reverse mapping, from tag
 * string to layout resource id, and the mapping from binding variable ids to names. Shared state
 * is static and is written only inside static initialisers, so instances carry no state of their
 * own.
 */
package jp.symetix.gsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.symetix.gsdk.databinding.GdsdkItemQrCodeBindingImpl;
import jp.symetix.gsdk.databinding.GsdkActivityMainBindingImpl;
import jp.symetix.gsdk.databinding.GsdkCalendarDayViewBindingImpl;
import jp.symetix.gsdk.databinding.GsdkCalendarEventViewBindingImpl;
import jp.symetix.gsdk.databinding.GsdkCalendarFragmentBindingImpl;
import jp.symetix.gsdk.databinding.GsdkCalendarMonthWeekHeaderBindingImpl;
import jp.symetix.gsdk.databinding.GsdkContentEventBindingImpl;
import jp.symetix.gsdk.databinding.GsdkContentSaleEventItemPlaceholderBindingImpl;
import jp.symetix.gsdk.databinding.GsdkContentSubmitStateButtonBindingImpl;
import jp.symetix.gsdk.databinding.GsdkErrorStateViewBindingImpl;
import jp.symetix.gsdk.databinding.GsdkErrorTextViewBindingImpl;
import jp.symetix.gsdk.databinding.GsdkEventFragmentBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentEventSelectionBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentOrderBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentOrderDetailBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentPagerEventSelectionBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentPaymentContainerBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentPurchaseHistoryBaseBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentPurchaseHistoryDetailDialogBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentQrOrderHolderBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentQrTicketDetailDialogBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentQrTicketSearchDialogBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentQrTicketSearchMatchDayButtonBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentQrTicketSearchTicketCalendarBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentQrTicketSearchTicketMatchBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentQrTicketSearchTicketSelectTeamBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentQrTicketSearchTicketSharedBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentQrTicketSearchTicketStatusBindingImpl;
import jp.symetix.gsdk.databinding.GsdkFragmentQrTicketSearchTicketTypeBindingImpl;
import jp.symetix.gsdk.databinding.GsdkItemEventBannerBindingImpl;
import jp.symetix.gsdk.databinding.GsdkItemEventSelectionBindingImpl;
import jp.symetix.gsdk.databinding.GsdkItemMonthScrollBindingImpl;
import jp.symetix.gsdk.databinding.GsdkItemOrderBindingImpl;
import jp.symetix.gsdk.databinding.GsdkItemQrCodeBindingImpl;
import jp.symetix.gsdk.databinding.GsdkItemQrCodeGenerationBindingImpl;
import jp.symetix.gsdk.databinding.GsdkItemTeamAllBindingImpl;
import jp.symetix.gsdk.databinding.GsdkItemTeamBindingImpl;
import jp.symetix.gsdk.databinding.GsdkItemTicketInforBindingImpl;
import jp.symetix.gsdk.databinding.GsdkLibLineDividerBindingImpl;
import jp.symetix.gsdk.databinding.GsdkLoadingStateBindingImpl;
import jp.symetix.gsdk.databinding.GsdkMainHeaderViewBindingImpl;
import jp.symetix.gsdk.databinding.GsdkOcFragmentBindingImpl;
import jp.symetix.gsdk.databinding.GsdkQrSearchCalendarBindingImpl;
import jp.symetix.gsdk.databinding.GsdkQrSearchCalendarDayViewBindingImpl;
import jp.symetix.gsdk.databinding.GsdkQrSearchCalendarEmptyBindingImpl;
import jp.symetix.gsdk.databinding.GsdkQrSearchCalendarMonthWeekHeaderBindingImpl;
import jp.symetix.gsdk.databinding.GsdkSeatSelectionFragmentBindingImpl;
import jp.symetix.gsdk.databinding.GsdkViewEventEmptyBindingImpl;
import jp.symetix.gsdk.databinding.GsdkViewEventStatusInfoBindingImpl;
import jp.symetix.gsdk.databinding.GsdkViewQrTicketEmptyBindingImpl;
import jp.symetix.gsdk.databinding.GsdkWidgetContentHeaderMemberBindingImpl;
import jp.symetix.gsdk.databinding.GsdkWidgetContentHeaderRegisterBindingImpl;

/**
 * Each layout handled here needs four entries kept in step: an internal-id constant, a row in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the builder method for its block of 50, and a tag row in
 * InnerLayoutIdLookup. If the lookup row or the case is missing, getDataBinder returns null for
 * that layout. If the tag row is missing, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not one of these layouts". The values must also stay
   * consecutive, since (id - 1) / 50 picks the builder method.
   */
  private static final int LAYOUT_GDSDKITEMQRCODE = 1;

  private static final int LAYOUT_GSDKACTIVITYMAIN = 2;

  private static final int LAYOUT_GSDKCALENDARDAYVIEW = 3;

  private static final int LAYOUT_GSDKCALENDAREVENTVIEW = 4;

  private static final int LAYOUT_GSDKCALENDARFRAGMENT = 5;

  private static final int LAYOUT_GSDKCALENDARMONTHWEEKHEADER = 6;

  private static final int LAYOUT_GSDKCONTENTEVENT = 7;

  private static final int LAYOUT_GSDKCONTENTSALEEVENTITEMPLACEHOLDER = 8;

  private static final int LAYOUT_GSDKCONTENTSUBMITSTATEBUTTON = 9;

  private static final int LAYOUT_GSDKERRORSTATEVIEW = 10;

  private static final int LAYOUT_GSDKERRORTEXTVIEW = 11;

  private static final int LAYOUT_GSDKEVENTFRAGMENT = 12;

  private static final int LAYOUT_GSDKFRAGMENTEVENTSELECTION = 13;

  private static final int LAYOUT_GSDKFRAGMENTORDER = 14;

  private static final int LAYOUT_GSDKFRAGMENTORDERDETAIL = 15;

  private static final int LAYOUT_GSDKFRAGMENTPAGEREVENTSELECTION = 16;

  private static final int LAYOUT_GSDKFRAGMENTPAYMENTCONTAINER = 17;

  private static final int LAYOUT_GSDKFRAGMENTPURCHASEHISTORYBASE = 18;

  private static final int LAYOUT_GSDKFRAGMENTPURCHASEHISTORYDETAILDIALOG = 19;

  private static final int LAYOUT_GSDKFRAGMENTQRORDERHOLDER = 20;

  private static final int LAYOUT_GSDKFRAGMENTQRTICKETDETAILDIALOG = 21;

  private static final int LAYOUT_GSDKFRAGMENTQRTICKETSEARCHDIALOG = 22;

  private static final int LAYOUT_GSDKFRAGMENTQRTICKETSEARCHMATCHDAYBUTTON = 23;

  private static final int LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETCALENDAR = 24;

  private static final int LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETMATCH = 25;

  private static final int LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETSELECTTEAM = 26;

  private static final int LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETSHARED = 27;

  private static final int LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETSTATUS = 28;

  private static final int LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETTYPE = 29;

  private static final int LAYOUT_GSDKITEMEVENTBANNER = 30;

  private static final int LAYOUT_GSDKITEMEVENTSELECTION = 31;

  private static final int LAYOUT_GSDKITEMMONTHSCROLL = 32;

  private static final int LAYOUT_GSDKITEMORDER = 33;

  /**
   * Kept apart from LAYOUT_GDSDKITEMQRCODE (1). The two names differ by one letter, yet each has
   * its own layout resource, tag string and binding class, so they must not be merged.
   */
  private static final int LAYOUT_GSDKITEMQRCODE = 34;

  private static final int LAYOUT_GSDKITEMQRCODEGENERATION = 35;

  private static final int LAYOUT_GSDKITEMTEAM = 36;

  private static final int LAYOUT_GSDKITEMTEAMALL = 37;

  private static final int LAYOUT_GSDKITEMTICKETINFOR = 38;

  private static final int LAYOUT_GSDKLIBLINEDIVIDER = 39;

  private static final int LAYOUT_GSDKLOADINGSTATE = 40;

  private static final int LAYOUT_GSDKMAINHEADERVIEW = 41;

  private static final int LAYOUT_GSDKOCFRAGMENT = 42;

  private static final int LAYOUT_GSDKQRSEARCHCALENDAR = 43;

  private static final int LAYOUT_GSDKQRSEARCHCALENDARDAYVIEW = 44;

  private static final int LAYOUT_GSDKQRSEARCHCALENDAREMPTY = 45;

  private static final int LAYOUT_GSDKQRSEARCHCALENDARMONTHWEEKHEADER = 46;

  private static final int LAYOUT_GSDKSEATSELECTIONFRAGMENT = 47;

  private static final int LAYOUT_GSDKVIEWEVENTEMPTY = 48;

  private static final int LAYOUT_GSDKVIEWEVENTSTATUSINFO = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so it is still built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_GSDKVIEWQRTICKETEMPTY = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1,
   * which is why its case lives there and not in the long switch.
   */
  private static final int LAYOUT_GSDKWIDGETCONTENTHEADERMEMBER = 51;

  /**
   * 52 is the highest id and equals the number of layouts, which matches the initial capacities
   * given to the lookup tables below.
   */
  private static final int LAYOUT_GSDKWIDGETCONTENTHEADERREGISTER = 52;

  /**
   * Maps an R.layout resource id to one of the internal ids above. The 52 is an initial capacity,
   * sized so the static block fills it without growing. A key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. The switch statements are written against the small constants, not against
    // R.layout values, so this block is the only place the two numberings meet.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gdsdk_item_qr_code, LAYOUT_GDSDKITEMQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_activity_main, LAYOUT_GSDKACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_calendar_day_view, LAYOUT_GSDKCALENDARDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_calendar_event_view, LAYOUT_GSDKCALENDAREVENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_calendar_fragment, LAYOUT_GSDKCALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_calendar_month_week_header, LAYOUT_GSDKCALENDARMONTHWEEKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_content_event, LAYOUT_GSDKCONTENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_content_sale_event_item_placeholder, LAYOUT_GSDKCONTENTSALEEVENTITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_content_submit_state_button, LAYOUT_GSDKCONTENTSUBMITSTATEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_error_state_view, LAYOUT_GSDKERRORSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_error_text_view, LAYOUT_GSDKERRORTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_event_fragment, LAYOUT_GSDKEVENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_event_selection, LAYOUT_GSDKFRAGMENTEVENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_order, LAYOUT_GSDKFRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_order_detail, LAYOUT_GSDKFRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_pager_event_selection, LAYOUT_GSDKFRAGMENTPAGEREVENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_payment_container, LAYOUT_GSDKFRAGMENTPAYMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_purchase_history_base, LAYOUT_GSDKFRAGMENTPURCHASEHISTORYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_purchase_history_detail_dialog, LAYOUT_GSDKFRAGMENTPURCHASEHISTORYDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_qr_order_holder, LAYOUT_GSDKFRAGMENTQRORDERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_qr_ticket_detail_dialog, LAYOUT_GSDKFRAGMENTQRTICKETDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_qr_ticket_search_dialog, LAYOUT_GSDKFRAGMENTQRTICKETSEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_qr_ticket_search_match_day_button, LAYOUT_GSDKFRAGMENTQRTICKETSEARCHMATCHDAYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_qr_ticket_search_ticket_calendar, LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_qr_ticket_search_ticket_match, LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_qr_ticket_search_ticket_select_team, LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETSELECTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_qr_ticket_search_ticket_shared, LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_qr_ticket_search_ticket_status, LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_fragment_qr_ticket_search_ticket_type, LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_item_event_banner, LAYOUT_GSDKITEMEVENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_item_event_selection, LAYOUT_GSDKITEMEVENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_item_month_scroll, LAYOUT_GSDKITEMMONTHSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_item_order, LAYOUT_GSDKITEMORDER);
    // gsdk_item_qr_code gets 34, while gdsdk_item_qr_code above gets 1. They are distinct resource
    // keys, so neither row overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_item_qr_code, LAYOUT_GSDKITEMQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_item_qr_code_generation, LAYOUT_GSDKITEMQRCODEGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_item_team, LAYOUT_GSDKITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_item_team_all, LAYOUT_GSDKITEMTEAMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_item_ticket_infor, LAYOUT_GSDKITEMTICKETINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_lib_line_divider, LAYOUT_GSDKLIBLINEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_loading_state, LAYOUT_GSDKLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_main_header_view, LAYOUT_GSDKMAINHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_oc_fragment, LAYOUT_GSDKOCFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_qr_search_calendar, LAYOUT_GSDKQRSEARCHCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_qr_search_calendar_day_view, LAYOUT_GSDKQRSEARCHCALENDARDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_qr_search_calendar_empty, LAYOUT_GSDKQRSEARCHCALENDAREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_qr_search_calendar_month_week_header, LAYOUT_GSDKQRSEARCHCALENDARMONTHWEEKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_seat_selection_fragment, LAYOUT_GSDKSEATSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_view_event_empty, LAYOUT_GSDKVIEWEVENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_view_event_status_info, LAYOUT_GSDKVIEWEVENTSTATUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_view_qr_ticket_empty, LAYOUT_GSDKVIEWQRTICKETEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_widget_content_header_member, LAYOUT_GSDKWIDGETCONTENTHEADERMEMBER);
    // Last of the 52 rows. A layout added to the constants but not here maps to 0, and
    // getDataBinder returns null for it without checking its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gsdk_widget_content_header_register, LAYOUT_GSDKWIDGETCONTENTHEADERREGISTER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller has already rejected a null tag. Each
   * case then requires the exact tag string for its layout's root, always the "_0" form, and
   * otherwise throws IllegalArgumentException naming the layout and the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case has the same shape: match the tag, construct the binding, otherwise throw. The
      // case value is the internal id, never the R.layout id; getDataBinder has already translated
      // it.
      case  LAYOUT_GDSDKITEMQRCODE: {
        // Calling equals on the literal rather than on tag means a tag of any other type, such as
        // an Integer, simply fails the match instead of needing a cast or a type check.
        if ("layout/gdsdk_item_qr_code_0".equals(tag)) {
          return new GdsdkItemQrCodeBindingImpl(component, view);
        }
        // The message carries the received tag, so the exception shows which tag disagreed with
        // the layout id the caller passed.
        throw new IllegalArgumentException("The tag for gdsdk_item_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKACTIVITYMAIN: {
        if ("layout/gsdk_activity_main_0".equals(tag)) {
          return new GsdkActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKCALENDARDAYVIEW: {
        if ("layout/gsdk_calendar_day_view_0".equals(tag)) {
          return new GsdkCalendarDayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_calendar_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKCALENDAREVENTVIEW: {
        if ("layout/gsdk_calendar_event_view_0".equals(tag)) {
          return new GsdkCalendarEventViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_calendar_event_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKCALENDARFRAGMENT: {
        if ("layout/gsdk_calendar_fragment_0".equals(tag)) {
          return new GsdkCalendarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_calendar_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKCALENDARMONTHWEEKHEADER: {
        if ("layout/gsdk_calendar_month_week_header_0".equals(tag)) {
          return new GsdkCalendarMonthWeekHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_calendar_month_week_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKCONTENTEVENT: {
        if ("layout/gsdk_content_event_0".equals(tag)) {
          return new GsdkContentEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_content_event is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKCONTENTSALEEVENTITEMPLACEHOLDER: {
        if ("layout/gsdk_content_sale_event_item_placeholder_0".equals(tag)) {
          return new GsdkContentSaleEventItemPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_content_sale_event_item_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKCONTENTSUBMITSTATEBUTTON: {
        if ("layout/gsdk_content_submit_state_button_0".equals(tag)) {
          return new GsdkContentSubmitStateButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_content_submit_state_button is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKERRORSTATEVIEW: {
        if ("layout/gsdk_error_state_view_0".equals(tag)) {
          return new GsdkErrorStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_error_state_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKERRORTEXTVIEW: {
        if ("layout/gsdk_error_text_view_0".equals(tag)) {
          return new GsdkErrorTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_error_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKEVENTFRAGMENT: {
        if ("layout/gsdk_event_fragment_0".equals(tag)) {
          return new GsdkEventFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_event_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTEVENTSELECTION: {
        if ("layout/gsdk_fragment_event_selection_0".equals(tag)) {
          return new GsdkFragmentEventSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_event_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTORDER: {
        if ("layout/gsdk_fragment_order_0".equals(tag)) {
          return new GsdkFragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTORDERDETAIL: {
        if ("layout/gsdk_fragment_order_detail_0".equals(tag)) {
          return new GsdkFragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTPAGEREVENTSELECTION: {
        if ("layout/gsdk_fragment_pager_event_selection_0".equals(tag)) {
          return new GsdkFragmentPagerEventSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_pager_event_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTPAYMENTCONTAINER: {
        if ("layout/gsdk_fragment_payment_container_0".equals(tag)) {
          return new GsdkFragmentPaymentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_payment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTPURCHASEHISTORYBASE: {
        if ("layout/gsdk_fragment_purchase_history_base_0".equals(tag)) {
          return new GsdkFragmentPurchaseHistoryBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_purchase_history_base is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTPURCHASEHISTORYDETAILDIALOG: {
        if ("layout/gsdk_fragment_purchase_history_detail_dialog_0".equals(tag)) {
          return new GsdkFragmentPurchaseHistoryDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_purchase_history_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTQRORDERHOLDER: {
        if ("layout/gsdk_fragment_qr_order_holder_0".equals(tag)) {
          return new GsdkFragmentQrOrderHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_qr_order_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTQRTICKETDETAILDIALOG: {
        if ("layout/gsdk_fragment_qr_ticket_detail_dialog_0".equals(tag)) {
          return new GsdkFragmentQrTicketDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_qr_ticket_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTQRTICKETSEARCHDIALOG: {
        if ("layout/gsdk_fragment_qr_ticket_search_dialog_0".equals(tag)) {
          return new GsdkFragmentQrTicketSearchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_qr_ticket_search_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTQRTICKETSEARCHMATCHDAYBUTTON: {
        if ("layout/gsdk_fragment_qr_ticket_search_match_day_button_0".equals(tag)) {
          return new GsdkFragmentQrTicketSearchMatchDayButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_qr_ticket_search_match_day_button is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETCALENDAR: {
        if ("layout/gsdk_fragment_qr_ticket_search_ticket_calendar_0".equals(tag)) {
          return new GsdkFragmentQrTicketSearchTicketCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_qr_ticket_search_ticket_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETMATCH: {
        if ("layout/gsdk_fragment_qr_ticket_search_ticket_match_0".equals(tag)) {
          return new GsdkFragmentQrTicketSearchTicketMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_qr_ticket_search_ticket_match is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETSELECTTEAM: {
        if ("layout/gsdk_fragment_qr_ticket_search_ticket_select_team_0".equals(tag)) {
          return new GsdkFragmentQrTicketSearchTicketSelectTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_qr_ticket_search_ticket_select_team is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETSHARED: {
        if ("layout/gsdk_fragment_qr_ticket_search_ticket_shared_0".equals(tag)) {
          return new GsdkFragmentQrTicketSearchTicketSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_qr_ticket_search_ticket_shared is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETSTATUS: {
        if ("layout/gsdk_fragment_qr_ticket_search_ticket_status_0".equals(tag)) {
          return new GsdkFragmentQrTicketSearchTicketStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_qr_ticket_search_ticket_status is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKFRAGMENTQRTICKETSEARCHTICKETTYPE: {
        if ("layout/gsdk_fragment_qr_ticket_search_ticket_type_0".equals(tag)) {
          return new GsdkFragmentQrTicketSearchTicketTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_fragment_qr_ticket_search_ticket_type is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKITEMEVENTBANNER: {
        if ("layout/gsdk_item_event_banner_0".equals(tag)) {
          return new GsdkItemEventBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_item_event_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKITEMEVENTSELECTION: {
        if ("layout/gsdk_item_event_selection_0".equals(tag)) {
          return new GsdkItemEventSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_item_event_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKITEMMONTHSCROLL: {
        if ("layout/gsdk_item_month_scroll_0".equals(tag)) {
          return new GsdkItemMonthScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_item_month_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKITEMORDER: {
        if ("layout/gsdk_item_order_0".equals(tag)) {
          return new GsdkItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_item_order is invalid. Received: " + tag);
      }
      // Builds GsdkItemQrCodeBindingImpl for id 34. This is a different class from the
      // GdsdkItemQrCodeBindingImpl built for id 1, and the two tag strings differ in the same
      // letter as the class names.
      case  LAYOUT_GSDKITEMQRCODE: {
        if ("layout/gsdk_item_qr_code_0".equals(tag)) {
          return new GsdkItemQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_item_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKITEMQRCODEGENERATION: {
        if ("layout/gsdk_item_qr_code_generation_0".equals(tag)) {
          return new GsdkItemQrCodeGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_item_qr_code_generation is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKITEMTEAM: {
        if ("layout/gsdk_item_team_0".equals(tag)) {
          return new GsdkItemTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_item_team is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKITEMTEAMALL: {
        if ("layout/gsdk_item_team_all_0".equals(tag)) {
          return new GsdkItemTeamAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_item_team_all is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKITEMTICKETINFOR: {
        if ("layout/gsdk_item_ticket_infor_0".equals(tag)) {
          return new GsdkItemTicketInforBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_item_ticket_infor is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKLIBLINEDIVIDER: {
        if ("layout/gsdk_lib_line_divider_0".equals(tag)) {
          return new GsdkLibLineDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_lib_line_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKLOADINGSTATE: {
        if ("layout/gsdk_loading_state_0".equals(tag)) {
          return new GsdkLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKMAINHEADERVIEW: {
        if ("layout/gsdk_main_header_view_0".equals(tag)) {
          return new GsdkMainHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_main_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKOCFRAGMENT: {
        if ("layout/gsdk_oc_fragment_0".equals(tag)) {
          return new GsdkOcFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_oc_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKQRSEARCHCALENDAR: {
        if ("layout/gsdk_qr_search_calendar_0".equals(tag)) {
          return new GsdkQrSearchCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_qr_search_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKQRSEARCHCALENDARDAYVIEW: {
        if ("layout/gsdk_qr_search_calendar_day_view_0".equals(tag)) {
          return new GsdkQrSearchCalendarDayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_qr_search_calendar_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKQRSEARCHCALENDAREMPTY: {
        if ("layout/gsdk_qr_search_calendar_empty_0".equals(tag)) {
          return new GsdkQrSearchCalendarEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_qr_search_calendar_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKQRSEARCHCALENDARMONTHWEEKHEADER: {
        if ("layout/gsdk_qr_search_calendar_month_week_header_0".equals(tag)) {
          return new GsdkQrSearchCalendarMonthWeekHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_qr_search_calendar_month_week_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKSEATSELECTIONFRAGMENT: {
        if ("layout/gsdk_seat_selection_fragment_0".equals(tag)) {
          return new GsdkSeatSelectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_seat_selection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKVIEWEVENTEMPTY: {
        if ("layout/gsdk_view_event_empty_0".equals(tag)) {
          return new GsdkViewEventEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_view_event_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDKVIEWEVENTSTATUSINFO: {
        if ("layout/gsdk_view_event_status_info_0".equals(tag)) {
          return new GsdkViewEventStatusInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_view_event_status_info is invalid. Received: " + tag);
      }
      // Case 50 closes the first block. A new layout numbered 51 or above belongs in
      // internalGetViewDataBinding1 instead, because getDataBinder never sends such ids here.
      case  LAYOUT_GSDKVIEWQRTICKETEMPTY: {
        if ("layout/gsdk_view_qr_ticket_empty_0".equals(tag)) {
          return new GsdkViewQrTicketEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_view_qr_ticket_empty is invalid. Received: " + tag);
      }
    }
    // Ids 1 through 50 each have a case above that either returns or throws. This line is reached
    // only for an id outside that range.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 and 52, the second block of 50. It uses the same
   * exact-tag rule and the same IllegalArgumentException on mismatch as the first builder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51 reaches this switch because (51 - 1) / 50 = 1 in getDataBinder.
      case  LAYOUT_GSDKWIDGETCONTENTHEADERMEMBER: {
        if ("layout/gsdk_widget_content_header_member_0".equals(tag)) {
          return new GsdkWidgetContentHeaderMemberBindingImpl(component, view);
        }
        // Same failure path as the first builder; the message names
        // gsdk_widget_content_header_member and the tag actually found on the view.
        throw new IllegalArgumentException("The tag for gsdk_widget_content_header_member is invalid. Received: " + tag);
      }
      // Internal id 52, the highest in use: (52 - 1) / 50 = 1 also routes it here.
      case  LAYOUT_GSDKWIDGETCONTENTHEADERREGISTER: {
        if ("layout/gsdk_widget_content_header_register_0".equals(tag)) {
          return new GsdkWidgetContentHeaderRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gsdk_widget_content_header_register is invalid. Received: " + tag);
      }
    }
    // Only ids 51 and 52 have cases, so any other id that reaches this method returns null.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. A layoutId outside this module's table
   * returns null without reading the view's tag. For a known id, a null tag throws
   * RuntimeException, and a tag that does not match that layout throws IllegalArgumentException
   * from the builder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any layout id not put in the static block, which the next
    // test reads as "not handled here".
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known ids run from 1 to 52, so a positive value means the layout belongs to this mapper.
    if(internalId > 0) {
      // The tag is read only after the id is known, so views of unrelated layouts are never
      // inspected. It must be present and must equal the layout's "_0" tag string.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50 per lookup method
      switch((internalId - 1) / 50) {
        // Example: internalId 34 gives (34 - 1) / 50 = 0, so the first builder handles it. Any id
        // from 1 to 50 lands here.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Example: internalId 52 gives (52 - 1) / 50 = 1. Ids up to 100 would also land here, so
        // each new layout past 50 needs a case added to internalGetViewDataBinding1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for layout ids not in the table. It would also be reached for a block index with no
    // case, which cannot happen while internal ids stay between 1 and 52.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. Null or empty input returns null at
   * once. For a known layout id, only views[0] is inspected, and a missing tag there throws
   * RuntimeException. In every other case the method returns null; no binding is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that reading views[0] below cannot throw ArrayIndexOutOfBoundsException on
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the id is not one of these 52 layouts,
    // and the tag check is skipped.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root view's tag is read. Tags on the remaining views in the array are not
      // examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. A null or unknown tag returns
   * 0. Reading InnerLayoutIdLookup.sKeys is what first initialises that nested class, so its table
   * is not built until a tag lookup is made.
   */
  @Override
  public int getLayoutId(String tag) {
    // With no null key stored, the map would also give 0 for a null tag; the early return just
    // skips the lookup and the nested class's initialisation.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing tmpVal for null before unboxing avoids a NullPointerException for an unknown tag.
    // Example: "layout/gsdk_item_order_0" returns R.layout.gsdk_item_order, while
    // "gsdk_item_order" without the prefix and suffix returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 26 are filled; any
   * other id returns null, as SparseArray.get does for a missing key. Example: 25 returns
   * "viewModel" and 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initialiser, so the 27 names are stored
    // only once a conversion is requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one relies on, starting with the androidx base-adapters
   * mapper, each as a new instance. The initial capacity of 4 equals the number of entries added.
   * Layouts of a module missing from this list are not covered by it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Every call constructs fresh mapper objects; nothing is cached between calls to
    // collectDependencies.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.symetix.edsdk.common.DataBinderMapperImpl());
    result.add(new jp.symetix.sdk.DataBinderMapperImpl());
    result.add(new jp.symetix.seatselection.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested class with only static state, it
   * is initialised on first access to sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 27 matches ids 0 through 26. The names below appear in ascending order together
     * with their ids, so a new variable inserted by name shifts the ids of everything after it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is BR._all, the id data binding uses to mean every property. It is listed like the
      // others so that 0 converts to a name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "backButtonTitle");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "canGoBack");
      sKeys.put(4, "canGoForward");
      sKeys.put(5, "canReload");
      sKeys.put(6, "isAuthNumberInput");
      sKeys.put(7, "isEnable");
      sKeys.put(8, "isErrorLayoutVisible");
      sKeys.put(9, "isHideButton");
      sKeys.put(10, "isPaymentDisable");
      sKeys.put(11, "isSelected");
      sKeys.put(12, "item");
      sKeys.put(13, "listener");
      sKeys.put(14, "marginTop");
      sKeys.put(15, "messageText");
      sKeys.put(16, "presenter");
      sKeys.put(17, "selectedUnusedTab");
      sKeys.put(18, "selectedUsedOrInvalidTab");
      sKeys.put(19, "soldOut");
      sKeys.put(20, "style");
      sKeys.put(21, "text");
      sKeys.put(22, "title");
      sKeys.put(23, "validateError");
      sKeys.put(24, "viewListener");
      sKeys.put(25, "viewModel");
      // Id 26 is the last one filled; convertBrIdToString returns null from 27 upward.
      sKeys.put(26, "visibleReload");
    }
  }

  /**
   * Tag-string to layout-resource table, read only by getLayoutId. Its keys must match, character
   * for character, the strings the builder methods compare against, so that a tag resolved here is
   * also one those methods accept.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 52, one slot per layout; it is a sizing hint for the HashMap, not a
     * limit on how many entries it holds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Every key has the form "layout/" + resource name + "_0". The prefix and suffix are part of
      // the key, so a bare resource name is not found.
      sKeys.put("layout/gdsdk_item_qr_code_0", R.layout.gdsdk_item_qr_code);
      sKeys.put("layout/gsdk_activity_main_0", R.layout.gsdk_activity_main);
      sKeys.put("layout/gsdk_calendar_day_view_0", R.layout.gsdk_calendar_day_view);
      sKeys.put("layout/gsdk_calendar_event_view_0", R.layout.gsdk_calendar_event_view);
      sKeys.put("layout/gsdk_calendar_fragment_0", R.layout.gsdk_calendar_fragment);
      sKeys.put("layout/gsdk_calendar_month_week_header_0", R.layout.gsdk_calendar_month_week_header);
      sKeys.put("layout/gsdk_content_event_0", R.layout.gsdk_content_event);
      sKeys.put("layout/gsdk_content_sale_event_item_placeholder_0", R.layout.gsdk_content_sale_event_item_placeholder);
      sKeys.put("layout/gsdk_content_submit_state_button_0", R.layout.gsdk_content_submit_state_button);
      sKeys.put("layout/gsdk_error_state_view_0", R.layout.gsdk_error_state_view);
      sKeys.put("layout/gsdk_error_text_view_0", R.layout.gsdk_error_text_view);
      sKeys.put("layout/gsdk_event_fragment_0", R.layout.gsdk_event_fragment);
      sKeys.put("layout/gsdk_fragment_event_selection_0", R.layout.gsdk_fragment_event_selection);
      sKeys.put("layout/gsdk_fragment_order_0", R.layout.gsdk_fragment_order);
      sKeys.put("layout/gsdk_fragment_order_detail_0", R.layout.gsdk_fragment_order_detail);
      sKeys.put("layout/gsdk_fragment_pager_event_selection_0", R.layout.gsdk_fragment_pager_event_selection);
      sKeys.put("layout/gsdk_fragment_payment_container_0", R.layout.gsdk_fragment_payment_container);
      sKeys.put("layout/gsdk_fragment_purchase_history_base_0", R.layout.gsdk_fragment_purchase_history_base);
      sKeys.put("layout/gsdk_fragment_purchase_history_detail_dialog_0", R.layout.gsdk_fragment_purchase_history_detail_dialog);
      sKeys.put("layout/gsdk_fragment_qr_order_holder_0", R.layout.gsdk_fragment_qr_order_holder);
      sKeys.put("layout/gsdk_fragment_qr_ticket_detail_dialog_0", R.layout.gsdk_fragment_qr_ticket_detail_dialog);
      sKeys.put("layout/gsdk_fragment_qr_ticket_search_dialog_0", R.layout.gsdk_fragment_qr_ticket_search_dialog);
      sKeys.put("layout/gsdk_fragment_qr_ticket_search_match_day_button_0", R.layout.gsdk_fragment_qr_ticket_search_match_day_button);
      sKeys.put("layout/gsdk_fragment_qr_ticket_search_ticket_calendar_0", R.layout.gsdk_fragment_qr_ticket_search_ticket_calendar);
      sKeys.put("layout/gsdk_fragment_qr_ticket_search_ticket_match_0", R.layout.gsdk_fragment_qr_ticket_search_ticket_match);
      sKeys.put("layout/gsdk_fragment_qr_ticket_search_ticket_select_team_0", R.layout.gsdk_fragment_qr_ticket_search_ticket_select_team);
      sKeys.put("layout/gsdk_fragment_qr_ticket_search_ticket_shared_0", R.layout.gsdk_fragment_qr_ticket_search_ticket_shared);
      sKeys.put("layout/gsdk_fragment_qr_ticket_search_ticket_status_0", R.layout.gsdk_fragment_qr_ticket_search_ticket_status);
      sKeys.put("layout/gsdk_fragment_qr_ticket_search_ticket_type_0", R.layout.gsdk_fragment_qr_ticket_search_ticket_type);
      sKeys.put("layout/gsdk_item_event_banner_0", R.layout.gsdk_item_event_banner);
      sKeys.put("layout/gsdk_item_event_selection_0", R.layout.gsdk_item_event_selection);
      sKeys.put("layout/gsdk_item_month_scroll_0", R.layout.gsdk_item_month_scroll);
      sKeys.put("layout/gsdk_item_order_0", R.layout.gsdk_item_order);
      // "layout/gsdk_item_qr_code_0" and "layout/gdsdk_item_qr_code_0" are separate keys that map
      // to separate resources.
      sKeys.put("layout/gsdk_item_qr_code_0", R.layout.gsdk_item_qr_code);
      sKeys.put("layout/gsdk_item_qr_code_generation_0", R.layout.gsdk_item_qr_code_generation);
      sKeys.put("layout/gsdk_item_team_0", R.layout.gsdk_item_team);
      sKeys.put("layout/gsdk_item_team_all_0", R.layout.gsdk_item_team_all);
      sKeys.put("layout/gsdk_item_ticket_infor_0", R.layout.gsdk_item_ticket_infor);
      sKeys.put("layout/gsdk_lib_line_divider_0", R.layout.gsdk_lib_line_divider);
      sKeys.put("layout/gsdk_loading_state_0", R.layout.gsdk_loading_state);
      sKeys.put("layout/gsdk_main_header_view_0", R.layout.gsdk_main_header_view);
      sKeys.put("layout/gsdk_oc_fragment_0", R.layout.gsdk_oc_fragment);
      sKeys.put("layout/gsdk_qr_search_calendar_0", R.layout.gsdk_qr_search_calendar);
      sKeys.put("layout/gsdk_qr_search_calendar_day_view_0", R.layout.gsdk_qr_search_calendar_day_view);
      sKeys.put("layout/gsdk_qr_search_calendar_empty_0", R.layout.gsdk_qr_search_calendar_empty);
      sKeys.put("layout/gsdk_qr_search_calendar_month_week_header_0", R.layout.gsdk_qr_search_calendar_month_week_header);
      sKeys.put("layout/gsdk_seat_selection_fragment_0", R.layout.gsdk_seat_selection_fragment);
      sKeys.put("layout/gsdk_view_event_empty_0", R.layout.gsdk_view_event_empty);
      sKeys.put("layout/gsdk_view_event_status_info_0", R.layout.gsdk_view_event_status_info);
      sKeys.put("layout/gsdk_view_qr_ticket_empty_0", R.layout.gsdk_view_qr_ticket_empty);
      sKeys.put("layout/gsdk_widget_content_header_member_0", R.layout.gsdk_widget_content_header_member);
      // Last of the 52 entries. Each R.layout value here is also a key of
      // INTERNAL_LAYOUT_ID_LOOKUP, so a layout id returned by getLayoutId is accepted by
      // getDataBinder.
      sKeys.put("layout/gsdk_widget_content_header_register_0", R.layout.gsdk_widget_content_header_register);
    }
  }
}
