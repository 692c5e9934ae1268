/*
 * Holds one date as a day number within a month and year.
 */
package jp.symetix.seatselection.ui.widget.calendar.model

data class CalendarDay internal constructor(
    val day: Int,
    val monthYear: MonthYear
)
