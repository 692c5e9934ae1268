/*
 * Converts between date strings and Date values with a fixed set of SimpleDateFormat patterns
 * under the Japanese locale, and builds display text from them. stringToDate throws on text that
 * doesn't match. changeDateFormat instead turns empty or unparseable input into null, so the two
 * styled month-day builders return null rather than throw. mapFromDateList and isDayEquals parse
 * through stringToDate and so throw on bad input. No state is shared between calls apart from two
 * immutable ThreeTen formatters.
 */
package jp.symetix.gsdk.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.LongSparseArray

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

object DateUtils {
    /**
     * Patterns use SimpleDateFormat syntax under the Japanese locale, so EEE gives a one-kanji
     * weekday; TYPE_1 and TYPE_3 share one pattern, and TYPE_SERVER's Z reads and writes a numeric
     * offset such as +0900.
     */
    enum class FormatType(val value: String) {
        TYPE_1("yyyy-MM-dd"),
        TYPE_2("yyyyMM"),
        TYPE_3("yyyy-MM-dd"),
        TYPE_4("yyyy/MM/dd(EEE)"),
        TYPE_5("MM/dd(EEE)"),
        TYPE_6("EEE"),
        TYPE_7("d"),
        TYPE_8("MM月"),
        TYPE_9("yyyy年"),
        TYPE_10("M月d日"),
        TYPE_11("〜M月d日"),
        TYPE_12("M月d日〜"),
        TYPE_13("〜 yyyy年M月d日(EEE) HH:mm"),
        TYPE_14("M"),
        TYPE_15("yyyy年M月d日(EEE) HH:mm"),
        TYPE_16("yyyy年M月d日(EEE)"),
        TYPE_20("yyyy-MM-dd'T'HH:mm"),
        TYPE_21("yyyy/M/d(EEE) HH:mm"),
        TYPE_22("〜 yyyy/M/d(EEE) HH:mm"),
        TYPE_23("yyyy/M/d(EEE)"),
        TYPE_24("M月d日(EEE)"),
        TYPE_25("yyyyMMddHHmmss"),
        TYPE_26("yyyy/MM/dd"),
        TYPE_SALE_COUNTDOWN("M月d日 HH:mm"),
        TYPE_SERVER("yyyy-MM-dd'T'HH:mm:ssZ"),
        TYPE_SERVER_WITHOUT_TIMEZONE("yyyy-MM-dd'T'HH:mm:ss")
    }

    fun dateToString(date: Date, type: FormatType): String {
        // A new formatter per call means SimpleDateFormat's mutable state is never shared between
        // threads.
        val formatter = SimpleDateFormat(type.value, Locale.JAPANESE)
        return formatter.format(date)
    }

    fun stringToDate(strTime: String, type: FormatType): Date {
        val formatter = SimpleDateFormat(type.value, Locale.JAPANESE)
        // parse throws ParseException when the start of the text doesn't match the pattern;
        // characters after a matched prefix are ignored.
        return formatter.parse(strTime)!!
    }

    /**
     * Only two-digit zero-padded months get a kanji name; "3" or "13" give the empty string.
     */
    fun mapToMonthJP(month: String): String {
        return when (month) {
            "01" -> "一月"
            "02" -> "二月"
            "03" -> "三月"
            "04" -> "四月"
            "05" -> "五月"
            "06" -> "六月"
            "07" -> "七月"
            "08" -> "八月"
            "09" -> "九月"
            "10" -> "十月"
            "11" -> "十一月"
            "12" -> "十二月"
            else -> {
                ""
            }
        }
    }


    /**
     * Each string must be yyyy-MM-dd, else the call throws. Keys are yyyyMM read as a number, so a
     * March date keys as its year's digits followed by 03. LongSparseArray keeps keys sorted, each
     * list keeps input order and duplicates, and an empty input gives an empty array.
     */
    fun mapFromDateList(eventList: ArrayList<String>): LongSparseArray<ArrayList<Date>>  {
        val result = eventList.map { stringToDate(it, FormatType.TYPE_1) }
        val sparseArray:LongSparseArray<ArrayList<Date>>  =  LongSparseArray()
        result.forEach{
            val c = Calendar.getInstance()
            c.time = it
            // Group dates by year and month (yyyyMM) as the key
            val key = SimpleDateFormat(FormatType.TYPE_2.value, Locale.JAPANESE).format(c.time).toLong()
            if (sparseArray.indexOfKey(key) >= 0) {
                val arrayList = sparseArray.get(key)
                arrayList.add(it)
            } else {
                sparseArray.put(key, arrayListOf(it))
            }
        }
        return sparseArray
    }

    fun changeDateFormat(date: String?, currentType: FormatType, newType: FormatType): String? {
        // Null or empty input returns null before any parsing.
        if (TextUtils.isEmpty(date)) return null
        try {
            val originFormat = SimpleDateFormat(currentType.value, Locale.JAPANESE)
            val dateData = originFormat.parse(date!!)
            val targetFormat = SimpleDateFormat(newType.value, Locale.JAPANESE)
            return targetFormat.format(dateData!!)
        } catch (e: ParseException) {
            return null
        }

    }

