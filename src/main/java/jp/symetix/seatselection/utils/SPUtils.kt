/*
 * Stores the app token and device id as strings in the private SharedPreferences file
 * seat_selection_sdk. Getters return null for a value never stored, and apply writes in the
 * background.
 */
package jp.symetix.seatselection.utils

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi

class SPUtils(context: Context, private val moshi: Moshi) {

    private val sp: SharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    fun getAppToken(): String? = sp.getString(KEY_APP_TOKEN, null)

    fun setAppToken(appToken: String) {
        sp.edit().putString(KEY_APP_TOKEN, appToken).apply()
    }

    fun getDeviceId(): String? = sp.getString(KEY_DEVICE_ID, null)

    fun setDeviceId(deviceId: String?) {
        // Putting a null string removes the key, so getDeviceId then returns null.
        sp.edit().putString(KEY_DEVICE_ID, deviceId).apply()
    }

    companion object {
        private const val PREFERENCE_NAME = "seat_selection_sdk"
        private const val KEY_APP_TOKEN = "app_token"
        private const val KEY_DEVICE_ID = "device_id"
    }
}
