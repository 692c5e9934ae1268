/*
 * Parses a yyyy-MM-dd receiver and returns its Calendar weekday number, Sunday 1 through Saturday
 * 7.
 */
@file:JvmName("DateUtilsKt")

package jp.symetix.gsdk.utils

import java.util.Calendar

fun String.dateOfWeek(): Int {
    val dataOfTargetDate = DateUtils.stringToDate(this, DateUtils.FormatType.TYPE_3)
    val calendar = Calendar.getInstance()
    calendar.setTimeInMillis(dataOfTargetDate.getTime());
    return calendar.get(Calendar.DAY_OF_WEEK)
}
