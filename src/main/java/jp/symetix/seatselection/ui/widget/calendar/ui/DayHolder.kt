/*
 * Manages one day cell. It inflates the cell view once, sized to the configured day size minus its
 * margins, then rebinds that same view as days change. The ViewContainer is created from the
 * binder on the first bind and reused after that. inflateDayView must run before bindDayView,
 * because binding reads the lateinit dateView. reloadViewIfNecessary rebinds only when asked for
 * the day this holder currently shows.
 */
package jp.symetix.seatselection.ui.widget.calendar.ui

import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.MarginLayoutParamsCompat
import jp.symetix.seatselection.ui.widget.calendar.model.CalendarDay
import jp.symetix.seatselection.ui.widget.calendar.model.DayBinder
import jp.symetix.seatselection.ui.widget.calendar.model.ViewContainer
import jp.symetix.seatselection.ui.widget.calendar.model.inflate

internal class DayHolder(
    private val size: Size,
    val dayViewRes: Int,
    private val viewBinder: DayBinder<ViewContainer>,
) {

    // Save the original DayView for binding without inflating each time.
    private lateinit var dateView: View
    // Save the current day; use it to re-render the date view.
    private var day: CalendarDay? = null
    // Used to reuse view types to avoid re-inflating each time.
    private lateinit var viewContainer: ViewContainer

    fun inflateDayView(parent: LinearLayout): View {
        val inflatedDateView = parent.inflate(dayViewRes)
        val dateLayoutParams = inflatedDateView.layoutParams as LinearLayout.LayoutParams
        // The width leaves room for the start and end margins so that margins plus content fill
        // size.width; for example, width 48 with 2 start and 2 end margin gives 44.
        dateLayoutParams.width = size.width -
                MarginLayoutParamsCompat.getMarginStart(dateLayoutParams) -
                MarginLayoutParamsCompat.getMarginEnd(dateLayoutParams)

        // The height is reduced by the top and bottom margins in the same way, for example 48
        // minus 4 and 4 gives 40; missing margin params count as 0.
        val dateDecorationHeight = size.height -
                ((inflatedDateView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) -
                ((inflatedDateView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        dateLayoutParams.height = dateDecorationHeight
        // Weight 1 gives every cell an equal share of any space the parent hands out by weight.
        dateLayoutParams.weight = 1F
        inflatedDateView.layoutParams = dateLayoutParams
        dateView = inflatedDateView
        return dateView
    }

    fun bindDayView(currentDay: CalendarDay?) {
        this.day = currentDay
        // The container is created only on the first bind, and every later bind reuses it.
        if (!this::viewContainer.isInitialized) viewContainer = viewBinder.create(view = dateView)
        // A null day gives tag 0, because a nullable hashCode returns 0 for null; the tag is
        // written only when it changes.
        val newTag = currentDay?.day.hashCode()
        if (viewContainer.view.tag != newTag) viewContainer.view.tag = newTag
        when {
            // A null day or a day value of -1 marks a filler cell: INVISIBLE keeps its space in
            // the row, the cell is disabled and the binder is not called.
            currentDay == null || currentDay.day == -1 -> {
                viewContainer.view.visibility = View.INVISIBLE
                viewContainer.view.isEnabled = false
            }
            else -> {
                viewContainer.view.visibility = View.VISIBLE
                viewContainer.view.isEnabled = true
                viewBinder.bind(container = viewContainer, calendarDay = currentDay)
            }
        }
    }

    fun reloadViewIfNecessary(day: CalendarDay): Boolean {
        // Matches by CalendarDay equality against the stored day, never for -1 filler days, and
        // returns whether a rebind happened.
        return if (day == this.day && day.day != -1) {
            bindDayView(this.day)
            true
        } else false
    }
}
