/*
 * Loads SDK feature flags from the bundled sale_sdk_config.json asset and caches them
 * process-wide. getInstance uses double-checked locking on a volatile field, so after one
 * successful Moshi parse every caller shares the same AppConfig, whose four has* flags are copied
 * from the parsed model when it is built.
 */
package jp.symetix.gsdk.manager

import android.content.Context
import com.squareup.moshi.Moshi
import java.io.IOException
import jp.symetix.gsdk.core.model.AppConfigModel

class AppConfig(val content: AppConfigModel) {
    companion object {

        @Volatile
        private var instance: AppConfig? = null

        @Throws(IOException::class)
        fun getInstance(context: Context): AppConfig {
            return instance ?: synchronized(this) {
                // Checking again inside the lock stops a thread that waited from loading a second
                // copy; if loading throws IOException, instance stays null and the next call
                // retries.
                instance ?: loadAppConfigFromLocal(context).also { instance = it }
            }

        }

        @Throws(IOException::class)
        private fun loadAppConfigFromLocal(context: Context): AppConfig {
            val jsonString =
                context.assets.open("sale_sdk_config.json").bufferedReader().use { it.readText() }
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(AppConfigModel::class.java)
            // The !! throws NullPointerException when the asset's JSON is the literal null.
            return AppConfig(jsonAdapter.fromJson(jsonString)!!)
        }

    }

    val hasSnsLogin = content.hasSnsLogin
    val hasSnsRegister = content.hasSnsRegister
    val hasSmartTicket = content.hasSmartTicket
    val hasQrTicket = content.hasQrTicket
}
