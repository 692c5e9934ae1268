/*
 * Stateless helpers: a network check, two builders for styled text, and yen currency formatting.
 * The network check looks at the active network's transport, using NetworkCapabilities on API 23
 * and later and NetworkInfo before that. The span builders set a font and bold style on each
 * leading name and leave the appended parts unbolded.
 */
package jp.symetix.gsdk.utils

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.core.content.res.ResourcesCompat

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import jp.symetix.gsdk.R

object AppUtils {
    /**
     * Returns true only for Wi-Fi or cellular. Other transports, such as Ethernet, give false, and
     * no check is made that the network actually reaches the internet.
     */
    fun isConnectedToInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager == null) return false
            val netInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: return false
            netInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || netInfo.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            )
        } else {
            if (connectivityManager == null) return false
            val netInfo = connectivityManager.activeNetworkInfo ?: return false
            netInfo.type == ConnectivityManager.TYPE_WIFI || netInfo.type == ConnectivityManager.TYPE_MOBILE
        }
    }


    fun textMixingStyle(context: Context, venue: String, prefecture: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val boldStyle = StyleSpan(Typeface.BOLD)
        val start: Int = builder.length
        // The !! throws if the font resource cannot be loaded.
        val typeface = ResourcesCompat.getFont(context, R.font.sf_pro_text_semibold)!!
        var end = builder.length
        builder.append(venue)
        builder.setSpan(typeface, end, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The bold span ends exclusively at the venue's end, so the prefecture appended next is
        // not bold. Example: "Dome" and "Tokyo" give "Dome (Tokyo)" with bold on 0..4.
        builder.setSpan(boldStyle, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" ($prefecture)")
        return builder
    }

    /**
     * context must be non-null, and quantity needs at least as many entries as ticketClassName, or
     * indexing throws. An empty ticketClassName returns an empty builder.
     */
    fun textTicketClassAndQuantityStyle(context: Context?, ticketClassName: MutableList<String>, quantity: MutableList<String>): SpannableStringBuilder {
        val builderV2 = SpannableStringBuilder()
        for (i in ticketClassName.indices) {
            val boldStyle = StyleSpan(Typeface.BOLD)
            val typeface = ResourcesCompat.getFont(context!!, R.font.sf_pro_text_semibold)!!
            var end = builderV2.length
            val p: Int = builderV2.length
            val smallStyle = RelativeSizeSpan(0.9f)
            builderV2.append(ticketClassName[i])
            builderV2.setSpan(typeface, end, builderV2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builderV2.setSpan(boldStyle, p, builderV2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val quantityStart = builderV2.length
            builderV2.append(" x ${quantity[i]}")
            // The separator goes only between entries and sits inside the 90% span. Example:
            // ["A","B"] and ["2","1"] give "A x 2, B x 1", with A and B bold and " x 2, " and " x
            // 1" shrunk.
            if (i != ticketClassName.lastIndex) {
                builderV2.append(", ")
            }
            builderV2.setSpan(smallStyle, quantityStart, builderV2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return builderV2
    }

    fun formatCurrency(number: Int): String {
        // The Japan currency instance uses the yen symbol, grouping and no fraction digits, so
        // 1500 formats as yen 1,500.
        val df = NumberFormat.getCurrencyInstance(Locale.JAPAN) as DecimalFormat
        val dfs = df.decimalFormatSymbols
        df.decimalFormatSymbols = dfs
        return df.format(number)
    }
}
