/*
 * Parses the bundled sale_sdk_config.json asset with Moshi into an AppConfigModel and exposes its
 * four feature flags, caching one AppConfig per process. getInstance reads the volatile field
 * without locking and, only on a miss, locks and rechecks before loading, so the asset is parsed
 * once.
 */
package jp.symetix.seatselection.manager

import android.content.Context
import com.squareup.moshi.Moshi
import java.io.IOException
import jp.symetix.seatselection.core.model.AppConfigModel

/**
 * [AppConfig] class used to parse the [AppConfigModel] data
 * loaded from the local asset file.
 *
 */
class AppConfig (val content: AppConfigModel) {

    val hasSnsLogin = content.hasSnsLogin
    val hasSnsRegister = content.hasSnsRegister
    val hasSmartTicket = content.hasSmartTicket
    val hasQrTicket = content.hasQrTicket

    companion object {
        @Volatile private var instance: AppConfig? = null

        @Throws(IOException::class)
        fun getInstance(context: Context): AppConfig =
            instance ?: synchronized(this) {
                instance ?: loadAppConfigFromLocal(context).also { instance = it }
            }

        @Throws(IOException::class)
        private fun loadAppConfigFromLocal(context: Context): AppConfig {
            var builder = Moshi.Builder()
            var moshi = builder.build()
            val adapter = moshi.adapter(AppConfigModel::class.java)
            val cfgString =
                context.assets.open("sale_sdk_config.json").bufferedReader()
                    .use { it.readText() }
            // A JSON null makes !! throw; when loading throws, nothing is cached and the next call
            // retries.
            return AppConfig(adapter.fromJson(cfgString)!!)
        }
    }

}