    /**
     * Expects yyyy-MM-dd. Month and day come out unpadded, so month 03 day 05 yields 3月5日, with
     * numbers bold and 月 and 日 at three-quarter size, after a leading 〜 when isEndDay.
     */
    fun dateMixingStyle(date: String?, isEndDay: Boolean): SpannableStringBuilder? {
        if (date == null || date == "") return null
        var day = changeDateFormat(date, FormatType.TYPE_3, FormatType.TYPE_7)
        var month = changeDateFormat(date, FormatType.TYPE_3, FormatType.TYPE_14)
        val spannableString = SpannableStringBuilder()
        if (isEndDay) {
            spannableString.append("〜")
        }
        if (month != null && day != null) {
            //月
            val monthBold = StyleSpan(Typeface.BOLD)
            // Each span starts at the length captured before the append and ends at the new
            // length, so it covers exactly the appended text.
            var startIntMonth = spannableString.length
            spannableString.append(month)
            spannableString.setSpan(
                monthBold,
                startIntMonth,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val monthtRelative =
                RelativeSizeSpan(0.75f)
            startIntMonth = spannableString.length
            spannableString.append("月")
            spannableString.setSpan(
                monthtRelative,
                startIntMonth,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            //日
            val dayBold = StyleSpan(Typeface.BOLD)
            var startIntDay = spannableString.length
            spannableString.append(day)
            spannableString.setSpan(
                dayBold,
                startIntDay,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val dayRelative =
                RelativeSizeSpan(0.75f)
            startIntDay = spannableString.length
            spannableString.append("日")
            spannableString.setSpan(
                dayRelative,
                startIntDay,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            return spannableString
        } else {
            // An unparseable date gives null even when 〜 was already appended.
            return null
        }
    }

    /**
     * Same output as dateMixingStyle, but the input must match yyyy/MM/dd(EEE), parenthesised
     * Japanese weekday included, or null is returned.
     */
    fun dateMixingStylePurchaseHistory(date: String?, isEndDay: Boolean): SpannableStringBuilder? {
        if (date == null || date == "") return null
        var day = changeDateFormat(date, FormatType.TYPE_4, FormatType.TYPE_7)
        var  month = changeDateFormat(date, FormatType.TYPE_4, FormatType.TYPE_14)
        val spannableString = SpannableStringBuilder()
        if (isEndDay) {
           spannableString.append("〜")
        }
        if (month != null && day != null) {
            //月
            val monthBold = StyleSpan(Typeface.BOLD)
            var startIntMonth = spannableString.length
            spannableString.append(month)
            spannableString.setSpan(monthBold, startIntMonth, spannableString.length,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val monthtRelative =
                RelativeSizeSpan(0.75f)
            startIntMonth = spannableString.length
            spannableString.append("月")
            spannableString.setSpan(monthtRelative,  startIntMonth, spannableString.length,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            //日
            val dayBold = StyleSpan(Typeface.BOLD)
            var startIntDay = spannableString.length
            spannableString.append(day)
            spannableString.setSpan(dayBold,  startIntDay, spannableString.length,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val dayRelative =
                RelativeSizeSpan(0.75f)
            startIntDay = spannableString.length
            spannableString.append("日")
            spannableString.setSpan(dayRelative,  startIntDay, spannableString.length,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            return spannableString
        } else
            return null
    }
    /**
     * Null on either side gives false. Both strings parse to local midnight, so equal epoch millis
     * means the same day, and text after the date part is ignored.
     */
    fun isDayEquals(strDate1: String?, strDate2: String?): Boolean {
        if (strDate1 == null || strDate2 == null) return false
        val dataOfTargetDate1: Date = DateUtils.stringToDate(strDate1, DateUtils.FormatType.TYPE_1)
        val dataOfTargetDate2: Date = DateUtils.stringToDate(strDate2, DateUtils.FormatType.TYPE_1)
        return (dataOfTargetDate1.time == dataOfTargetDate2.time)
    }

    /**
     * Drops the zero after the first " 0", e.g. "3月5日 09:30" becomes "3月5日 9:30".
     */
    fun setDateAM(dateTime:String): String {
        return if (dateTime.contains(" 0")) {
            // The range covers only the character after the space, the zero itself.
            dateTime.removeRange(dateTime.indexOf(" 0") + 1, dateTime.indexOf(" 0") + 2)
        } else {
            dateTime
        }
    }

    /**
     * Drops one leading zero, so 09:30 becomes 9:30 and 00:15 becomes 0:15; null and empty input
     * come back unchanged.
     */
    fun xformatJapanTime(openTime: String?): String? {
        val entireTime: String?
        if (openTime?.firstOrNull() == '0') {
            entireTime = openTime.substring(1, openTime.length)
        } else {
            entireTime = openTime
        }
        return entireTime
    }


    /**
     * ThreeTen formatters are immutable, so these can be shared; E gives the short Japanese
     * weekday and date parts stay zero-padded.
     */
    val DISPLAY_DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd(E) HH:mm", Locale.JAPANESE)
    val DISPLAY_DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd(E)", Locale.JAPANESE)
}
