package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * The consent form of a sale: a page URL or inline HTML, and whether a check box is shown.
 */
data class ConsentApi(
    @Json(name = "html") val html: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "is_checkbox_show") val isCheckboxShow: Boolean?
)
