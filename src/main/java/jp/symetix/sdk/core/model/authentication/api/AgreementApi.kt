package jp.symetix.sdk.core.model.authentication.api

import com.squareup.moshi.Json

/**
 * The terms the user agreed to.
 */
data class AgreementApi(
    @Json(name = "eplus_term") val eplusTerm: EplusTerm
)

data class EplusTerm(
    @Json(name = "version") val version: String
)
