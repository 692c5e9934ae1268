/*
 * Moshi request body that carries one identifier under the JSON key giants_id.
 */
package jp.symetix.gsdk.core.model.request

import com.squareup.moshi.Json

data class CheckMemberRequest(
    @Json(name = "giants_id")
    val giantsId: String
)
