/*
 * Maps this module's layout resources to their binding classes for Android data binding. A layout
 * id is first turned into a small local number by INTERNAL_LAYOUT_ID_LOOKUP, then the root view's
 * tag is checked against the one expected string before the matching binding is built. getLayoutId
 * runs the other way, from tag to layout id. convertBrIdToString names the BR variable ids, and
 * collectDependencies hands over the mappers of the libraries this module builds on. The three
 * lookup tables are static and filled once, when their class loads, so they must be kept in step
 * with R.layout, the tag strings and BR.
 */
package jp.symetix.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.symetix.sdk.databinding.EdsdkContentPurchaseHistoryEmptyStateNoLoginBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentPaymentBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentPurchaseHistoryBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentPurchaseHistoryDetailBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentQrOrderBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentQrTicketDetailBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentTicketBindingImpl;
import jp.symetix.sdk.databinding.EdsdkItemCardStackBindingImpl;
import jp.symetix.sdk.databinding.EdsdkLayoutEplusBindingImpl;
import jp.symetix.sdk.databinding.EdsdkLayoutHeaderBindingImpl;
import jp.symetix.sdk.databinding.EdsdkLayoutTicketTabHeaderBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewCardStackSurfaceBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketBundleDetailCellBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketBundleDetailHeaderBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketDetailCellBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketSectionHeaderBindingImpl;

