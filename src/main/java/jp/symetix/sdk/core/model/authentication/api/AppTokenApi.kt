package jp.symetix.sdk.core.model.authentication.api

import com.squareup.moshi.Json

/**
 * The app's token, given for its client id and secret.
 */
data class AppTokenApi(
    @Json(name = "access_token") val accessToken: String?
)
