/*
 * Stateless Android helpers that each take a Context: one checks whether the active network uses
 * Wi-Fi or cellular, one opens the app's store listing and one builds a styled venue label. No
 * state is shared, so the calls can be made in any order.
 */
package jp.symetix.sdk.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

object AppUtils {
    /**
     * Only Wi-Fi and cellular count, as in gsdk's AppUtils.
     */
    fun isConnectedToInternet(context: Context): Boolean {
        // A missing service or no active network reads as offline.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // Only the transport type is checked, not internet capability, so an Ethernet-only
        // connection returns false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    /**
     * The app's page in the store app, else in the browser.
     */
    fun openAppOnStore(context: Context) {
        val packageName = context.packageName
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * "venue (prefecture)" with the venue in bold.
     */
    @Suppress("UNUSED_PARAMETER")
    fun textMixingStyleTicketHistory(context: Context, venue: String, prefecture: String): CharSequence {
        val builder = SpannableStringBuilder(venue)
        // The span's end is exclusive, so the appended text stays regular: venue "Hall" and
        // prefecture "Osaka" give "Hall (Osaka)" with only characters 0–3 bold.
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" ($prefecture)")
        return builder
    }
}
