/*
 * The ticket-selection stages that GiantsPurchaseButton.setButtonStatus turns into button text.
 */
package jp.symetix.gsdk.ui.widget

enum class GiantsTicketSelectionStatus {
    BEFORE_SELECT_TICKET,
    HAS_READ_NOTE,
    AFTER_SELECT_TICKET
}
