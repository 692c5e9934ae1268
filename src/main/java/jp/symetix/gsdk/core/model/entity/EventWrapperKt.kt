@file:JvmName("EventWrapperKt")

package jp.symetix.gsdk.core.model.entity

import jp.symetix.gsdk.ui.widget.calendar.model.isSameMonthYear
import jp.symetix.gsdk.utils.DateUtils

/**
 * get Events which have target month, target year
 * @param month target month
 * @param year target year
 * @return List<EventWrapper>
 */
fun List<EventWrapper>.getEventsByMonthYear(month: Int, year: Int): List<EventWrapper> {
    return filter {
        // Each event date is parsed with FormatType.TYPE_3 on every call, so dates must match that
        // format.
        DateUtils.stringToDate(it.deepEvent.event.date, DateUtils.FormatType.TYPE_3).isSameMonthYear(
            month,
            year
        )
    }
}
