/*
 * A RecyclerView adapter that shows one page per CalendarMonth from monthConfig. The view type is
 * the month's week-row count, so onCreateViewHolder builds exactly that many WeekHolders of seven
 * DayHolders each. Each page is a FrameLayout holding a NestedScrollView, which holds a vertical
 * LinearLayout with the header, a divider before each week row, and an optional event list. The
 * empty, error and loading views sit on top of the scroll view in the FrameLayout. The view-id
 * fields are readable from outside and record the ids those inflated views carry.
 */
package jp.symetix.gsdk.ui.widget.calendar.ui

import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import jp.symetix.gsdk.ui.widget.calendar.model.CalendarDay
import jp.symetix.gsdk.ui.widget.calendar.model.CalendarMonth
import jp.symetix.gsdk.ui.widget.calendar.model.DayBinder
import jp.symetix.gsdk.ui.widget.calendar.model.MonthBinder
import jp.symetix.gsdk.ui.widget.calendar.model.MonthConfig
import jp.symetix.gsdk.ui.widget.calendar.model.ViewConfig
import jp.symetix.gsdk.ui.widget.calendar.model.ViewContainer
import jp.symetix.gsdk.ui.widget.calendar.model.inflate

internal class CalendarAdapter(
    private val monthConfig: MonthConfig,
    private val viewConfig: ViewConfig,
    private val dayBinder: DayBinder<ViewContainer>,
    private val monthHeaderBinder: MonthBinder<ViewContainer>,
    private val eventBinder: MonthBinder<ViewContainer>,
    private val emptyBinder: MonthBinder<ViewContainer>,
    private val errorBinder: MonthBinder<ViewContainer>,
    private val loadingBinder: MonthBinder<ViewContainer>
) : RecyclerView.Adapter<MonthViewHolder>() {

    /**
     * Each id is generated once. If an inflated layout already has its own id, that id replaces
     * the field, so the field matches the id the views carry in pages built afterward.
     */
    var headerViewId: Int = ViewCompat.generateViewId()
        private set
    var eventListViewId: Int = ViewCompat.generateViewId()
        private set
    var emptyViewId: Int = ViewCompat.generateViewId()
        private set
    var errorViewId: Int = ViewCompat.generateViewId()
        private set
    var loadingViewId: Int = ViewCompat.generateViewId()
        private set

    /**
     * Partial rebind: every payload is cast to CalendarDay, so any other payload type throws. Each
     * listed day is reloaded, then the event list is reloaded once. Empty payloads fall back to
     * the full bind through super.
     */
    override fun onBindViewHolder(holder: MonthViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.map { it as CalendarDay }.forEach { holder.reloadDay(it) }
            holder.reloadEventList(getItem(position))
        }
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) = holder.bindMonth(getItem(position))
    /**
     * Read from monthConfig on every access, not cached.
     */
    private val months: List<CalendarMonth>
        get() = monthConfig.calendarMonths

    /**
     * weekHolderSize is the view type from getItemViewType, that is, the row count. A month of 5
     * rows therefore gets 5 WeekHolders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, weekHolderSize: Int): MonthViewHolder {
        val layoutMonth = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // isFillViewport stretches short content to the full height.
        val nestedScrollView = NestedScrollView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            overScrollMode = View.OVER_SCROLL_NEVER
            isFillViewport = true
        }

        val monthHolder = LinearLayout(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundResource(android.R.color.white)
            orientation = LinearLayout.VERTICAL
        }

        nestedScrollView.addView(monthHolder)
        layoutMonth.addView(nestedScrollView)

        monthHolder.inflate(viewConfig.monthHeaderRes).also {
            if (it.id == View.NO_ID) it.id = headerViewId
            else headerViewId = it.id
            monthHolder.addView(it) // Add header to view
        }

        // All seven DayHolders in a week share the same size, layout and binder.
        val weekHolders = (1..weekHolderSize).map { WeekHolder(createDayHolders(viewConfig.dayViewSize, viewConfig.dayViewRes, dayBinder)) }
        weekHolders.forEach {
            // A divider goes before each week, so n weeks give n dividers, including one between
            // the header and the first week.
            viewConfig.dividerRes?.also { dividerRes -> monthHolder.addView(layoutMonth.inflate(dividerRes)) }
            monthHolder.addView(it.inflateWeekView(monthHolder)) // Add week to view.
        }

        viewConfig.eventListViewRes?.also {
            monthHolder.inflate(it).also { view ->
                if (view.id == View.NO_ID) view.id = eventListViewId
                else eventListViewId = view.id

                monthHolder.addView(view) // Add event list to view
            }
        }
        viewConfig.emptyViewRes?.also {
            monthHolder.inflate(it).also { view ->
                if (view.id == View.NO_ID) view.id = emptyViewId
                else emptyViewId = view.id

                // Inflated against monthHolder but added to layoutMonth after the scroll view, so
                // the FrameLayout draws it over the month.
                layoutMonth.addView(view) // Add empty view on top of the month
            }
        }
        viewConfig.errorViewRes?.also {
            monthHolder.inflate(it).also { view ->
                if (view.id == View.NO_ID) view.id = errorViewId
                else errorViewId = view.id

                layoutMonth.addView(view) // Add error view on top of the month
            }
        }
        viewConfig.loadingViewRes?.also {
            monthHolder.inflate(it).also { view ->
                if (view.id == View.NO_ID) view.id = loadingViewId
                else loadingViewId = view.id

                layoutMonth.addView(view) // Add loading view on top of the month
            }
        }

        return MonthViewHolder(this, layoutMonth, weekHolders, monthHeaderBinder, eventBinder, emptyBinder, errorBinder, loadingBinder)
    }

    private fun createDayHolders(
        dayViewSize: Size,
        dayViewRes: Int,
        viewBinder: DayBinder<ViewContainer>
    ): List<DayHolder> = (1..7).map {
        DayHolder(
            dayViewSize = dayViewSize,
            dayViewRes = dayViewRes,
            viewBinder = viewBinder
        )
    }

    override fun getItemCount(): Int = months.size
    fun getItem(position: Int): CalendarMonth = months[position]
    /**
     * Ids come from hashCode, so equal months get equal ids, and unequal months can collide.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()
    /**
     * Months with different row counts get different view types, so RecyclerView never recycles a
     * 5-row page for a 6-row month.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).weekDays.size

    /**
     * Covers only the week rows, for example 6 rows × a 48 px day height = 288. The header,
     * dividers and event list are not counted.
     */
    fun getWeekHolderHeight(position: Int): Int {
        val rows = getItemViewType(position)
        return rows * viewConfig.dayViewSize.height
    }
}
