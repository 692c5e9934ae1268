package jp.symetix.seatselection.ui.widget.calendar.model

/**
 * Groups one month's days into rows, one inner list per week.
 */
data class CalendarMonth internal constructor(
    val monthYear: MonthYear,
    val weekDays: List<List<CalendarDay>>
)
