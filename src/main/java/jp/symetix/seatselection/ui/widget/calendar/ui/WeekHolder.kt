package jp.symetix.seatselection.ui.widget.calendar.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import jp.symetix.seatselection.ui.widget.calendar.model.CalendarDay

/** One week row of seven day cells. */
internal class WeekHolder(private val dayHolders: List<DayHolder>) {

    fun inflateWeekView(parent: LinearLayout): View = LinearLayout(parent.context).apply {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        weightSum = dayHolders.size.toFloat()
        dayHolders.forEach { addView(it.inflateDayView(this)) }
    }

    /** Cells past the end of a short week are bound blank. */
    fun bindWeekView(daysOfWeek: List<CalendarDay>) {
        dayHolders.forEachIndexed { index, holder -> holder.bindDayView(daysOfWeek.getOrNull(index)) }
    }

    fun reloadDay(day: CalendarDay): Boolean = dayHolders.any { it.reloadViewIfNecessary(day) }
}
