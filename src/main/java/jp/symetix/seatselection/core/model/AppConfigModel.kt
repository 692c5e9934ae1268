/*
 * Holds four on/off feature flags that Moshi maps from snake_case JSON keys; each defaults to
 * false in the constructor.
 */
package jp.symetix.seatselection.core.model

import com.squareup.moshi.Json

data class AppConfigModel(
    @field:Json(name = "has_sns_login")
    val hasSnsLogin: Boolean = false,
    @field:Json(name = "has_sns_register")
    val hasSnsRegister: Boolean = false,
    @field:Json(name = "has_smart_ticket")
    val hasSmartTicket: Boolean = false,
    @field:Json(name = "has_qr_ticket")
    val hasQrTicket: Boolean = false,
)
