/*
 * Resolves Android data binding requests for this module's 35 layouts. getDataBinder turns an
 * R.layout id into a local number from 1 to 35 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against that layout's "layout/<name>_0" string and builds the matching binding class.
 * getLayoutId runs the other way, from such a tag string back to the R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names bindable property ids, and collectDependencies
 * hands back two further mappers. All state is static and written only in static initializers, so
 * the constants, both lookup tables and the switch must list the same layouts.
 */
package jp.symetix.seatselection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.symetix.seatselection.databinding.SssdkContentConsentFormBindingImpl;
import jp.symetix.seatselection.databinding.SssdkContentNoteFormBindingImpl;
import jp.symetix.seatselection.databinding.SssdkContentSubmitStateButtonBindingImpl;
import jp.symetix.seatselection.databinding.SssdkErrorStateViewBindingImpl;
import jp.symetix.seatselection.databinding.SssdkErrorTextViewBindingImpl;
import jp.symetix.seatselection.databinding.SssdkFragmentConsentBindingImpl;
import jp.symetix.seatselection.databinding.SssdkFragmentSaleSelectBindingImpl;
import jp.symetix.seatselection.databinding.SssdkFragmentTicketSelectionBindingImpl;
import jp.symetix.seatselection.databinding.SssdkFragmentTicketSelectionTypeBindingImpl;
import jp.symetix.seatselection.databinding.SssdkItemChooseTicketBindingImpl;
import jp.symetix.seatselection.databinding.SssdkItemContactInforBindingImpl;
import jp.symetix.seatselection.databinding.SssdkItemSalePlaceholderBindingImpl;
import jp.symetix.seatselection.databinding.SssdkItemSaleSelectBindingImpl;
import jp.symetix.seatselection.databinding.SssdkItemSaleSelectHeaderBindingImpl;
import jp.symetix.seatselection.databinding.SssdkItemSeatCategoryBindingImpl;
import jp.symetix.seatselection.databinding.SssdkItemSeatSelectedBindingImpl;
import jp.symetix.seatselection.databinding.SssdkItemSeatTypeBeforeSaleBindingImpl;
import jp.symetix.seatselection.databinding.SssdkItemSeatTypeOnSaleBindingImpl;
import jp.symetix.seatselection.databinding.SssdkItemSeatTypeSoldOutBindingImpl;
import jp.symetix.seatselection.databinding.SssdkItemTicketSelectionBindingImpl;
import jp.symetix.seatselection.databinding.SssdkLayoutSelectedSeatInfoBindingImpl;
import jp.symetix.seatselection.databinding.SssdkLibLineDividerBindingImpl;
import jp.symetix.seatselection.databinding.SssdkLoadingStateBindingImpl;
import jp.symetix.seatselection.databinding.SssdkMainHeaderViewBindingImpl;
import jp.symetix.seatselection.databinding.SssdkPriceHightLightBindingImpl;
import jp.symetix.seatselection.databinding.SssdkSeatSelectedInforBindingImpl;
import jp.symetix.seatselection.databinding.SssdkSeatSelectionAreaTitleBindingImpl;
import jp.symetix.seatselection.databinding.SssdkSeatSelectionFilterTagItemTicketBindingImpl;
import jp.symetix.seatselection.databinding.SssdkSeatSelectionFragmentBindingImpl;
import jp.symetix.seatselection.databinding.SssdkSeatSelectionRowOptionViewBindingImpl;
import jp.symetix.seatselection.databinding.SssdkSeatTypeTicketFloatBindingImpl;
import jp.symetix.seatselection.databinding.SssdkViewSaleSelectedBindingImpl;
import jp.symetix.seatselection.databinding.SssdkViewSeatSelectedBindingImpl;
import jp.symetix.seatselection.databinding.SssdkWidgetContentHeaderMemberBindingImpl;
import jp.symetix.seatselection.databinding.SssdkWidgetContentHeaderRegisterBindingImpl;

