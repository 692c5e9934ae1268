/*
 * Moshi response model in which an absent group_code leaves groupCode null.
 */
package jp.symetix.gsdk.core.model.response

import com.squareup.moshi.Json

data class GiantsCustomer(
    @Json(name = "group_code")
    val groupCode: String? = null
)
