package jp.symetix.seatselection.utils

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
     * Patterns for SimpleDateFormat. TYPE_1 and TYPE_3 are identical. Kanji and 〜 are not pattern
     * letters, so they are output as literal text.
     */
    enum class FormatType(val value: String) {
        TYPE_1("yyyy-MM-dd"), // Date
        TYPE_2("yyyyMM"), // yearMonth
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
        TYPE_25("〜M/d(EEE) HH:mm"),
        TYPE_26("M/d(EEE)HH:mm"),
        TYPE_SALE_COUNTDOWN("M月d日 HH:mm"),
        TYPE_SERVER("yyyy-MM-dd'T'HH:mm:ss")
    }

    /**
     * DateTimeFormatter is immutable, so one shared instance serves every caller. (E) gives a
     * Japanese weekday abbreviation.
     */
    val DISPLAY_DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd(E) HH:mm", Locale.JAPANESE)
    val DISPLAY_DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd(E)", Locale.JAPANESE)

    /**
     * change date with format DD to String with new type
     *
     * @param date, formatType
     * @return String
     */
    fun dateToString(date: Date, type: FormatType): String {
        // A new SimpleDateFormat per call, because instances are not thread-safe. Locale.JAPANESE
        // makes EEE give Japanese weekday names.
        val sdf = SimpleDateFormat(type.value, Locale.JAPANESE)
        return sdf.format(date)
    }

    /**
     * change string with acceptable format to Date
     *
     * @param strTime, formatType
     * @return Date
     */
    fun stringToDate(strTime: String, type: FormatType): Date {
        val sdf = SimpleDateFormat(type.value, Locale.JAPANESE)
        // Throws ParseException if the start of the text doesn't match. Only a prefix is read, so
        // trailing text is ignored.
        return sdf.parse(strTime)!!
    }

    /**
     * Expects zero-padded "01".."12". "1" or any other value gives "".
     */
    fun mapToMonthJP(month: String): String =
            when (month) {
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
                else -> ""
            }

    /**
     * map from list string use as list date
     * @param eventList ArrayList<String>
     */
    fun mapFromDateList(eventList: ArrayList<String>): LongSparseArray<ArrayList<Date>> {
        // Every entry must be yyyy-MM-dd. One unparsable entry throws and the whole map is lost.
        val dateListAll = eventList.map { stringToDate(it, FormatType.TYPE_1) }

        val result = LongSparseArray<ArrayList<Date>>()
        for (date in dateListAll) {
            val cal = Calendar.getInstance()
            cal.time = date
            // Key is yyyyMM read as a number, e.g. year Y month 3 becomes Y*100+3. Keys therefore
            // sort chronologically in the LongSparseArray.
            val yearMonth = dateToString(cal.time, DateUtils.FormatType.TYPE_2).toLong()
            // Dates in the same month stay in input order.
            if (result.indexOfKey(yearMonth) >= 0) {
                result.get(yearMonth).add(date)
            } else {
                result.put(yearMonth, arrayListOf(date))
            }
        }

        return result
    }

    /**
     * change date string to dateformat
     * @param date String
     * @param currentType FormatType
     * @param newType FormatType
     * @return String
     */
    fun changeDateFormat(date: String?, currentType: FormatType, newType: FormatType): String? {
        // Null or "" returns null, as does text that doesn't match currentType.
        if (TextUtils.isEmpty(date)) {
            return null
        }
        return try {
            val formatFrom = SimpleDateFormat(currentType.value, Locale.JAPANESE)
            val dateParse = formatFrom.parse(date!!)
            val dateFormat = SimpleDateFormat(newType.value, Locale.JAPANESE)
            dateFormat.format(dateParse!!)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * format date text1 with size/style text2
     * @param date string begin
     * @param isEndDay boolean (if true, prefixed with 〜)
     * @return SpannableStringBuilder?
     */
    fun dateMixingStyle(date: String?, isEndDay: Boolean): SpannableStringBuilder? {
        if (date != null && date != "") {
            // Input must be yyyy-MM-dd. TYPE_7 and TYPE_14 drop zero padding, so "…-03-05" builds
            // "3月5日".
            val day = changeDateFormat(date, FormatType.TYPE_3, FormatType.TYPE_7)// get day
            val month = changeDateFormat(date, FormatType.TYPE_3, FormatType.TYPE_14)// get month
            val builder = SpannableStringBuilder()
            //Day from
            if (isEndDay) {
                builder.append("〜")
            }
            if (day != null && month != null) {
                // Arguments run left to right: the start is builder.length before append and the
                // end is the length after it. Each span therefore covers exactly the appended
                // text. Numbers are bold and 月/日 are 75% size.
                builder.setSpan(StyleSpan(Typeface.BOLD), builder.length, builder.append(month).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(RelativeSizeSpan(.75f), builder.length, builder.append("月").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                //day to
                builder.setSpan(StyleSpan(Typeface.BOLD), builder.length, builder.append(day).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(RelativeSizeSpan(.75f), builder.length, builder.append("日").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Returns null if either part fails to parse, even when 〜 was already appended.
                return builder
            }
        }

        return null
    }

    /**
     * format date text1 with size/style text2 (purchase history screen)
     * @param date string begin
     * @param isEndDay boolean (if true, prefixed with 〜)
     * @return SpannableStringBuilder?
     */
    fun dateMixingStylePurchaseHistory(date: String?, isEndDay: Boolean): SpannableStringBuilder? {
        if (date != null && date != "") {
            // Same as dateMixingStyle, but the input must match yyyy/MM/dd(EEE) with a Japanese
            // weekday name.
            val day = changeDateFormat(date, FormatType.TYPE_4, FormatType.TYPE_7)// get day
            val month = changeDateFormat(date, FormatType.TYPE_4, FormatType.TYPE_14)// get month
            val builder = SpannableStringBuilder()
            //Day from
            if (isEndDay) {
                builder.append("〜")
            }
            if (day != null && month != null) {
                builder.setSpan(StyleSpan(Typeface.BOLD), builder.length, builder.append(month).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(RelativeSizeSpan(.75f), builder.length, builder.append("月").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                //day to
                builder.setSpan(StyleSpan(Typeface.BOLD), builder.length, builder.append(day).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(RelativeSizeSpan(.75f), builder.length, builder.append("日").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                return builder
            }
        }

        return null
    }

    /**
     * check whether two date are the same day
     * @param strDate1 date1
     * @param strDate2 date2
     * @return Boolean
     */
    fun isDayEquals(strDate1: String?, strDate2: String?): Boolean {
        if (strDate1 != null && strDate2 != null) {
            val date1 = stringToDate(strDate1, FormatType.TYPE_1)
            val date2 = stringToDate(strDate2, FormatType.TYPE_1)
            // Both dates parse to local midnight, so equal day strings give equal millis. A null
            // argument gives false, and unparsable text throws.
            return date1.time == date2.time
        }
        return false
    }

    /**
     * Replace 01 -> 1
     *
     * @param dateTime String
     * @return String
     */
    fun setDateAM(dateTime: String): String {
        return when {
            // Removes the zero after the first " 0", e.g. "x 09:30" becomes "x 9:30".
            dateTime.contains(" 0") -> dateTime.removeRange(dateTime.indexOf(" 0") + 1, dateTime.indexOf(" 0") + 2)
            else -> dateTime
        }
    }

    /**
     * Format HH:mm --> H:mm (drops a leading zero)
     */
    fun formatJapanTime(openTime: String?): String? {
        // Null is returned as null. Only one zero is dropped: "09:05" becomes "9:05" and "00:30"
        // becomes "0:30".
        if (openTime?.firstOrNull() == '0') {
            return openTime.substring(1, openTime.length)
        }
        return openTime
    }

}
