@file:JvmName("CalendarExtKt")

package jp.symetix.gsdk.ui.widget.calendar.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import java.util.Calendar
import java.util.Date

/**
 * Returns a Calendar.DAY_OF_WEEK value, 1 (SUNDAY) to 7 (SATURDAY), in the default time zone.
 */
fun CalendarDay.dayOfWeek(): Int  {
    val calendar = Calendar.getInstance()
    // Calendar months are 0-based, so a 1-based month of 3 is set as 2.
    calendar.set(monthYear.year, monthYear.month - 1, day)
    return calendar.get(Calendar.DAY_OF_WEEK)
}

/**
 * Adds 1 to the 0-based Calendar.MONTH, so the MonthYear month runs from 1 to 12.
 */
fun Calendar.toMonthYear() = MonthYear(this.get(Calendar.MONTH) + 1, this.get(Calendar.YEAR))

/**
 * A non-null month moves the receiver to the 1st of that month before it is read back, so a day
 * past the end of a shorter month does not roll over into the next one.
 */
fun Calendar.toMonthYearByMonth(month: Int? = null): MonthYear {
    return if (month == null) {
        this.toMonthYear()
    } else {
        if (month in 1..12) {
            this.set(Calendar.DAY_OF_MONTH, 1)
            this.set(Calendar.MONTH, month - 1)
            this.toMonthYear()
        } else {
            throw IllegalArgumentException("The month must in range 1 to 12")
        }
    }
}

fun Calendar.toMonth(): Int = this.get(Calendar.MONTH) + 1

/**
 * The month argument is 1-based, and this date is read in the default time zone.
 */
fun Date.isSameMonthYear(month: Int, year: Int): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val calendarMonth = calendar.get(Calendar.MONTH) + 1
    val calendarYear = calendar.get(Calendar.YEAR)
    return calendarMonth == month && calendarYear == year
}

/**
 * With attachToRoot false, the view is returned without being added to this group but gets this
 * group's layout params.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
