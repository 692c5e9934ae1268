/*
 * Supplies a RecyclerView with one page per calendar month, read from monthConfig.calendarMonths.
 * Each page is built in code as a FrameLayout around a NestedScrollView. The scroll view holds a
 * vertical LinearLayout with the month header, six week rows each preceded by a divider, and the
 * event list, and an optional empty-data view sits over it in the frame. Full binds pass the month
 * to MonthViewHolder.bindMonth, while payload binds pass single CalendarDay values to reloadDay.
 * The header, event list and empty view ids can be replaced during onCreateViewHolder, so they
 * match the real views only once a holder has been created.
 */
package jp.symetix.seatselection.ui.widget.calendar.ui

import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.seatselection.ui.widget.calendar.model.CalendarDay
import jp.symetix.seatselection.ui.widget.calendar.model.CalendarMonth
import jp.symetix.seatselection.ui.widget.calendar.model.DayBinder
import jp.symetix.seatselection.ui.widget.calendar.model.MonthBinder
import jp.symetix.seatselection.ui.widget.calendar.model.MonthConfig
import jp.symetix.seatselection.ui.widget.calendar.model.ViewConfig
import jp.symetix.seatselection.ui.widget.calendar.model.ViewContainer
import jp.symetix.seatselection.ui.widget.calendar.model.inflate

internal class CalendarAdapter(
    private val monthConfig: MonthConfig,
    private val viewConfig: ViewConfig,
    private val dayBinder: DayBinder<ViewContainer>,
    private val monthHeaderBinder: MonthBinder<ViewContainer>,
    private val eventBinder: MonthBinder<ViewContainer>,
    private val emptyBinder: MonthBinder<ViewContainer>,
) : RecyclerView.Adapter<MonthViewHolder>() {

    companion object {
        /**
         * Number of week rows built for every month page; each row gets its own divider inserted
         * above it.
         */
        const val MAX_ROWS = 6
        /**
         * Zero-based row indices (within 0..5) whose preceding dividers receive nearDividerId and
         * endDividerId; every other divider keeps the id from its layout.
         */
        const val NEAR_INDEX_WEEK = 4
        const val END_INDEX_WEEK = 5
    }

    // Unique header view id
    var headerViewId = ViewCompat.generateViewId()
        /**
         * Privately settable because onCreateViewHolder swaps in the inflated header's own id when
         * the layout already defines one.
         */
        private set

    // Unique event list view id
    var eventListViewId = ViewCompat.generateViewId()
        private set

    // Unique empty data view id
    var emptyViewId = ViewCompat.generateViewId()
        private set

    // Unique layout id for near divider
    val nearDividerId = ViewCompat.generateViewId()

    // Unique layout id for end divider
    val endDividerId = ViewCompat.generateViewId()

    /**
     * A getter rather than a stored copy, so item count and items always reflect the list
     * monthConfig holds at the moment of the call.
     */
    private val months: List<CalendarMonth> get() = monthConfig.calendarMonths

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val rootLayout = FrameLayout(parent.context).apply {
            layoutParams = MarginLayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        val scrollView = NestedScrollView(parent.context).apply {
            layoutParams = MarginLayoutParams(MATCH_PARENT, MATCH_PARENT)
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        val linearLayout = LinearLayout(parent.context).apply {
            layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundResource(android.R.color.white)
            orientation = LinearLayout.VERTICAL
        }
        scrollView.addView(linearLayout)
        rootLayout.addView(scrollView)

        // Inflate month header view
        val monthHeaderView = linearLayout.inflate(viewConfig.monthHeaderRes)
        // Keeps an id set in the layout, or else assigns the generated one; either way
        // headerViewId ends up equal to the header view's id.
        if (monthHeaderView.id == View.NO_ID) {
            monthHeaderView.id = headerViewId
        } else headerViewId = monthHeaderView.id
        linearLayout.addView(monthHeaderView)

        // Inflate week views[Including day date label..]
        val weekLayouts = List(MAX_ROWS) {
            WeekHolder(
                dayHolders = createDayHolders(
                    size = viewConfig.dayViewSize,
                    dayViewRes = viewConfig.dayViewRes,
                    viewBinder = dayBinder,
                ),
            )
        }
        // Adding the divider before each row gives divider-row pairs in order, so the divider with
        // index 4 sits between rows 3 and 4 and the one with index 5 sits above the last row.
        weekLayouts.forEachIndexed { index, weekLayout ->
            // Inflate divider view
            linearLayout.addView(linearLayout.createDividerView(index))
            // Inflate week view
            linearLayout.addView(weekLayout.inflateWeekView(linearLayout))
        }

        // Inflate event list view
        val eventListView = linearLayout.inflate(viewConfig.eventListViewRes)
        if (eventListView.id == View.NO_ID) {
            eventListView.id = eventListViewId
        } else eventListViewId = eventListView.id
        linearLayout.addView(eventListView)

        // Inflate empty data view
        viewConfig.emptyViewRes?.let {
            // Inflated with the linear layout as parent but added to rootLayout, so it overlays
            // the scroll view instead of scrolling with the rows; without emptyViewRes no view
            // carries emptyViewId.
            val emptyDataView = linearLayout.inflate(it)
            if (emptyDataView.id == View.NO_ID) {
                emptyDataView.id = emptyViewId
            } else emptyViewId = emptyDataView.id
            rootLayout.addView(emptyDataView)
        }

        return MonthViewHolder(
            adapter = this,
            rootLayout = rootLayout,
            weekViewLayouts = weekLayouts,
            monthHeaderBinder = monthHeaderBinder,
            eventBinder = eventBinder,
            emptyBinder = emptyBinder,
        )
    }

    /**
     * Extension on the page's LinearLayout so inflate uses it as parent; only rows 4 and 5 get ids
     * known to the adapter.
     */
    private fun LinearLayout.createDividerView(rowIndex: Int): View {
        return inflate(viewConfig.dividerRes).apply {
            when (rowIndex) {
                NEAR_INDEX_WEEK -> this.id = nearDividerId
                END_INDEX_WEEK -> this.id = endDividerId
                else -> {}
            }
        }
    }

    private fun createDayHolders(
        size: Size,
        @LayoutRes dayViewRes: Int,
        viewBinder: DayBinder<ViewContainer>
    ): List<DayHolder> {
        // One holder per day of the week
        return List(7) {
            DayHolder(
                size = size,
                dayViewRes = dayViewRes,
                viewBinder = viewBinder,
            )
        }
    }

    override fun getItemCount(): Int = months.size

    fun getItem(position: Int): CalendarMonth = months[position]

    /**
     * The id is the month's hashCode widened to Long, so equal months give equal ids.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    override fun onBindViewHolder(
        holder: MonthViewHolder,
        position: Int,
        // If payloads are provided, reload those days;
        // otherwise bind the whole month.
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, and the base implementation forwards it to the
        // two-argument overload below; otherwise each payload must be a CalendarDay, and only
        // those days are redrawn.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else payloads.forEach { day ->
            holder.reloadDay(day = day as CalendarDay)
        }
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        // Rebinds the whole reused page to the month at this position.
        holder.bindMonth(month = getItem(position))
    }
}
