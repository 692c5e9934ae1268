/*
 * Builds a container from a view, then binds CalendarMonths into it.
 */
package jp.symetix.gsdk.ui.widget.calendar.model

import android.view.View

interface MonthBinder<out T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: @UnsafeVariance T, calendarMonth: CalendarMonth)
}
