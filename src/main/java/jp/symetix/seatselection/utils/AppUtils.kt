/*
 * Stateless UI helpers: a network check, builders that compose styled and clickable spannable text
 * from venue, ticket, policy and payment strings, a yen formatter, and a colour source that hands
 * out a fixed palette in shuffled rounds. The span builders resolve fonts and the link colour from
 * the given context, and their link spans start the web view intent obtained from
 * SSSDKManager.createWebViewIntent.
 */
package jp.symetix.seatselection.utils

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Collections
import java.util.Locale
import java.util.Stack

import jp.symetix.seatselection.R
import jp.symetix.seatselection.manager.SSSDKManager

object AppUtils {

    /**
     * Only Wi-Fi and cellular count as connected: on API 23 and up the method reads the active
     * network's capabilities, and below that it reads the active network's legacy type; a missing
     * service, no active network or any other transport all yield false.
     */
    fun isConnectedToInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager?.let {
                it.getNetworkCapabilities(it.activeNetwork)?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        else -> false
                    }
                }
            } ?: false
        } else {
            connectivityManager?.activeNetworkInfo?.run {
                when (type) {
                    ConnectivityManager.TYPE_WIFI -> true
                    ConnectivityManager.TYPE_MOBILE -> true
                    else -> false
                }
            } ?: false
        }
    }

    /**
     * Produces "venue (prefecture)" with spans over the venue only; for example, "Hall" and
     * "Tokyo" give "Hall (Tokyo)" with spans from 0 to 4, and the suffix appended after them stays
     * outside because their ends are exclusive.
     */
    fun textMixingStyle(context: Context, venue: String, prefecture: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val styleSpanB = StyleSpan(Typeface.BOLD) // Span to make text bold
        val lengthBefore = builder.length // Length before append venue and prefecture
        val textFont = ResourcesCompat.getFont(context, R.font.sf_pro_text_semibold)!!
        val venueLengthBefore = builder.length
        builder.append(venue) // append venue text
        builder.setSpan(
            textFont,
            venueLengthBefore,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            styleSpanB,
            lengthBefore,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        ) // make venue text bold
        builder.append(" ($prefecture)") // append prefecture text
        return builder
    }

    fun textTicketClassAndQuantityStyle(
        context: Context?,
        ticketClassName: MutableList<String>,
        quantity: MutableList<String>
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // Each pair becomes "name x quantity", with pairs joined by ", "; for example, ["A", "B"]
        // and ["2", "1"] give "A x 2, B x 1". quantity needs at least as many entries as
        // ticketClassName, a null context throws, and an empty list returns an empty builder.
        for (i in ticketClassName.indices) {
            val styleSpanB = StyleSpan(Typeface.BOLD) // Span to make text bold
            val lengthBefore = builder.length // Length before append ticketClassName and quantity
            val ticketClassNameFont = ResourcesCompat.getFont(context!!, R.font.sf_pro_text_semibold)!!
            val ticketClassNameLengthBefore = builder.length
            builder.append(ticketClassName[i]) // append ticketClassName text
            builder.setSpan(
                ticketClassNameFont,
                ticketClassNameLengthBefore,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                styleSpanB,
                lengthBefore,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            ) // make ticketClassName text bold
            // The 0.9 size span covers the quantity and the trailing separator together.
            val sizeSpan = RelativeSizeSpan(0.9f) // Span to make text smaller
            val sizeLengthBefore = builder.length // Length before append quantity
            builder.append(" x " + quantity[i]) // append quantity text
            if (i != ticketClassName.lastIndex) {
                builder.append(", ") // append separator
            }
            builder.setSpan(
                sizeSpan,
                sizeLengthBefore,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            ) // make quantity text smaller
        }
        return builder
    }

    /**
     * Uses the Japanese locale's currency pattern, which groups thousands and shows no fraction
     * digits, so 1500 becomes the yen sign followed by 1,500.
     */
    fun formatCurrency(number: Int): String {
        val currency: DecimalFormat = NumberFormat.getCurrencyInstance(Locale.JAPAN) as DecimalFormat
        val decimalFormatSymbols = currency.decimalFormatSymbols
        currency.decimalFormatSymbols = decimalFormatSymbols
        return currency.format(number)
    }

    fun textMixingPolicyStyle(
        context: Context,
        policyText: String,
        policyLink: String,
        url: String
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val typedValue = TypedValue()
        // With resolveRefs true the attribute is followed to its resource, and resourceId is then
        // read as a colour, so the attribute must point at a colour resource.
        context.theme.resolveAttribute(R.attr.SSSDKPrimaryLinkColor, typedValue, true)

        builder.append(policyText).append(" $policyLink")
        val color = ContextCompat.getColor(context, typedValue.resourceId)
        val foregroundColorSpan = ForegroundColorSpan(color)
        // The clickable span and the colour span both start at policyText.length, so they cover
        // the space and the link; for example, "Terms" plus "here" links positions 5 to 10 of
        // "Terms here".
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.startActivity(SSSDKManager.createWebViewIntent(context, url))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Removes the underline that the default link drawing adds, leaving the colour
                    // as the only marker.
                    ds.isUnderlineText = false
                }
            },
            policyText.length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(foregroundColorSpan, policyText.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }

    fun textMixingPaymentLinkStyle(
        context: Context,
        paymentDetail: String,
        check: String,
        url: String
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.SSSDKPrimaryLinkColor, typedValue, true)

        val color = ContextCompat.getColor(context, typedValue.resourceId)
        val foregroundColorSpan = ForegroundColorSpan(color)
        val lengthBefore = builder.length // Length before append paymentDetail
        builder.append(paymentDetail)
        // Here the link is the leading paymentDetail; its spans are set before " $check" is
        // appended, and their exclusive ends keep that suffix uncoloured and not clickable.
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.startActivity(SSSDKManager.createWebViewIntent(context, url))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            lengthBefore,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(foregroundColorSpan, lengthBefore, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" $check")
        return builder
    }

    class RandomColors {
        /**
         * colors holds what is left of the current shuffled round, and recycle collects the values
         * already handed out; together they always hold the whole palette.
         */
        private val colors = Stack<Int>()
        private val recycle = Stack<Int>() // used to regenerate colors
        init {
            // These literals are Long because they exceed the Int range, and toInt keeps the low
            // 32 bits, giving ARGB ints.
            recycle.addAll(listOf(
                0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7,
                0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4,
                0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B,
                0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E,
                0xFF607D8B, 0xFF333333, 0xFFFFEE3D, 0xFFE91FF3,
                0xFF05EEF4, 0xFF00EEE6, 0xFF99555D, 0xFFDEDE9E, 0xFF444456,
                0xFFFFD017, 0xFFF55444, 0xFFA91EE5, 0xFFED1AFF,
                0xFFBD5BCE
            ).map { it.toInt() })
        }

        @ColorInt
        fun getColor(): Int {
            // When a round is used up, every value moves back from recycle and is shuffled, so
            // each colour is returned once per round; the first call finds colors empty and
            // shuffles straight away.
            if (colors.size == 0) {
                while(!recycle.isEmpty()) {
                    colors.push(recycle.pop())
                }
                Collections.shuffle(colors)
            }
            val c = colors.pop()
            recycle.push(c)
            return c
        }

        fun getColorHex(): String {
            // Masking with 0xFFFFFF drops the alpha byte, so an Int of 0xFF123456 gives "#123456".
            return String.format("#%06X", getColor() and 0xFFFFFF)
        }
    }
}
