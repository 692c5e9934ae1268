/*
 * Holds one seat area read from JSON and expands its ticket classes into SSTicketClass entities.
 * Each entity is stamped with the caller's seat type and sale ids and with this area's id.
 */
package jp.symetix.seatselection.core.model.response

import com.squareup.moshi.Json
import jp.symetix.seatselection.core.model.entity.SSTicketClass

data class SeatAreaApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "ticket_classes") val classes: List<TicketClassApi>? = null
) {
    fun getListTicketClasses(seatTypeId: String, saleId: String): List<SSTicketClass>? {
        // Returns null when ticket_classes was absent. Each class's own id is kept as originId.
        return classes?.map {
            SSTicketClass(
                originId = it.id,
                seatTypeId = seatTypeId,
                saleId = saleId,
                areaId = id,
                name = it.name,
                pricing = it.pricing,
                unit = it.unit,
                purchaseQuantityLowerLimit = it.purchaseQuantityLowerLimit,
                purchaseQuantityUpperLimit = it.purchaseQuantityUpperLimit
            )
        }
    }
}
