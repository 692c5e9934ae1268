/*
 * Links calendar model types to java.util.Calendar, whose months run 0 to 11 while MonthYear
 * months run 1 to 12, and adds a view group inflation shortcut.
 */
@file:JvmName("CalendarExtKt")

package jp.symetix.seatselection.ui.widget.calendar.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import java.util.Calendar

/**
 * Returns the [Calendar.DAY_OF_WEEK] value of this day.
 */
fun CalendarDay.dayOfWeek(): Int =
    Calendar.getInstance().apply {
        set(monthYear.year, monthYear.month - 1, day)
    }.get(Calendar.DAY_OF_WEEK)

/**
 * Adds one to Calendar's month, so MONTH 0 gives month 1.
 */
fun Calendar.toMonthYear(): MonthYear = MonthYear(get(Calendar.MONTH) + 1, get(Calendar.YEAR))

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
