/*
 * Holds the optional venue block; EventResponse reads only its name.
 */
package jp.symetix.seatselection.core.model.response

import com.squareup.moshi.Json

data class GiantVenueApi(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    val name: String? = null
)
