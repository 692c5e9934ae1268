/*
 * Holds a Moshi-decoded seat type and converts it to SSSeatType, leaving out the nested sales and
 * seats lists.
 */
package jp.symetix.seatselection.core.model.response

import com.squareup.moshi.Json
import jp.symetix.seatselection.core.model.entity.SSSeatType

data class SeatTypeResponse(
  @Json(name = "id") val id: String,
  @Json(name = "event_id") val eventId: String,
  @Json(name = "name") val name: String,
  @Json(name = "class_id") val classId: String,
  @Json(name = "status") val status: String? = null,
  @Json(name = "min_pricing") val minPricing: Int? = null,
  @Json(name = "max_pricing") val maxPricing: Int? = null,
  @Json(name = "sales") val sales: List<SaleApi>,
  @Json(name = "seats") val seats: List<SeatApi>
) {
  /**
   * A null min or max pricing becomes 0, so afterwards a missing price cannot be told apart from a
   * zero price.
   */
  fun getSeatType(): SSSeatType {
    return SSSeatType(
      id,
      name,
      eventId,
      status,
      classId,
      minPricing ?: 0,
      maxPricing ?: 0
    )
  }
}
