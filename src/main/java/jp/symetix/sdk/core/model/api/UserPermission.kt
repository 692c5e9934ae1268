/*
 * Wraps the JSON permissions string list, which is null when absent or null.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class UserPermission(
    @Json(name = "permissions") val permissions: List<String>?
)
