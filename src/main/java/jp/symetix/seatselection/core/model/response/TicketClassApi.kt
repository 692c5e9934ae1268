/*
 * Decodes one ticket class JSON object through Moshi; every property is non-null with no default,
 * so each key must be present.
 */
package jp.symetix.seatselection.core.model.response

import com.squareup.moshi.Json

data class TicketClassApi(
  @Json(name = "id") val id: String,
  @Json(name = "name") val name: String,
  @Json(name = "pricing") val pricing: Int,
  @Json(name = "unit") val unit: Int,
  @Json(name = "purchase_quantity_upper_limit") val purchaseQuantityUpperLimit: Int,
  @Json(name = "purchase_quantity_lower_limit") val purchaseQuantityLowerLimit: Int,
)
