/*
 * Builds a container from a view, then binds CalendarDays into it.
 */
package jp.symetix.gsdk.ui.widget.calendar.model

import android.view.View

interface DayBinder<out T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: @UnsafeVariance T, calendarDay: CalendarDay)
}
