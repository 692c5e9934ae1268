/*
 * Groups the event, sale and sale-method IDs with the seat orders for one purchase request.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent

import jp.symetix.edsdk.common.core.model.entity.SeatOrder

data class WrapperSeatOrder(
    val eventId: String,
    val saleId: String,
    val saleMethodId: String,
    val seatOrders: List<SeatOrder>
)
