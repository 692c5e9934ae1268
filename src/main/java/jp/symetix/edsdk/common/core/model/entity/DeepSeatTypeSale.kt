package jp.symetix.edsdk.common.core.model.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A seat type with the sale it belongs to.
 */
data class DeepSeatTypeSale(
    @Embedded val seatType: SeatType,
    @Relation(parentColumn = "sale_id", entityColumn = "id") val sale: Sale?
)
