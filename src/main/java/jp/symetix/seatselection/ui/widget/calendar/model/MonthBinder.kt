package jp.symetix.seatselection.ui.widget.calendar.model

import android.view.View

/**
 * create builds a container for a view, and bind may then reuse it for any month.
 */
interface MonthBinder<T : ViewContainer> {
    /**
     * Called only when a new container is needed.
     */
    fun create(view: View): T

    /**
     * Called every time we need to bind data to a container.
     */
    fun bind(container: T, calendarMonth: CalendarMonth)
}
