package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json
import jp.symetix.edsdk.common.core.model.entity.Sale
import jp.symetix.edsdk.common.core.model.entity.SeatType

/**
 * A sale event, as the sale by sale id call gives it.
 */
data class SaleApi(
    @Json(name = "id") val id: String,
    @Json(name = "event_id") val eventId: String,
    @Json(name = "name") val name: String?,
    @Json(name = "has_consent") val hasConsent: Boolean?,
    @Json(name = "seat_types") val seatTypes: List<SeatTypeApi>
) {
    data class SeatTypeApi(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String?
    )

    fun toSale() = Sale(id, eventId, name, hasConsent)

    fun toSeatTypes() = seatTypes.map { SeatType(it.id, id, it.name) }
}

/**
 * The order the server took for the chosen seats.
 */
data class SaleEventOrderApi(
    @Json(name = "id") val id: String
)
