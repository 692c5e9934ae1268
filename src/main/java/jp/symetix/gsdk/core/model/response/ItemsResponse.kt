/*
 * Wraps a JSON items array with its pagination links; both may be null.
 */
package jp.symetix.gsdk.core.model.response

import com.squareup.moshi.Json

class ItemsResponse<T>(
    @Json(name = "items") val items: List<T>?,
    @Json(name = "link") val link: PaginationLink?
)
