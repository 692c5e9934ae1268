/*
 * Binds one calendar month into a RecyclerView item. The adapter supplies the ids of five optional
 * section views (header, event list, empty, error and loading). Each section found in the root
 * layout gets a container that its binder creates once, and every bindMonth call rebinds it. Weeks
 * are passed by index to the WeekHolder list. reloadDay and reloadEventList refresh parts of the
 * item without a full rebind, and reloadEventList has no effect until bindMonth has created the
 * event container.
 */
package jp.symetix.gsdk.ui.widget.calendar.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.gsdk.ui.widget.calendar.model.CalendarDay
import jp.symetix.gsdk.ui.widget.calendar.model.CalendarMonth
import jp.symetix.gsdk.ui.widget.calendar.model.MonthBinder
import jp.symetix.gsdk.ui.widget.calendar.model.ViewContainer

internal class MonthViewHolder(
    adapter: CalendarAdapter,
    rootLayout: ViewGroup,
    private val weekHolders: List<WeekHolder>,
    private val monthBinder: MonthBinder<ViewContainer>,
    private val eventListBinder: MonthBinder<ViewContainer>,
    private val emptyBinder: MonthBinder<ViewContainer>,
    private val errorBinder: MonthBinder<ViewContainer>,
    private val loadingBinder: MonthBinder<ViewContainer>,
) : RecyclerView.ViewHolder(rootLayout) {

    /**
     * Each lookup is null when the root layout has no view with that id, and bindMonth then skips
     * that section entirely.
     */
    private val headerView: View? = rootLayout.findViewById(adapter.headerViewId)
    private val evenListView: View? = rootLayout.findViewById(adapter.eventListViewId)
    private val emptyView: View? = rootLayout.findViewById(adapter.emptyViewId)
    private val errorView: View? = rootLayout.findViewById(adapter.errorViewId)
    private val loadingView: View? = rootLayout.findViewById(adapter.loadingViewId)

    /**
     * Containers are filled lazily on the first bindMonth and kept, so create runs at most once
     * per section for this holder while bind runs on every recycle.
     */
    private var headerContainer: ViewContainer? = null
    private var eventContainer: ViewContainer? = null
    private var emptyContainer: ViewContainer? = null
    private var errorContainer: ViewContainer? = null
    private var loadingContainer: ViewContainer? = null

    /**
     * Holds the month most recently passed to bindMonth.
     */
    private var month: CalendarMonth? = null

    fun bindMonth(month: CalendarMonth) {
        this.month = month

        headerView?.let {
            val container = headerContainer ?: monthBinder.create(it).also { container ->
                headerContainer = container
            }
            monthBinder.bind(container, month)
        }

        evenListView?.let {
            val container = eventContainer ?: eventListBinder.create(it).also { container ->
                eventContainer = container
            }
            eventListBinder.bind(container, month)
        }

        emptyView?.let {
            val container = emptyContainer ?: emptyBinder.create(it).also { container ->
                emptyContainer = container
            }
            emptyBinder.bind(container, month)
        }

        errorView?.let {
            val container = errorContainer ?: errorBinder.create(it).also { container ->
                errorContainer = container
            }
            errorBinder.bind(container, month)
        }

        loadingView?.let {
            val container = loadingContainer ?: loadingBinder.create(it).also { container ->
                loadingContainer = container
            }
            loadingBinder.bind(container, month)
        }

        // There may be more week holders than weeks in the month; with six holders and a five-week
        // month, index 5 gets an empty list, so every cell in that row is bound with null.
        weekHolders.forEachIndexed { index, holder ->
            val week = month.weekDays.getOrNull(index) ?: emptyList()
            holder.bindWeekView(week)
        }
    }

    /**
     * Relies on WeekHolder.reloadDay returning true once a week has handled the day.
     */
    fun reloadDay(day: CalendarDay) {
        // Stops at the first week that reloaded the day.
        weekHolders.firstOrNull {
            it.reloadDay(day)
        }
    }

    /**
     * Rebinds only the event list with the given month, leaving the header, status sections and
     * weeks as last bound, and does not update the stored month.
     */
    fun reloadEventList(calendarMonth: CalendarMonth) {
        eventContainer?.let {
            eventListBinder.bind(it, calendarMonth)
        }
    }
}
