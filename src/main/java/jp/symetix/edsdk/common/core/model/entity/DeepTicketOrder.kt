package jp.symetix.edsdk.common.core.model.entity

/**
 * A ticket order with its seats, as a card of the pre-sale card stack shows it.
 */
data class DeepTicketOrder(
    val eventSaleOrder: EventSaleOrder,
    val seatOrders: List<SeatOrder>
)
