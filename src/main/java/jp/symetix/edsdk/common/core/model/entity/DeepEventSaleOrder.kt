package jp.symetix.edsdk.common.core.model.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * The order being made, with its sale and chosen seats.
 */
data class DeepEventSaleOrder(
    @Embedded val eventSaleOrder: EventSaleOrder,
    @Relation(parentColumn = "sale_id", entityColumn = "id") val sale: Sale?,
    @Relation(parentColumn = "sale_id", entityColumn = "sale_id") val seatOrders: List<SeatOrder>?
)
