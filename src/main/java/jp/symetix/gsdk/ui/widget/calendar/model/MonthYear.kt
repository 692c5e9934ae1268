/*
 * Models a calendar month as a 1-based month and a year, sorted by year and then month. It works
 * out the month's length, its zero-padded day strings, a matching LIKE-style prefix, and inclusive
 * start and end Date bounds. It is Parcelable: writeToParcel writes the month and then the year,
 * and CREATOR reads them back in that same order.
 */
package jp.symetix.gsdk.ui.widget.calendar.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar
import java.util.Date

data class MonthYear(val month: Int, val year: Int) : Comparable<MonthYear>, Parcelable {

    /**
     * Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
     */
    private fun isLeapYear(): Boolean = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)

    fun lengthOfMonth(): Int {
        // The !! throws if Month.of returns null for this month value.
        return Month.of(month)!!.length(isLeapYear())
    }

    /**
     * The year difference decides first, so MonthYear(12, 2023) < MonthYear(1, 2024) because the
     * difference is -1; the month difference only counts within the same year.
     */
    override fun compareTo(other: MonthYear): Int {
        return year.minus(other.year).let {
            if (it == 0) {
                month.minus(other.month)
            } else {
                it
            }
        }
    }

    /**
     * Gives one "yyyy-MM-dd" string per day, for example "2024-02-01" to "2024-02-29" for month 2
     * of 2024. Only the month and day are padded.
     */
    fun daysOfMonth(): List<String> =
        (1..lengthOfMonth()).map {
            val mm = if (month > 9) month.toString() else "0$month"
            val dd = if (it > 9) it.toString() else "0$it"
            "$year-$mm-$dd"
        }

    /**
     * Both bounds are inclusive and use the default time zone. Calendar months are 0-based, hence
     * month - 1.
     */
    fun firstAndLastDateOfMonth(): Pair<Date, Date> {
        val cPrev = Calendar.getInstance()
        cPrev.set(Calendar.YEAR, year)
        cPrev.set(Calendar.MONTH, month - 1)
        cPrev.set(Calendar.DAY_OF_MONTH, 1)
        cPrev.set(Calendar.HOUR_OF_DAY, 0)
        cPrev.set(Calendar.MINUTE, 0)
        cPrev.set(Calendar.SECOND, 0)
        cPrev.set(Calendar.MILLISECOND, 0)
        val first = cPrev.time

        val cNext = Calendar.getInstance()
        cNext.set(Calendar.YEAR, year)
        cNext.set(Calendar.MONTH, month - 1)
        // The last day comes from lengthOfMonth, so February 2024 ends on the 29th at
        // 23:59:59.999.
        cNext.set(Calendar.DAY_OF_MONTH, lengthOfMonth())
        cNext.set(Calendar.HOUR_OF_DAY, 23)
        cNext.set(Calendar.MINUTE, 59)
        cNext.set(Calendar.SECOND, 59)
        cNext.set(Calendar.MILLISECOND, 999)
        val last = cNext.time

        return Pair(first, last)
    }

    /**
     * Uses the same padding as daysOfMonth, so "2024-03" is a prefix of every day string of that
     * month.
     */
    override fun toString(): String = if (month > 9) "$year-$month" else "$year-0$month"
    /**
     * "2024-03%" matches every day string of the month as a SQL LIKE pattern.
     */
    fun toStringQuery(): String = "$this%"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonthYear> {
            override fun createFromParcel(source: Parcel): MonthYear {
                // Reads the month first and then the year, the order writeToParcel writes them in.
                return MonthYear(source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<MonthYear?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns January to December of the current year in the default calendar.
         */
        fun currentMonthYears(): List<MonthYear> {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            return (1..12).map { MonthYear(it, year) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(month)
        dest.writeInt(year)
    }
}
