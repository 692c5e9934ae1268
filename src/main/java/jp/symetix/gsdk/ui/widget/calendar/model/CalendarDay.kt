/*
 * Pairs a day number with its MonthYear; sortDayName joins year-month-day unpadded, e.g.
 * "2024-3-5".
 */
package jp.symetix.gsdk.ui.widget.calendar.model

data class CalendarDay(val day: Int, val monthYear: MonthYear) {
    val sortDayName : String
        get() = "${monthYear.year}-${monthYear.month}-$day"

    fun isInMonth(monthYear: MonthYear) = this.monthYear == monthYear
}
