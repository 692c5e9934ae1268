/*
 * Maps a sale's seat-selection flag; both fields are declared non-null.
 */
package jp.symetix.seatselection.core.model.response

import com.squareup.moshi.Json

data class RegulationApi(
    @Json(name = "sale_id")
    val saleId: String,
    @Json(name = "is_seat_selection")
    val isSeatSelection: Boolean
)
