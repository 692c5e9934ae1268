/*
 * Turns one SharedPreferences key into LiveData that listens for changes only while observed. It
 * also aliases ToggleLiveData to the common module's class.
 */
package jp.symetix.sdk.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

typealias ToggleLiveData = jp.symetix.edsdk.common.utils.ToggleLiveData

/**
 * The string stored under key (default when absent), following its changes while observed.
 */
fun SharedPreferences.stringLiveData(key: String, default: String): LiveData<String> = object : LiveData<String>() {
    // Kept in a field because SharedPreferences holds registered listeners weakly. Changes to
    // other keys are ignored.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
        if (changedKey == key) value = preferences.getString(key, default) ?: default
    }

    override fun onActive() {
        // Reads the value again on each activation, because changes made while inactive were not
        // heard.
        value = getString(key, default) ?: default
        registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        unregisterOnSharedPreferenceChangeListener(listener)
    }
}
