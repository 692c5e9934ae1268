package jp.symetix.sdk.core.model

import com.squareup.moshi.Json

/**
 * The signed-in user, as the sign-in service answers it.
 */
data class User(
    @Json(name = "token") val token: String?,
    @Json(name = "name") val name: String? = null
)
