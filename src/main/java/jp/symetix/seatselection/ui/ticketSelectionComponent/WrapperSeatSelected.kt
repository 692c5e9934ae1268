/*
 * Pairs a selected seat with a ticket class ID that can be set after creation.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent

import jp.symetix.seatselection.ui.seatSelection.SeatSelected

data class WrapperSeatSelected(
    val seatSelected: SeatSelected,
    var ticketClassId: String? = null
)
