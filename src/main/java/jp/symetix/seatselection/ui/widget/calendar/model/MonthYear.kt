/*
 * Identifies a calendar month, orders months by year and then by month, and gives the month's
 * length using the Gregorian leap-year rule.
 */
package jp.symetix.seatselection.ui.widget.calendar.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MonthYear(val month: Int, val year: Int) : Comparable<MonthYear>, Parcelable {

    private fun isLeapYear(): Boolean =
        year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)

    /**
     * The !! throws if Month.of returns null for this month value.
     */
    fun lengthOfMonth(): Int =
        Month.of(month)!!.length(isLeapYear())

    override fun compareTo(other: MonthYear): Int {
        val diffYear = year - other.year

        return if (diffYear == 0) month - other.month else diffYear
    }
}
