/*
 * Page link strings from the response's link object, each null when absent.
 */
package jp.symetix.gsdk.core.model.response

import com.squareup.moshi.Json

class PaginationLink(
    @Json(name = "self") val self: String?,
    @Json(name = "last") val last: String?,
    @Json(name = "next") val next: String?
)
