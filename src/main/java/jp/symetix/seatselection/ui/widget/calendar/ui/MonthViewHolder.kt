/*
 * Binds one calendar month page. At construction it finds the header, event list and empty views
 * by the adapter's ids, skips any id missing from the root layout, and pairs each view with its
 * binder. bindMonth binds each found section, creating its container on first use and reusing it
 * after, then gives each week row its days. reloadDay asks the week rows in order and stops at the
 * first that reports it redrew the day.
 */
package jp.symetix.seatselection.ui.widget.calendar.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.seatselection.ui.widget.calendar.model.CalendarDay
import jp.symetix.seatselection.ui.widget.calendar.model.CalendarMonth
import jp.symetix.seatselection.ui.widget.calendar.model.MonthBinder
import jp.symetix.seatselection.ui.widget.calendar.model.ViewContainer

/**
 * One month page: the header, event list and empty views found by the adapter's ids (each bound
 * through a container made on the first bind) and the week rows.
 */
internal class MonthViewHolder(
    adapter: CalendarAdapter,
    rootLayout: ViewGroup,
    private val weekViewLayouts: List<WeekHolder>,
    monthHeaderBinder: MonthBinder<ViewContainer>,
    eventBinder: MonthBinder<ViewContainer>,
    emptyBinder: MonthBinder<ViewContainer>,
) : RecyclerView.ViewHolder(rootLayout) {

    private val sections = listOf(
        adapter.headerViewId to monthHeaderBinder,
        adapter.eventListViewId to eventBinder,
        adapter.emptyViewId to emptyBinder
    ).mapNotNull { (id, binder) -> rootLayout.findViewById<View>(id)?.let { Section(it, binder) } }

    private class Section(val view: View, val binder: MonthBinder<ViewContainer>) {
        var container: ViewContainer? = null
    }

    fun bindMonth(month: CalendarMonth) {
        sections.forEach { section ->
            val container = section.container ?: section.binder.create(section.view).also { section.container = it }
            section.binder.bind(container, month)
        }
        // A month with fewer weeks than rows gives the extra rows an empty list, so their cells
        // are bound blank.
        weekViewLayouts.forEachIndexed { index, holder -> holder.bindWeekView(month.weekDays.getOrNull(index).orEmpty()) }
    }

    fun reloadDay(day: CalendarDay) {
        weekViewLayouts.firstOrNull { it.reloadDay(day) }
    }
}
