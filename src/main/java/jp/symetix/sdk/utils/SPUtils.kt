/*
 * Persists SDK session and settings values in one private SharedPreferences file: app token,
 * client credentials, user, permission, device identifiers, agreement terms and smart ticket
 * flags. Object values are stored as Moshi JSON strings and parsed on each read, with a missing or
 * blank string read as null. The login and agreement LiveData are derived from stringLiveData over
 * the stored JSON strings, while the card code lives only in an in-memory LiveData. clear drops
 * the session keys together, but the FCM token, dark mode, smart ticket values and camera flag are
 * left in place.
 */
package jp.symetix.sdk.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.squareup.moshi.Moshi
import java.util.UUID
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.core.model.api.UserPermission
import jp.symetix.sdk.core.model.authentication.api.AgreementApi
import jp.symetix.sdk.core.model.authentication.api.AppTokenApi
import jp.symetix.sdk.core.model.authentication.api.EplusTerm
import jp.symetix.sdk.di.AppModule
import jp.symetix.sdk.livedata.stringLiveData
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SPUtils(context: Context, private val moshi: Moshi) {

    private val sp: SharedPreferences = context.getSharedPreferences(
        PREFERENCE_NAME,
        Context.MODE_PRIVATE
    )

    private val logger: Logger = LoggerFactory.getLogger(AppModule::class.java)

    fun getAppToken(): AppTokenApi? {
        // Both a missing key and an empty string become "", and isBlank also treats
        // whitespace-only text as absent, so none of these reach the JSON parser.
        val json = sp.getString(KEY_APP_TOKEN, null) ?: ""
        if (json.isBlank()) return null
        return moshi.adapter(AppTokenApi::class.java).fromJson(json)
    }

    /**
     * A null token is written by Moshi as the JSON literal null, which is not blank, so
     * getAppToken passes it to fromJson instead of returning early. apply updates memory at once
     * and writes to disk in the background.
     */
    fun setAppToken(token: AppTokenApi?) {
        sp.edit().putString(
            KEY_APP_TOKEN,
            moshi.adapter(AppTokenApi::class.java).toJson(token)
        ).apply()
    }

    fun getAppSecretId(): String? = sp.getString(KEY_APP_SECRET_ID, null)

    fun setAppSecretId(secretId: String?) {
        // commit writes synchronously, and its success flag is ignored.
        sp.edit().putString(KEY_APP_SECRET_ID, secretId).commit()
    }

    fun getAppClientId(): String? = sp.getString(KEY_APP_CLIENT_ID, null)

    fun setAppClientId(clientId: String?) {
        sp.edit().putString(KEY_APP_CLIENT_ID, clientId).commit()
    }

    fun getUser(): User? {
        val json = sp.getString(KEY_USER, null) ?: ""
        if (json.isBlank()) return null
        return moshi.adapter(User::class.java).fromJson(json)
    }

    fun setUser(user: User?) {
        val json = moshi.adapter(User::class.java).toJson(user)
        sp.edit().putString(KEY_USER, json).commit()
    }

    fun getDeviceId(): String? = sp.getString(KEY_DEVICE_ID, null)

    fun setDeviceId(deviceId: String?) {
        sp.edit().putString(KEY_DEVICE_ID, deviceId).apply()
    }

    // The card security code is kept in memory only and is never written to the device.
    private val cvvLiveData = MutableLiveData<String?>(null)

    /**
     * setCvv assigns value, which LiveData allows only on the main thread. clear uses postValue
     * instead, so a getCvv call right after clear can still return the old code until the main
     * loop runs.
     */
    fun getCvv(): String? = cvvLiveData.value

    fun setCvv(cvv: String?) {
        cvvLiveData.value = cvv
    }

    fun getUserPermission(): UserPermission? {
        val json = sp.getString(KEY_USER_PERMISSION, null) ?: ""
        if (json.isBlank()) return null
        return moshi.adapter(UserPermission::class.java).fromJson(json)
    }

    fun setUserPermission(userPermission: UserPermission?) {
        sp.edit().putString(
            KEY_USER_PERMISSION,
            moshi.adapter(UserPermission::class.java).toJson(userPermission)
        ).apply()
    }

    fun getFcmToken(): String? = sp.getString(KEY_FCM_TOKEN, null)

    fun setFcmToken(fcmToken: String?) {
        sp.edit().putString(KEY_FCM_TOKEN, fcmToken).commit()
    }

    fun getAgreementApiLiveData(): LiveData<AgreementApi> {
        return sp.stringLiveData(KEY_AGREEMENT_TERM, "").map { json ->
            if (json.isBlank()) {
                // A missing agreement yields an object with an empty term rather than null, so
                // observers never receive null.
                AgreementApi(EplusTerm(""))
            } else {
                // The stored text "null" parses to null and falls back to the same empty-term
                // object.
                moshi.adapter(AgreementApi::class.java).fromJson(json) ?: AgreementApi(EplusTerm(""))
            }
        }
    }

    fun getCvvLiveData(): LiveData<String> {
        // Maps a cleared code to "" so observers get a non-null String.
        return cvvLiveData.map { it ?: "" }
    }

    fun isUserLoggedInLiveData(): LiveData<Boolean> {
        return sp.stringLiveData(KEY_USER, "").map { json ->
            if (json.isBlank()) {
                false
            } else {
                val user = moshi.adapter(User::class.java).fromJson(json)
                // Logged in means the stored user parses and has a non-blank token. For example, a
                // stored "null" gives user = null, isNullOrBlank is true, and the result is false.
                !user?.token.isNullOrBlank()
            }
        }
    }

    fun saveAgreement(term: AgreementApi) {
        sp.edit().putString(KEY_AGREEMENT_TERM, moshi.adapter(AgreementApi::class.java).toJson(term)).apply()
    }

    fun getDarkMode(): Boolean = sp.getBoolean(KEY_DARK_MODE, false)

    fun setDarkMode(darkMode: Boolean) {
        sp.edit().putBoolean(KEY_DARK_MODE, darkMode).apply()
    }

    /**
     * Returns 2 until a value has been stored.
     */
    fun getDistributeAddressSuggest(): Int =
		sp.getInt(KEY_SMART_TICKET_DISTRIBUTE_ADDRESS_SUGGEST, 2)

    fun setDistributeAddressSuggest(distributeAddressSuggest: Int) {
        sp.edit()
            .putInt(KEY_SMART_TICKET_DISTRIBUTE_ADDRESS_SUGGEST, distributeAddressSuggest)
            .apply()
    }

    /**
     * Creates the token on first use and commits it synchronously, so later calls and the token
     * listener see the same value.
     */
    fun getSmartTicketDeviceToken(): String {
        val deviceToken = sp.getString(KEY_SMART_TICKET_DEVICE_TOKEN, null)
        return if (deviceToken == null) {
            val newDeviceToken = SPUtils.createSmartTicketDeviceToken()
            sp.edit().putString(KEY_SMART_TICKET_DEVICE_TOKEN, newDeviceToken).commit()
            // This return exits the function directly with the new token.
            return newDeviceToken
        } else {
            deviceToken
        }
    }

    fun setSmartTicketDeviceToken(token: String) {
        sp.edit().putString(KEY_SMART_TICKET_DEVICE_TOKEN, token).commit()
    }

    fun getSyncSmartTicketDate(): String? = sp.getString(PRE_KEY_SYNC_DATE, null)

    fun setSyncSmartTicketDate(date: String?) {
		sp.edit().putString(PRE_KEY_SYNC_DATE, date).commit()
    }

    fun getMemberId(): String? = sp.getString(PRE_KEY_MEMBER_ID, null)

    fun setMemberId(memberId: String?) {
        sp.edit().putString(PRE_KEY_MEMBER_ID, memberId).commit()
    }

    /**
     * Stays true until the flag is set to false.
     */
    fun isFirstTimeAskCameraPermission(): Boolean =
		sp.getBoolean(KEY_REQUEST_CAMERA_PERMISSION, true)

    fun setFirstTimeAskCameraPermission(isFirstAskCameraPermissionKey: Boolean) {
        sp.edit().putBoolean(KEY_REQUEST_CAMERA_PERMISSION, isFirstAskCameraPermissionKey).commit()
    }

    /**
     * postValue lets clear run off the main thread. The smart ticket, FCM, dark mode and camera
     * keys are not removed.
     */
    fun clear() {
        cvvLiveData.postValue(null)
        sp.edit()
            .remove(KEY_CCV)
            .remove(KEY_APP_TOKEN)
            .remove(KEY_USER)
            .remove(KEY_DEVICE_ID)
            .remove(KEY_AGREEMENT_TERM)
            .remove(KEY_USER_PERMISSION)
            .remove(KEY_APP_CLIENT_ID)
            .remove(KEY_APP_SECRET_ID)
            .apply()
    }

    /**
     * After removal, isUserLoggedInLiveData falls back to its "" default and reports false.
     */
    fun clearUser() = sp.edit().remove(KEY_USER).apply()

    fun clearAppToken() = sp.edit().remove(KEY_APP_TOKEN).apply()

    fun clearUserPermission() = sp.edit().remove(KEY_USER_PERMISSION).apply()

    /**
     * The listener fires for every key change but acts only on the app token. Removing the token
     * makes getAppToken return null, so the callback is skipped; it runs only when a non-null
     * accessToken is present.
     */
    fun getAppTokenPreferenceChangeListener(onAppTokenChange: (appToken: String) -> Unit): OnSharedPreferenceChangeListener {
        return OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_APP_TOKEN) {
                val appToken = this.getAppToken()
                appToken?.accessToken?.let(onAppTokenChange)
            }
        }
    }

    /**
     * SharedPreferences keeps registered listeners only weakly, so the caller must hold a strong
     * reference to the listener or it may stop firing.
     */
    fun registerPreferenceChangeListener(onSharedPreferenceChangeListener: OnSharedPreferenceChangeListener) =
        sp.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)

    fun unRegisterPreferenceChangeListener(onSharedPreferenceChangeListener: OnSharedPreferenceChangeListener) =
        sp.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)

    companion object {
        private const val PREFERENCE_NAME = "edsdk-android"

        private const val KEY_APP_TOKEN = "pref_key_app_token"
        private const val KEY_APP_SECRET_ID = "pref_key_app_secret_id"
        private const val KEY_APP_CLIENT_ID = "pref_key_app_client_id"
        private const val KEY_USER = "pref_key_user"
        private const val KEY_DEVICE_ID = "pref_key_device_id"
        private const val KEY_CCV = "pref_key_ccv"
        private const val KEY_USER_PERMISSION = "pref_user_permission"
        private const val KEY_FCM_TOKEN = "pref_key_fcm_token"
        private const val KEY_AGREEMENT_TERM = "pref_key_agreement_term"
        private const val KEY_DARK_MODE = "pref_key_dark_mode"

        // smart ticket
        private const val KEY_SMART_TICKET_DISTRIBUTE_ADDRESS_SUGGEST =
			"pref_smart_ticket_distribution_address_suggest"
        private const val KEY_SMART_TICKET_DEVICE_TOKEN = "pref_smart_ticket_device_token"
        private const val PRE_KEY_SYNC_DATE = "pref_key_sync_date"
		private const val PRE_KEY_MEMBER_ID = "pref_key_member_id"
        private const val KEY_REQUEST_CAMERA_PERMISSION = "pref_request_camera_permission"
        private const val KEY_TOUR_ID = "pref_key_tour_id"

        // Each call hashes a random UUID joined with the current milliseconds, so every call
        // produces a new token; getSmartTicketDeviceToken stores the first one.
        fun createSmartTicketDeviceToken(): String {
            return DigestUtil.sha256Hex(UUID.randomUUID().toString() + System.currentTimeMillis())
        }
    }
}
