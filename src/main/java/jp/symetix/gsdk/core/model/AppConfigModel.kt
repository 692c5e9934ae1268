package jp.symetix.gsdk.core.model

import com.squareup.moshi.Json

/**
 * アプリ設定BEANクラス
 */
data class AppConfigModel(
    /**
     * ソーシャルログイン有無
     */
    @Json(name = "has_sns_login")
    val hasSnsLogin: Boolean = false,

    /**
     * ソーシャル新規会員登録有無
     */
    @Json(name = "has_sns_register")
    val hasSnsRegister: Boolean = false,

    /**
     * スマートチケット有無
     */
    @Json(name = "has_smart_ticket")
    val hasSmartTicket: Boolean = false,

    /**
     * QRチケット有無
     */
    @Json(name = "has_qr_ticket")
    val hasQrTicket: Boolean = false,
    )
