/*
 * Status bar helpers. One sets whether the status bar icons are drawn dark for a light background,
 * and the other reads the system status bar height in pixels.
 */
package jp.symetix.gsdk.utils

import android.app.Activity
import android.content.Context
import androidx.core.view.WindowCompat

object StyleUtils {

    fun updateStatusBarStyle(activity: Activity, isLightStatusBar: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = isLightStatusBar
    }

    fun getDeviceStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is missing, and then 0 is returned instead of
        // an exception.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
