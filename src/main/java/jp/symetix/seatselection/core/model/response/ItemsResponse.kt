/*
 * Generic wrapper for JSON whose list sits under items, which may be null.
 */
package jp.symetix.seatselection.core.model.response

import com.squareup.moshi.Json

class ItemsResponse<T>(
    @Json(name = "items")
    val items: List<T>?
)
