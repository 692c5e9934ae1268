/*
 * Expands a start and end month, both inclusive, into a list of months and lays each one out as
 * rows of seven CalendarDay cells. The grid is built once in the constructor and left out of the
 * parcel, so it is rebuilt from the three fields whenever the object is recreated. Cells before
 * day one and after the last day hold NONE.
 */
package jp.symetix.seatselection.ui.widget.calendar.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MonthConfig(
    internal val firstDayOfWeek: Int = 2,
    internal val startMonth: MonthYear,
    internal val endMonth: MonthYear
) : Parcelable {

    @IgnoredOnParcel
    val calendarMonths: List<CalendarMonth> = getMonthYears().map {
        getCalendarMonth(it.month, it.year)
    }

    /**
     * Within one year this is a single range, so a start month later than the end month gives an
     * empty list. Across years, for example November of Y to February of Y+1, it gives 11, 12, 1,
     * 2.
     */
    fun getMonthYears(): List<MonthYear> {
        return if (startMonth.year == endMonth.year) {
            (startMonth.month..endMonth.month).map { MonthYear(it, startMonth.year) }
        } else {
            (startMonth.year..endMonth.year).flatMap {
                val initMonth = if (it == startMonth.year) startMonth.month else 1
                val maxMonth = if (it == endMonth.year && endMonth.year != startMonth.year) {
                    endMonth.month
                } else 12

                (initMonth..maxMonth).map { month ->
                    MonthYear(month, it)
                }
            }
        }
    }

    private fun getCalendarMonth(month: Int, year: Int): CalendarMonth {
        val monthYear = MonthYear(month, year)
        val rowWeeks = getRowWeeks(monthYear)
        return CalendarMonth(monthYear, rowWeeks)
    }

    private fun getRowWeeks(monthYear: MonthYear): List<List<CalendarDay>> {
        val days = (1..monthYear.lengthOfMonth()).toList()
        val offset = getOffset(
            CalendarDay(1, monthYear).dayOfWeek(),
            firstDayOfWeek
        )

        // Example: a 31-day month with offset 6 has 37 entries, so six chunks; the last chunk
        // holds two days and is padded with five NONE cells.
        val listWithOffsetApply = List(offset) { NONE } + days
        val listWeek = listWithOffsetApply.chunked(7).map { weekDays ->
            weekDays.map { day -> CalendarDay(day, monthYear) }
        }.toMutableList()

        // pad the last week with empty days up to a full week
        val lastWeek = listWeek.last()
        if (lastWeek.size < 7) {
            listWeek[listWeek.lastIndex] = lastWeek + (1..(7 - lastWeek.size)).map {
                CalendarDay(NONE, monthYear)
            }
        }

        return listWeek
    }

    private fun getOffset(dayOfWeek: Int, firstDayOfWeek: Int): Int {
        val offset = dayOfWeek - firstDayOfWeek

        // Wraps a negative difference into 0..6: dayOfWeek 1 with firstDayOfWeek 2 gives -1, so 6
        // leading blanks.
        return if (offset >= 0) offset else (7 + offset)
    }

    companion object {
        const val NONE = -1
    }
}
