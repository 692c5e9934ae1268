/*
 * Loads the has_qr_ticket switch once per process from the bundled asset and caches it.
 */
package jp.symetix.sdk.manager

import android.content.Context
import org.json.JSONObject

/**
 * The SDK's feature switches from the asset sale_sdk_config.json.
 */
class AppConfig private constructor(val hasQrTicket: Boolean) {
    companion object {
        @Volatile
        private var instance: AppConfig? = null

        /**
         * The second null check inside the lock stops two threads from both parsing the file. A
         * missing key gives false, and a missing asset throws.
         */
        fun getInstance(context: Context): AppConfig = instance ?: synchronized(this) {
            instance ?: context.assets.open("sale_sdk_config.json").bufferedReader().use {
                AppConfig(JSONObject(it.readText()).optBoolean("has_qr_ticket"))
            }.also { instance = it }
        }
    }
}
