/*
 * Describes an inclusive span of months and lays each one out as a grid of seven-day weeks.
 * monthYears lists the months in order, and calendarMonths maps each one to a CalendarMonth once,
 * at construction. getRowWeeks uses getOffset to put day 1 under its column and fills empty cells
 * with day -1. Parcelling stores only firstDayOfWeek and the two end months.
 */
package jp.symetix.gsdk.ui.widget.calendar.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class MonthConfig(
    internal val firstDayOfWeek: Int = Calendar.MONDAY,
    internal val startMonth: MonthYear,
    internal val endMonth: MonthYear,
) : Parcelable {

    /**
     * Recomputed on every read; both ends are included, and a start after the end yields an empty
     * list. E.g. 11/2023 to 2/2024 gives Nov, Dec, Jan, Feb.
     */
    val monthYears: List<MonthYear>
        get() {
            val list = mutableListOf<MonthYear>()
            when {
                startMonth.year == endMonth.year -> {
                    (startMonth.month..endMonth.month).map {
                        MonthYear(it, startMonth.year)
                    }.also {
                        list.addAll(it)
                    }
                }
                else -> {
                    for (year in startMonth.year..endMonth.year) {
                        val temp: List<MonthYear>
                        // Only the first year starts at startMonth and only the last stops at
                        // endMonth; years between get all twelve.
                        when (year) {
                            startMonth.year -> {
                                temp = (startMonth.month..12).map {
                                    MonthYear(it, year)
                                }
                            }
                            endMonth.year -> {
                                temp = (1..endMonth.month).map {
                                    MonthYear(it, year)
                                }
                            }
                            else -> {
                                temp = (1..12).map {
                                    MonthYear(it, year)
                                }
                            }
                        }
                        list.addAll(temp)
                    }
                }
            }
            return list
        }

    val calendarMonths: List<CalendarMonth> = monthYears.map {
        getCalendarMonth(it.month, it.year)
    }

    private fun getCalendarMonth(month: Int, year: Int): CalendarMonth {
        val monthYear = MonthYear(month, year)
        val rowWeeks = getRowWeeks(monthYear)
        return CalendarMonth(monthYear, rowWeeks)
    }

    /**
     * Rows always hold seven cells: leading offset cells of day -1, then days 1 to the month
     * length, then -1 padding. E.g. a 30-day month beginning on a Wednesday with Monday first has
     * offset 2, so row one is -1,-1,1..5 and row five is 27..30 plus three -1 cells.
     */
    private fun getRowWeeks(monthYear: MonthYear): List<List<CalendarDay>>  {

        val listLengthOfMonth = (1..monthYear.lengthOfMonth()).toList()
        val offset = getOffset(
            CalendarDay(1, monthYear).dayOfWeek(),
            firstDayOfWeek)

        //7 is weekdays length
        val listWeekDays = if (offset == 0) {
            listLengthOfMonth.chunked(7)
                .map { weeks ->
                    weeks.map { day ->
                        CalendarDay(day, monthYear)
                    }
                }
        } else {
            val listTemp = mutableListOf<Int>().apply {
                for (d in 1..offset) {
                    add(-1)
                }
            }.toList()

            (listTemp + listLengthOfMonth)
                .chunked(7)
                .map { weeks ->
                    weeks.map { day ->
                        CalendarDay(day, monthYear) }
                }
        }

        return listWeekDays.toMutableList().apply {
            if (last().size < 7) {
                (1..7 - last().size).map {
                    CalendarDay(-1, monthYear)
                }.also {
                    this[lastIndex] = last() + it
                }
            }
        }
    }

    /**
     * Counts columns from firstDayOfWeek to dayOfWeek, wrapped into 0..6 for Calendar values 1..7;
     * e.g. Sunday (1) with Monday (2) first gives -1, then 6.
     */
    private fun getOffset(dayOfWeek: Int, firstDayOfWeek: Int) =
        (dayOfWeek - firstDayOfWeek).let {
            if (it >= 0) {
                it
            } else {
                7 + it
            }
        }

    override fun describeContents(): Int = 0

    /**
     * The order must match createFromParcel: firstDayOfWeek, then start, then end month.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(firstDayOfWeek)
        startMonth.writeToParcel(out, flags)
        endMonth.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<MonthConfig> {
        override fun createFromParcel(parcel: Parcel): MonthConfig {
            return MonthConfig(
                parcel.readInt(),
                MonthYear.CREATOR.createFromParcel(parcel),
                MonthYear.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MonthConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val NONE = -1

        @JvmField
        val CREATOR: Parcelable.Creator<MonthConfig> = Creator()
    }

}
