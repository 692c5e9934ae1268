/*
 * Moshi maps event detail JSON into this class; id and url are required, while sale method and
 * web-view flag default to null.
 */
package jp.symetix.seatselection.core.model.response

import com.squareup.moshi.Json

data class DetailEventResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "sale_method")
    val saleMethod: String? = null,
    @Json(name = "is_open_webview")
    val isOpenWebView: Boolean? = null
)
