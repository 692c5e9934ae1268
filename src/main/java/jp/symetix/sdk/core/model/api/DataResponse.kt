package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

/**
 * The server's answer shapes: {"data": ...} and, for lists, {"items": [...]}.
 */
data class DataResponse<T>(
    @Json(name = "data") val data: T
)

data class ItemsResponse<T>(
    @Json(name = "items") val items: List<T>
)
