/*
 * Lists the three ticket selection stages a screen can be in.
 */
package jp.symetix.seatselection.ui.widget

enum class TicketSelectionStatus {
    BEFORE_SELECT_TICKET,
    HAS_READ_NOTE,
    AFTER_SELECT_TICKET
}
