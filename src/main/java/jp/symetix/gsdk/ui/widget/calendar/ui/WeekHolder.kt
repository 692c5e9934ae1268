/*
 * Builds and binds one horizontal row of day cells. inflateWeekView creates the row layout and
 * adds each day holder's view in order, and bindWeekView then gives each holder the day at its own
 * position. reloadDay asks the day holders in order and reports whether any of them reloaded.
 */
package jp.symetix.gsdk.ui.widget.calendar.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import jp.symetix.gsdk.ui.widget.calendar.model.CalendarDay

internal class WeekHolder(
    private val dayHolders: List<DayHolder>
) {

    /**
     * Assigned only in inflateWeekView; because it is lateinit, reading it before that call
     * throws.
     */
    private lateinit var container: LinearLayout

    fun inflateWeekView(parent: LinearLayout): View {
        val linear = LinearLayout(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Setting weightSum to the cell count, for example 7 for seven holders, measures child
            // weights against the number of cells.
            weightSum = dayHolders.size.toFloat()
        }

        dayHolders.forEach { holder ->
            val view = holder.inflateDayView(linear)
            linear.addView(view)
        }

        container = linear

        return container
    }

    /**
     * Positions past the end of the list bind null; a three-day list with seven holders binds
     * holders 3 to 6 with null.
     */
    fun bindWeekView(daysOfWeek: List<CalendarDay>) {
        dayHolders.forEachIndexed { index, holder ->
            holder.bindDayView(daysOfWeek.getOrNull(index))
        }
    }

    /**
     * 必要に応じて日付セルを再読込する。<br/>
     * 再読込対象かは[DayHolder.reloadViewIfNecessary]による。
     */
    fun reloadDay(day: CalendarDay): Boolean {
        // any stops at the first holder that returns true, so later holders are not asked.
        return dayHolders.any { it.reloadViewIfNecessary(day) }
    }
}
