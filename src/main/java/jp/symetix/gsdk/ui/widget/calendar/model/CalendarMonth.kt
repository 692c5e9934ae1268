/*
 * Holds one month with its days split into week rows.
 */
package jp.symetix.gsdk.ui.widget.calendar.model

data class CalendarMonth(val monthYear: MonthYear, val weekDays: List<List<CalendarDay>>)
