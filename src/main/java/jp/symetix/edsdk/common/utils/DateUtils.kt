/*
 * Converts date strings between the patterns in FormatType with SimpleDateFormat and the Japanese
 * locale, and builds styled month and day text and weekday numbers from yyyy-MM-dd strings.
 * stringToDate throws on bad input, while changeDateFormat turns null, empty or unparseable input
 * into null; dateMixingStyle builds on changeDateFormat, and dateOfWeek on stringToDate. A new
 * SimpleDateFormat is made on every call, so no parser state is shared between threads. Two
 * threeten formatters give display text with the weekday in brackets.
 */
package jp.symetix.edsdk.common.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

object DateUtils {
    enum class FormatType(val value: String) {
        TYPE_3("yyyy-MM-dd"),
        TYPE_6("EEE"),
        TYPE_7("d"),
        TYPE_9("yyyy年"),
        TYPE_14("M"),
        TYPE_TIME_ONLY("HH:mm"),
        /**
         * Z reads and writes an offset such as +0900; the pattern below has none, so its times are
         * read in the device's default zone.
         */
        TYPE_SERVER("yyyy-MM-dd'T'HH:mm:ssZ"),
        TYPE_SERVER_WITHOUT_LOCALE("yyyy-MM-dd'T'HH:mm:ss")
    }

    /**
     * Threeten formatters are immutable, so they can be shared as constants; E gives the short
     * Japanese weekday name.
     */
    val DISPLAY_DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd(E) HH:mm", Locale.JAPANESE)
    val DISPLAY_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd(E)", Locale.JAPANESE)

    /**
     * Throws ParseException on unparseable input.
     */
    fun stringToDate(strTime: String, type: FormatType): Date {
        // parse(String) throws ParseException rather than returning null, so the !! never fires;
        // it reads only a leading match, so "2024-03-05T10:00" with TYPE_3 still gives March 5.
        return SimpleDateFormat(type.value, Locale.JAPANESE).parse(strTime)!!
    }

    /**
     * Null, empty or unparseable input gives null.
     */
    fun changeDateFormat(dateString: String?, inputFormatType: FormatType, outputFormatType: FormatType): String? {
        // Checked first so an empty string gives null here instead of a ParseException.
        if (dateString.isNullOrEmpty()) return null
        return try {
            val date = SimpleDateFormat(inputFormatType.value, Locale.JAPANESE).parse(dateString)
            SimpleDateFormat(outputFormatType.value, Locale.JAPANESE).format(date!!)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * "2024-03-05" gives "3月5日" (with isEndDay "〜3月5日"): digits bold, 月 and 日 at 75% size.
     */
    fun dateMixingStyle(date: String?, isEndDay: Boolean): SpannableStringBuilder? {
        // Each part parses the same input: "2024-03-05" gives day "5" and month "3"; if either
        // fails, the result is null.
        val day = changeDateFormat(date, FormatType.TYPE_3, FormatType.TYPE_7) ?: return null
        val month = changeDateFormat(date, FormatType.TYPE_3, FormatType.TYPE_14) ?: return null
        val text = SpannableStringBuilder()
        // With the prefix, "〜3月5日" gets bold on 1..2 and 3..4 and 75% size on 2..3 and 4..5.
        if (isEndDay) text.append("〜")
        listOf(month to "月", day to "日").forEach { (number, unit) ->
            var start = text.length
            text.append(number)
            text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            start = text.length
            text.append(unit)
            // INCLUSIVE_EXCLUSIVE means text later inserted at a span's start takes its style and
            // text at its end does not.
            text.setSpan(RelativeSizeSpan(0.75f), start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}

/**
 * Calendar's weekday of a yyyy-MM-dd date: 1 for Sunday through 7 for Saturday.
 */
fun dateOfWeek(date: String): Int {
    val calendar = Calendar.getInstance()
    // Calendar and the parser both use the default time zone, so the parsed midnight stays on the
    // same day: "2024-03-05", a Tuesday, gives 3.
    calendar.time = DateUtils.stringToDate(date, DateUtils.FormatType.TYPE_3)
    return calendar.get(Calendar.DAY_OF_WEEK)
}