/**
 * The base SDK module's data-binding mapper, written by hand in the shape of the generated ones.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a key it lacks, so 0 has to
   * mean a layout this mapper does not own. Each number is used only as a switch label in the
   * getDataBinder methods.
   */
  private static final int LAYOUT_EDSDKCONTENTPURCHASEHISTORYEMPTYSTATENOLOGIN = 1;

  private static final int LAYOUT_EDSDKFRAGMENTPAYMENT = 2;

  private static final int LAYOUT_EDSDKFRAGMENTPURCHASEHISTORY = 3;

  private static final int LAYOUT_EDSDKFRAGMENTPURCHASEHISTORYDETAIL = 4;

  private static final int LAYOUT_EDSDKFRAGMENTQRORDER = 5;

  private static final int LAYOUT_EDSDKFRAGMENTQRTICKETDETAIL = 6;

  private static final int LAYOUT_EDSDKFRAGMENTTICKET = 7;

  private static final int LAYOUT_EDSDKITEMCARDSTACK = 8;

  private static final int LAYOUT_EDSDKLAYOUTEPLUS = 9;

  private static final int LAYOUT_EDSDKLAYOUTHEADER = 10;

  private static final int LAYOUT_EDSDKLAYOUTTICKETTABHEADER = 11;

  private static final int LAYOUT_EDSDKVIEWCARDSTACKSURFACE = 12;

  private static final int LAYOUT_EDSDKVIEWSMARTTICKET = 13;

  private static final int LAYOUT_EDSDKVIEWSMARTTICKETBUNDLEDETAILCELL = 14;

  private static final int LAYOUT_EDSDKVIEWSMARTTICKETBUNDLEDETAILHEADER = 15;

  private static final int LAYOUT_EDSDKVIEWSMARTTICKETDETAILCELL = 16;

  /**
   * The highest local number, 17, matches the 17 layouts put into INTERNAL_LAYOUT_ID_LOOKUP below.
   * A new layout would take 18 and need a put, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_EDSDKVIEWSMARTTICKETSECTIONHEADER = 17;

  /**
   * Keys are resource ids from R.layout and values are the local numbers above. The capacity of 17
   * fits the entries put in the static block, so the array does not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // The block runs once, when the class is first loaded, before any getDataBinder call can read
    // the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_content_purchase_history_empty_state_no_login, LAYOUT_EDSDKCONTENTPURCHASEHISTORYEMPTYSTATENOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_payment, LAYOUT_EDSDKFRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_purchase_history, LAYOUT_EDSDKFRAGMENTPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_purchase_history_detail, LAYOUT_EDSDKFRAGMENTPURCHASEHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_qr_order, LAYOUT_EDSDKFRAGMENTQRORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_qr_ticket_detail, LAYOUT_EDSDKFRAGMENTQRTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_ticket, LAYOUT_EDSDKFRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_item_card_stack, LAYOUT_EDSDKITEMCARDSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_layout_eplus, LAYOUT_EDSDKLAYOUTEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_layout_header, LAYOUT_EDSDKLAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_layout_ticket_tab_header, LAYOUT_EDSDKLAYOUTTICKETTABHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_card_stack_surface, LAYOUT_EDSDKVIEWCARDSTACKSURFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_smart_ticket, LAYOUT_EDSDKVIEWSMARTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_bundle_detail_cell, LAYOUT_EDSDKVIEWSMARTTICKETBUNDLEDETAILCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_bundle_detail_header, LAYOUT_EDSDKVIEWSMARTTICKETBUNDLEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_detail_cell, LAYOUT_EDSDKVIEWSMARTTICKETDETAILCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_section_header, LAYOUT_EDSDKVIEWSMARTTICKETSECTIONHEADER);
  }

  /**
   * Builds the binding for a single-root layout. Returns null when layoutId is not one of this
   * module's layouts, and throws when the view's tag is missing or is not the exact tag string of
   * that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.edsdk_fragment_payment gives 2, LAYOUT_EDSDKFRAGMENTPAYMENT, while a
    // layout from another module is not a key and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only owned layouts reach the tag check; any other id falls through to the null at the end
    // without looking at the view.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view with no tag fails the same way for every
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 17 has its own case, and each case either returns or throws,
      // so the final null is reached only for ids outside the table.
      switch(localizedLayoutId) {
        case  LAYOUT_EDSDKCONTENTPURCHASEHISTORYEMPTYSTATENOLOGIN: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison rather than throwing a cast error.
          if ("layout/edsdk_content_purchase_history_empty_state_no_login_0".equals(tag)) {
            return new EdsdkContentPurchaseHistoryEmptyStateNoLoginBindingImpl(component, view);
          }
          // A layout id that is owned but paired with a view whose tag differs is treated as a
          // caller error, not as an unknown layout, so null is never returned here.
          throw new IllegalArgumentException("The tag for edsdk_content_purchase_history_empty_state_no_login is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKFRAGMENTPAYMENT: {
          if ("layout/edsdk_fragment_payment_0".equals(tag)) {
            return new EdsdkFragmentPaymentBindingImpl(component, view);
          }
          // Example: a view tagged layout/edsdk_fragment_payment_1 for the payment layout lands
          // here, and the message shows that received tag.
          throw new IllegalArgumentException("The tag for edsdk_fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKFRAGMENTPURCHASEHISTORY: {
          if ("layout/edsdk_fragment_purchase_history_0".equals(tag)) {
            return new EdsdkFragmentPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_fragment_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKFRAGMENTPURCHASEHISTORYDETAIL: {
          if ("layout/edsdk_fragment_purchase_history_detail_0".equals(tag)) {
            return new EdsdkFragmentPurchaseHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_fragment_purchase_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKFRAGMENTQRORDER: {
          if ("layout/edsdk_fragment_qr_order_0".equals(tag)) {
            return new EdsdkFragmentQrOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_fragment_qr_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKFRAGMENTQRTICKETDETAIL: {
          if ("layout/edsdk_fragment_qr_ticket_detail_0".equals(tag)) {
            return new EdsdkFragmentQrTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_fragment_qr_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKFRAGMENTTICKET: {
          if ("layout/edsdk_fragment_ticket_0".equals(tag)) {
            return new EdsdkFragmentTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_fragment_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKITEMCARDSTACK: {
          if ("layout/edsdk_item_card_stack_0".equals(tag)) {
            return new EdsdkItemCardStackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_item_card_stack is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKLAYOUTEPLUS: {
          if ("layout/edsdk_layout_eplus_0".equals(tag)) {
            return new EdsdkLayoutEplusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_layout_eplus is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKLAYOUTHEADER: {
          if ("layout/edsdk_layout_header_0".equals(tag)) {
            return new EdsdkLayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKLAYOUTTICKETTABHEADER: {
          if ("layout/edsdk_layout_ticket_tab_header_0".equals(tag)) {
            return new EdsdkLayoutTicketTabHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_layout_ticket_tab_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKVIEWCARDSTACKSURFACE: {
          if ("layout/edsdk_view_card_stack_surface_0".equals(tag)) {
            return new EdsdkViewCardStackSurfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_view_card_stack_surface is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKVIEWSMARTTICKET: {
          if ("layout/edsdk_view_smart_ticket_0".equals(tag)) {
            return new EdsdkViewSmartTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_view_smart_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKVIEWSMARTTICKETBUNDLEDETAILCELL: {
          if ("layout/edsdk_view_smart_ticket_bundle_detail_cell_0".equals(tag)) {
            return new EdsdkViewSmartTicketBundleDetailCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_view_smart_ticket_bundle_detail_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKVIEWSMARTTICKETBUNDLEDETAILHEADER: {
          if ("layout/edsdk_view_smart_ticket_bundle_detail_header_0".equals(tag)) {
            return new EdsdkViewSmartTicketBundleDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_view_smart_ticket_bundle_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKVIEWSMARTTICKETDETAILCELL: {
          if ("layout/edsdk_view_smart_ticket_detail_cell_0".equals(tag)) {
            return new EdsdkViewSmartTicketDetailCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_view_smart_ticket_detail_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_EDSDKVIEWSMARTTICKETSECTIONHEADER: {
          if ("layout/edsdk_view_smart_ticket_section_header_0".equals(tag)) {
            return new EdsdkViewSmartTicketSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edsdk_view_smart_ticket_section_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Builds the binding for a layout inflated as several root views, reading the tag from views[0]
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below cannot fail on bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for an owned layout with a tagged first view the call still
      // ends in the null below; the only other outcome is the exception for a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: from the tag string to the R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 without touching the map, and 0 is also the answer for a tag that is
    // not listed.
    if (tag == null) {
      return 0;
    }
    // Example: layout/edsdk_layout_header_0 gives R.layout.edsdk_layout_header, while
    // layout/edsdk_layout_header_1 gets null from the map and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the BR variable name for its id, or null for an id not in InnerBrLookup. For example, 25
   * gives viewModel and 27 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's layouts rely on; a new list is built on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry covers the data-binding library's base adapters; the second is the mapper of
    // the jp.symetix.edsdk.common module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.symetix.edsdk.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so that its table is filled only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 27 holds ids 0 through 26, the same names and numbers as the constants in BR. A
     * variable added to BR needs a matching put here, or its id converts to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Puts go in ascending id order, which lets SparseArray append each key at the end of its
      // sorted arrays.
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
      sKeys.put(26, "visibleReload");
    }
  }

  /**
   * Like InnerBrLookup, its map is built the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares with, and values are the R.layout ids
     * that INTERNAL_LAYOUT_ID_LOOKUP maps the other way: 17 entries, one per local number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Changing a tag here without changing its case in getDataBinder would make getLayoutId and
      // getDataBinder disagree for that layout.
      sKeys.put("layout/edsdk_content_purchase_history_empty_state_no_login_0", jp.symetix.sdk.R.layout.edsdk_content_purchase_history_empty_state_no_login);
      sKeys.put("layout/edsdk_fragment_payment_0", jp.symetix.sdk.R.layout.edsdk_fragment_payment);
      sKeys.put("layout/edsdk_fragment_purchase_history_0", jp.symetix.sdk.R.layout.edsdk_fragment_purchase_history);
      sKeys.put("layout/edsdk_fragment_purchase_history_detail_0", jp.symetix.sdk.R.layout.edsdk_fragment_purchase_history_detail);
      sKeys.put("layout/edsdk_fragment_qr_order_0", jp.symetix.sdk.R.layout.edsdk_fragment_qr_order);
      sKeys.put("layout/edsdk_fragment_qr_ticket_detail_0", jp.symetix.sdk.R.layout.edsdk_fragment_qr_ticket_detail);
      sKeys.put("layout/edsdk_fragment_ticket_0", jp.symetix.sdk.R.layout.edsdk_fragment_ticket);
      sKeys.put("layout/edsdk_item_card_stack_0", jp.symetix.sdk.R.layout.edsdk_item_card_stack);
      sKeys.put("layout/edsdk_layout_eplus_0", jp.symetix.sdk.R.layout.edsdk_layout_eplus);
      sKeys.put("layout/edsdk_layout_header_0", jp.symetix.sdk.R.layout.edsdk_layout_header);
      sKeys.put("layout/edsdk_layout_ticket_tab_header_0", jp.symetix.sdk.R.layout.edsdk_layout_ticket_tab_header);
      sKeys.put("layout/edsdk_view_card_stack_surface_0", jp.symetix.sdk.R.layout.edsdk_view_card_stack_surface);
      sKeys.put("layout/edsdk_view_smart_ticket_0", jp.symetix.sdk.R.layout.edsdk_view_smart_ticket);
      sKeys.put("layout/edsdk_view_smart_ticket_bundle_detail_cell_0", jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_bundle_detail_cell);
      sKeys.put("layout/edsdk_view_smart_ticket_bundle_detail_header_0", jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_bundle_detail_header);
      sKeys.put("layout/edsdk_view_smart_ticket_detail_cell_0", jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_detail_cell);
      sKeys.put("layout/edsdk_view_smart_ticket_section_header_0", jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_section_header);
    }
  }
}