/**
 * Each layout is known here under three keys: its R.layout id, a private local number and its tag
 * string. getDataBinder needs the first two and getLayoutId the first and third, so a layout left
 * out of any one table resolves in one direction but not the other, or not at all.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 35 with no gaps and no 0. Zero stays free because
   * SparseIntArray.get returns 0 for a key that was never put, and getDataBinder reads 0 as "not
   * one of this module's layouts".
   */
  private static final int LAYOUT_SSSDKCONTENTCONSENTFORM = 1;

  private static final int LAYOUT_SSSDKCONTENTNOTEFORM = 2;

  private static final int LAYOUT_SSSDKCONTENTSUBMITSTATEBUTTON = 3;

  private static final int LAYOUT_SSSDKERRORSTATEVIEW = 4;

  private static final int LAYOUT_SSSDKERRORTEXTVIEW = 5;

  private static final int LAYOUT_SSSDKFRAGMENTCONSENT = 6;

  private static final int LAYOUT_SSSDKFRAGMENTSALESELECT = 7;

  private static final int LAYOUT_SSSDKFRAGMENTTICKETSELECTION = 8;

  private static final int LAYOUT_SSSDKFRAGMENTTICKETSELECTIONTYPE = 9;

  private static final int LAYOUT_SSSDKITEMCHOOSETICKET = 10;

  private static final int LAYOUT_SSSDKITEMCONTACTINFOR = 11;

  private static final int LAYOUT_SSSDKITEMSALEPLACEHOLDER = 12;

  private static final int LAYOUT_SSSDKITEMSALESELECT = 13;

  private static final int LAYOUT_SSSDKITEMSALESELECTHEADER = 14;

  private static final int LAYOUT_SSSDKITEMSEATCATEGORY = 15;

  private static final int LAYOUT_SSSDKITEMSEATSELECTED = 16;

  private static final int LAYOUT_SSSDKITEMSEATTYPEBEFORESALE = 17;

  private static final int LAYOUT_SSSDKITEMSEATTYPEONSALE = 18;

  private static final int LAYOUT_SSSDKITEMSEATTYPESOLDOUT = 19;

  private static final int LAYOUT_SSSDKITEMTICKETSELECTION = 20;

  private static final int LAYOUT_SSSDKLAYOUTSELECTEDSEATINFO = 21;

  private static final int LAYOUT_SSSDKLIBLINEDIVIDER = 22;

  private static final int LAYOUT_SSSDKLOADINGSTATE = 23;

  private static final int LAYOUT_SSSDKMAINHEADERVIEW = 24;

  private static final int LAYOUT_SSSDKPRICEHIGHTLIGHT = 25;

  private static final int LAYOUT_SSSDKSEATSELECTEDINFOR = 26;

  private static final int LAYOUT_SSSDKSEATSELECTIONAREATITLE = 27;

  private static final int LAYOUT_SSSDKSEATSELECTIONFILTERTAGITEMTICKET = 28;

  private static final int LAYOUT_SSSDKSEATSELECTIONFRAGMENT = 29;

  private static final int LAYOUT_SSSDKSEATSELECTIONROWOPTIONVIEW = 30;

  private static final int LAYOUT_SSSDKSEATTYPETICKETFLOAT = 31;

  private static final int LAYOUT_SSSDKVIEWSALESELECTED = 32;

  private static final int LAYOUT_SSSDKVIEWSEATSELECTED = 33;

  private static final int LAYOUT_SSSDKWIDGETCONTENTHEADERMEMBER = 34;

  /**
   * The highest local number, 35, equals the count of layouts and the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_SSSDKWIDGETCONTENTHEADERREGISTER = 35;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. This translation lets the
   * switch in getDataBinder use the fixed local constants as its case labels while callers still
   * pass resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each of the 35 layouts is put once. SparseIntArray.put replaces on a repeated key, so a
    // duplicated resource id would silently leave only the later layout reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_content_consent_form, LAYOUT_SSSDKCONTENTCONSENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_content_note_form, LAYOUT_SSSDKCONTENTNOTEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_content_submit_state_button, LAYOUT_SSSDKCONTENTSUBMITSTATEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_error_state_view, LAYOUT_SSSDKERRORSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_error_text_view, LAYOUT_SSSDKERRORTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_fragment_consent, LAYOUT_SSSDKFRAGMENTCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_fragment_sale_select, LAYOUT_SSSDKFRAGMENTSALESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_fragment_ticket_selection, LAYOUT_SSSDKFRAGMENTTICKETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_fragment_ticket_selection_type, LAYOUT_SSSDKFRAGMENTTICKETSELECTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_item_choose_ticket, LAYOUT_SSSDKITEMCHOOSETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_item_contact_infor, LAYOUT_SSSDKITEMCONTACTINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_item_sale_placeholder, LAYOUT_SSSDKITEMSALEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_item_sale_select, LAYOUT_SSSDKITEMSALESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_item_sale_select_header, LAYOUT_SSSDKITEMSALESELECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_item_seat_category, LAYOUT_SSSDKITEMSEATCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_item_seat_selected, LAYOUT_SSSDKITEMSEATSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_item_seat_type_before_sale, LAYOUT_SSSDKITEMSEATTYPEBEFORESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_item_seat_type_on_sale, LAYOUT_SSSDKITEMSEATTYPEONSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_item_seat_type_sold_out, LAYOUT_SSSDKITEMSEATTYPESOLDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_item_ticket_selection, LAYOUT_SSSDKITEMTICKETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_layout_selected_seat_info, LAYOUT_SSSDKLAYOUTSELECTEDSEATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_lib_line_divider, LAYOUT_SSSDKLIBLINEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_loading_state, LAYOUT_SSSDKLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_main_header_view, LAYOUT_SSSDKMAINHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_price_hight_light, LAYOUT_SSSDKPRICEHIGHTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_seat_selected_infor, LAYOUT_SSSDKSEATSELECTEDINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_seat_selection_area_title, LAYOUT_SSSDKSEATSELECTIONAREATITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_seat_selection_filter_tag_item_ticket, LAYOUT_SSSDKSEATSELECTIONFILTERTAGITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_seat_selection_fragment, LAYOUT_SSSDKSEATSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_seat_selection_row_option_view, LAYOUT_SSSDKSEATSELECTIONROWOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_seat_type_ticket_float, LAYOUT_SSSDKSEATTYPETICKETFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_view_sale_selected, LAYOUT_SSSDKVIEWSALESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_view_seat_selected, LAYOUT_SSSDKVIEWSEATSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_widget_content_header_member, LAYOUT_SSSDKWIDGETCONTENTHEADERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.seatselection.R.layout.sssdk_widget_content_header_register, LAYOUT_SSSDKWIDGETCONTENTHEADERREGISTER);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of this module's layouts, throws RuntimeException when a known layout's view has no tag, and
   * throws IllegalArgumentException when the tag is not the expected string for that layout.
   * Otherwise a new binding object is created on every call; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.sssdk_main_header_view was put with value 24, so it yields 24 and the main
    // header case is taken; an id that no line put, such as a layout of another module, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this check, so a view of an unknown layout is passed over without
    // its tag being looked at.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is caught before the switch, so an untagged view of a known layout produces
      // this RuntimeException rather than a case's IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one string literal, return a fresh
      // binding on a match, throw otherwise. All 35 local numbers have a case and none falls
      // through, so once a local number is found the method always returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_SSSDKCONTENTCONSENTFORM: {
          // The literal sits on the left of equals, so a tag of any type can be compared without a
          // cast; a non-String tag, or the string of another layout, fails and reaches the throw.
          // Example: a consent form view tagged "layout/sssdk_content_note_form_0" is rejected
          // here, although that string is valid for case 2.
          if ("layout/sssdk_content_consent_form_0".equals(tag)) {
            return new SssdkContentConsentFormBindingImpl(component, view);
          }
          // The message carries the received tag, which shows what the view held in place of the
          // expected string.
          throw new IllegalArgumentException("The tag for sssdk_content_consent_form is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKCONTENTNOTEFORM: {
          if ("layout/sssdk_content_note_form_0".equals(tag)) {
            return new SssdkContentNoteFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_content_note_form is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKCONTENTSUBMITSTATEBUTTON: {
          if ("layout/sssdk_content_submit_state_button_0".equals(tag)) {
            return new SssdkContentSubmitStateButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_content_submit_state_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKERRORSTATEVIEW: {
          if ("layout/sssdk_error_state_view_0".equals(tag)) {
            return new SssdkErrorStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_error_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKERRORTEXTVIEW: {
          if ("layout/sssdk_error_text_view_0".equals(tag)) {
            return new SssdkErrorTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_error_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKFRAGMENTCONSENT: {
          if ("layout/sssdk_fragment_consent_0".equals(tag)) {
            return new SssdkFragmentConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_fragment_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKFRAGMENTSALESELECT: {
          if ("layout/sssdk_fragment_sale_select_0".equals(tag)) {
            return new SssdkFragmentSaleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_fragment_sale_select is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKFRAGMENTTICKETSELECTION: {
          if ("layout/sssdk_fragment_ticket_selection_0".equals(tag)) {
            return new SssdkFragmentTicketSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_fragment_ticket_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKFRAGMENTTICKETSELECTIONTYPE: {
          if ("layout/sssdk_fragment_ticket_selection_type_0".equals(tag)) {
            return new SssdkFragmentTicketSelectionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_fragment_ticket_selection_type is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKITEMCHOOSETICKET: {
          if ("layout/sssdk_item_choose_ticket_0".equals(tag)) {
            return new SssdkItemChooseTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_item_choose_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKITEMCONTACTINFOR: {
          if ("layout/sssdk_item_contact_infor_0".equals(tag)) {
            return new SssdkItemContactInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_item_contact_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKITEMSALEPLACEHOLDER: {
          if ("layout/sssdk_item_sale_placeholder_0".equals(tag)) {
            return new SssdkItemSalePlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_item_sale_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKITEMSALESELECT: {
          if ("layout/sssdk_item_sale_select_0".equals(tag)) {
            return new SssdkItemSaleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_item_sale_select is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKITEMSALESELECTHEADER: {
          if ("layout/sssdk_item_sale_select_header_0".equals(tag)) {
            return new SssdkItemSaleSelectHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_item_sale_select_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKITEMSEATCATEGORY: {
          if ("layout/sssdk_item_seat_category_0".equals(tag)) {
            return new SssdkItemSeatCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_item_seat_category is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKITEMSEATSELECTED: {
          if ("layout/sssdk_item_seat_selected_0".equals(tag)) {
            return new SssdkItemSeatSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_item_seat_selected is invalid. Received: " + tag);
        }
        // The three seat type layouts below are separate resources with separate tags and binding
        // classes; which one is built depends only on layoutId, and each check accepts only its
        // own string.
        case  LAYOUT_SSSDKITEMSEATTYPEBEFORESALE: {
          if ("layout/sssdk_item_seat_type_before_sale_0".equals(tag)) {
            return new SssdkItemSeatTypeBeforeSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_item_seat_type_before_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKITEMSEATTYPEONSALE: {
          if ("layout/sssdk_item_seat_type_on_sale_0".equals(tag)) {
            return new SssdkItemSeatTypeOnSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_item_seat_type_on_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKITEMSEATTYPESOLDOUT: {
          if ("layout/sssdk_item_seat_type_sold_out_0".equals(tag)) {
            return new SssdkItemSeatTypeSoldOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_item_seat_type_sold_out is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKITEMTICKETSELECTION: {
          if ("layout/sssdk_item_ticket_selection_0".equals(tag)) {
            return new SssdkItemTicketSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_item_ticket_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKLAYOUTSELECTEDSEATINFO: {
          if ("layout/sssdk_layout_selected_seat_info_0".equals(tag)) {
            return new SssdkLayoutSelectedSeatInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_layout_selected_seat_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKLIBLINEDIVIDER: {
          if ("layout/sssdk_lib_line_divider_0".equals(tag)) {
            return new SssdkLibLineDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_lib_line_divider is invalid. Received: " + tag);
        }
        // Full path for one layout: layoutId R.layout.sssdk_loading_state gives local 23, the tag
        // must equal "layout/sssdk_loading_state_0", and the result is a new
        // SssdkLoadingStateBindingImpl.
        case  LAYOUT_SSSDKLOADINGSTATE: {
          if ("layout/sssdk_loading_state_0".equals(tag)) {
            return new SssdkLoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKMAINHEADERVIEW: {
          if ("layout/sssdk_main_header_view_0".equals(tag)) {
            return new SssdkMainHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_main_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKPRICEHIGHTLIGHT: {
          if ("layout/sssdk_price_hight_light_0".equals(tag)) {
            return new SssdkPriceHightLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_price_hight_light is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKSEATSELECTEDINFOR: {
          if ("layout/sssdk_seat_selected_infor_0".equals(tag)) {
            return new SssdkSeatSelectedInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_seat_selected_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKSEATSELECTIONAREATITLE: {
          if ("layout/sssdk_seat_selection_area_title_0".equals(tag)) {
            return new SssdkSeatSelectionAreaTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_seat_selection_area_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKSEATSELECTIONFILTERTAGITEMTICKET: {
          if ("layout/sssdk_seat_selection_filter_tag_item_ticket_0".equals(tag)) {
            return new SssdkSeatSelectionFilterTagItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_seat_selection_filter_tag_item_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKSEATSELECTIONFRAGMENT: {
          if ("layout/sssdk_seat_selection_fragment_0".equals(tag)) {
            return new SssdkSeatSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_seat_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKSEATSELECTIONROWOPTIONVIEW: {
          if ("layout/sssdk_seat_selection_row_option_view_0".equals(tag)) {
            return new SssdkSeatSelectionRowOptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_seat_selection_row_option_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKSEATTYPETICKETFLOAT: {
          if ("layout/sssdk_seat_type_ticket_float_0".equals(tag)) {
            return new SssdkSeatTypeTicketFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_seat_type_ticket_float is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKVIEWSALESELECTED: {
          if ("layout/sssdk_view_sale_selected_0".equals(tag)) {
            return new SssdkViewSaleSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_view_sale_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKVIEWSEATSELECTED: {
          if ("layout/sssdk_view_seat_selected_0".equals(tag)) {
            return new SssdkViewSeatSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_view_seat_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_SSSDKWIDGETCONTENTHEADERMEMBER: {
          if ("layout/sssdk_widget_content_header_member_0".equals(tag)) {
            return new SssdkWidgetContentHeaderMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_widget_content_header_member is invalid. Received: " + tag);
        }
        // Last case, local 35. A layout added after it needs a new constant above 35, a put in
        // both lookup tables and its own case here.
        case  LAYOUT_SSSDKWIDGETCONTENTHEADERREGISTER: {
          if ("layout/sssdk_widget_content_header_register_0".equals(tag)) {
            return new SssdkWidgetContentHeaderRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sssdk_widget_content_header_register is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every case returns or throws; null tells
    // the caller this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. It returns null for a null or empty
   * array and for any layoutId, and throws only when layoutId is one of this module's layouts and
   * the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This early return keeps views[0] below from indexing an empty array or dereferencing a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows here, so this method builds none of the 35 layouts from a view array.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag string into the R.layout id it belongs
   * to, or 0 for a null or unknown tag. A null tag returns before InnerLayoutIdLookup is touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/sssdk_main_header_view_0" gives R.layout.sssdk_main_header_view, which
    // getDataBinder maps to local 24 and whose tag check this same string passes.
    // "layout/sssdk_main_header_view" without the "_0" is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null straight to int would
    // throw NullPointerException, so it is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put. Ids of properties that this
    // module does not bind therefore come back as null, not as an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Example: 11 gives "isSelected", while 12 was never put and gives null.
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's layouts build on, so their layouts and ids
   * can be resolved alongside this module's own. Each call creates new mapper instances and a new
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.symetix.edsdk.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table for convertBrIdToString. As a nested class it is initialized on
   * first use, so the table is filled when convertBrIdToString first reads it, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Names of the bindable properties, indexed by their BR id. Id 0 is "_all", and the others
     * are the properties that this module's layouts bind, under their ids in this module's BR.
     * Any new property needs its BR id and name added here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // With four entries and gaps between their ids, any id other than 0, 11, 20 and 22 comes
      // back as null.
      sKeys.put(0, "_all");
      sKeys.put(11, "isSelected");
      sKeys.put(20, "style");
      sKeys.put(22, "title");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Its keys are the same 35 strings the
   * switch in getDataBinder compares against, so a string changed in one place only breaks the
   * round trip from tag to id to binding. Like InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keys are unique, so each tag resolves to exactly one layout; putting the same string
     * twice would replace the earlier id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Entries follow the same order as the puts into INTERNAL_LAYOUT_ID_LOOKUP, and each pairs a
      // tag with the R.layout id that table keys the matching local number under.
      sKeys.put("layout/sssdk_content_consent_form_0", jp.symetix.seatselection.R.layout.sssdk_content_consent_form);
      sKeys.put("layout/sssdk_content_note_form_0", jp.symetix.seatselection.R.layout.sssdk_content_note_form);
      sKeys.put("layout/sssdk_content_submit_state_button_0", jp.symetix.seatselection.R.layout.sssdk_content_submit_state_button);
      sKeys.put("layout/sssdk_error_state_view_0", jp.symetix.seatselection.R.layout.sssdk_error_state_view);
      sKeys.put("layout/sssdk_error_text_view_0", jp.symetix.seatselection.R.layout.sssdk_error_text_view);
      sKeys.put("layout/sssdk_fragment_consent_0", jp.symetix.seatselection.R.layout.sssdk_fragment_consent);
      sKeys.put("layout/sssdk_fragment_sale_select_0", jp.symetix.seatselection.R.layout.sssdk_fragment_sale_select);
      sKeys.put("layout/sssdk_fragment_ticket_selection_0", jp.symetix.seatselection.R.layout.sssdk_fragment_ticket_selection);
      sKeys.put("layout/sssdk_fragment_ticket_selection_type_0", jp.symetix.seatselection.R.layout.sssdk_fragment_ticket_selection_type);
      sKeys.put("layout/sssdk_item_choose_ticket_0", jp.symetix.seatselection.R.layout.sssdk_item_choose_ticket);
      sKeys.put("layout/sssdk_item_contact_infor_0", jp.symetix.seatselection.R.layout.sssdk_item_contact_infor);
      sKeys.put("layout/sssdk_item_sale_placeholder_0", jp.symetix.seatselection.R.layout.sssdk_item_sale_placeholder);
      sKeys.put("layout/sssdk_item_sale_select_0", jp.symetix.seatselection.R.layout.sssdk_item_sale_select);
      sKeys.put("layout/sssdk_item_sale_select_header_0", jp.symetix.seatselection.R.layout.sssdk_item_sale_select_header);
      sKeys.put("layout/sssdk_item_seat_category_0", jp.symetix.seatselection.R.layout.sssdk_item_seat_category);
      sKeys.put("layout/sssdk_item_seat_selected_0", jp.symetix.seatselection.R.layout.sssdk_item_seat_selected);
      sKeys.put("layout/sssdk_item_seat_type_before_sale_0", jp.symetix.seatselection.R.layout.sssdk_item_seat_type_before_sale);
      sKeys.put("layout/sssdk_item_seat_type_on_sale_0", jp.symetix.seatselection.R.layout.sssdk_item_seat_type_on_sale);
      sKeys.put("layout/sssdk_item_seat_type_sold_out_0", jp.symetix.seatselection.R.layout.sssdk_item_seat_type_sold_out);
      sKeys.put("layout/sssdk_item_ticket_selection_0", jp.symetix.seatselection.R.layout.sssdk_item_ticket_selection);
      sKeys.put("layout/sssdk_layout_selected_seat_info_0", jp.symetix.seatselection.R.layout.sssdk_layout_selected_seat_info);
      sKeys.put("layout/sssdk_lib_line_divider_0", jp.symetix.seatselection.R.layout.sssdk_lib_line_divider);
      sKeys.put("layout/sssdk_loading_state_0", jp.symetix.seatselection.R.layout.sssdk_loading_state);
      sKeys.put("layout/sssdk_main_header_view_0", jp.symetix.seatselection.R.layout.sssdk_main_header_view);
      sKeys.put("layout/sssdk_price_hight_light_0", jp.symetix.seatselection.R.layout.sssdk_price_hight_light);
      sKeys.put("layout/sssdk_seat_selected_infor_0", jp.symetix.seatselection.R.layout.sssdk_seat_selected_infor);
      sKeys.put("layout/sssdk_seat_selection_area_title_0", jp.symetix.seatselection.R.layout.sssdk_seat_selection_area_title);
      sKeys.put("layout/sssdk_seat_selection_filter_tag_item_ticket_0", jp.symetix.seatselection.R.layout.sssdk_seat_selection_filter_tag_item_ticket);
      sKeys.put("layout/sssdk_seat_selection_fragment_0", jp.symetix.seatselection.R.layout.sssdk_seat_selection_fragment);
      sKeys.put("layout/sssdk_seat_selection_row_option_view_0", jp.symetix.seatselection.R.layout.sssdk_seat_selection_row_option_view);
      sKeys.put("layout/sssdk_seat_type_ticket_float_0", jp.symetix.seatselection.R.layout.sssdk_seat_type_ticket_float);
      sKeys.put("layout/sssdk_view_sale_selected_0", jp.symetix.seatselection.R.layout.sssdk_view_sale_selected);
      sKeys.put("layout/sssdk_view_seat_selected_0", jp.symetix.seatselection.R.layout.sssdk_view_seat_selected);
      sKeys.put("layout/sssdk_widget_content_header_member_0", jp.symetix.seatselection.R.layout.sssdk_widget_content_header_member);
      sKeys.put("layout/sssdk_widget_content_header_register_0", jp.symetix.seatselection.R.layout.sssdk_widget_content_header_register);
    }
  }
}
