/*
 * Keeps one GiantsMember in app-private SharedPreferences as Moshi JSON. Each read parses the
 * stored string again. Writes use commit, so the call blocks until the change has been written.
 */
package jp.symetix.gsdk.utils

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import jp.symetix.gsdk.core.model.entity.GiantsMember

class SPUtils(context: Context, private val moshi: Moshi) {

    private val sp: SharedPreferences = context.getSharedPreferences(
        PREFERENCE_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * The member found by the last checkGiantsMember, stored as JSON; null removes it.
     */
    var giantsMember: GiantsMember?
        get() {
            // A missing key and a blank value both read as no member.
            val json = sp.getString(KEY_GIANTS_MEMBER, null) ?: ""
            if (json.isBlank()) return null
            // fromJson returns null for a JSON null and throws on malformed JSON.
            return moshi.adapter(GiantsMember::class.java).fromJson(json)
        }
        set(value) {
            if (value == null) {
                // Null removes the key instead of storing an empty string.
                sp.edit().remove(KEY_GIANTS_MEMBER).commit()
            } else {
                sp.edit().putString(
                    KEY_GIANTS_MEMBER,
                    moshi.adapter(GiantsMember::class.java).toJson(value)
                ).commit()
            }
        }

    companion object {
        private const val PREFERENCE_NAME = "gsdk-android"
        private const val KEY_GIANTS_MEMBER = "pref_key_giants_member"
    }
}
