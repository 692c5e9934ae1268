/*
 * Holds the sale block nested in an event; every field is optional, so absent JSON keys decode as
 * null.
 */
package jp.symetix.seatselection.core.model.response

import com.squareup.moshi.Json

data class GiantSaleApi(
    @Json(name = "ga_date")
    val gaDate: String? = null,
    @Json(name = "ga_time")
    val gaTime: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "status_message")
    val statusMessage: String? = null
)
