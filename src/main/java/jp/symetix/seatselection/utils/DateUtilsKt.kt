/*
 * Parses a yyyy-MM-dd string and returns its Calendar day of week, Sunday being 1.
 */
package jp.symetix.seatselection.utils

import java.util.Calendar

/**
 * 日付の文字列から曜日を返します
 **/
fun String.dateOfWeek(): Int {
    val date = DateUtils.stringToDate(this, DateUtils.FormatType.TYPE_3)

    return Calendar.getInstance().run {
        timeInMillis = date.time
        get(Calendar.DAY_OF_WEEK)
    }
}
