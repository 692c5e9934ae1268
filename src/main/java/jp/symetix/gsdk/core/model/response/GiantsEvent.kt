/*
 * Moshi response model for one event that maps snake_case JSON keys to camelCase properties.
 */
package jp.symetix.gsdk.core.model.response

import com.squareup.moshi.Json

data class GiantsEvent(

    @Json(name = "id")
    val id: String,

    @Json(name = "show_id")
    val showID: String?,

    @Json(name = "name_1")
    val name1: String?,

    @Json(name = "name_2")
    val name2: String?,

    @Json(name = "start_time")
    val startTime: String?,

    @Json(name = "formatted_start_time")
    val formattedStartTime: String?,

    @Json(name = "term_from")
    val termFrom: String? = null,

    @Json(name = "term_to")
    val termTo: String? = null,

    @Json(name = "image_url")
    val imageURL: String?,

    val type: String?
)
