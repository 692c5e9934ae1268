/*
 * A Room relation: one sale row plus every seat type whose sale_id equals its id.
 */
package jp.symetix.edsdk.common.core.model.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A sale with its seat types.
 */
data class DeepSale(
    @Embedded val sale: Sale,
    @Relation(parentColumn = "id", entityColumn = "sale_id") val seatTypes: List<SeatType>
) {
    /**
     * Null when has_consent is NULL.
     */
    val hasConsent: Boolean? get() = sale.hasConsent
}
