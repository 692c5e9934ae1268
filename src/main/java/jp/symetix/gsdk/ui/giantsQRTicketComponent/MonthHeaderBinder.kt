/*
 * Binds calendar month headers: create wraps the header view in the fragment's MonthViewContainer,
 * and bind writes the month's title into that container's binding.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import android.view.View

import jp.symetix.gsdk.ui.widget.calendar.model.CalendarMonth
import jp.symetix.gsdk.ui.widget.calendar.model.MonthBinder

internal class MonthHeaderBinder : MonthBinder<GiantsQrTicketDetailSearchFragment.MonthViewContainer> {

    override fun create(view: View): GiantsQrTicketDetailSearchFragment.MonthViewContainer =
        GiantsQrTicketDetailSearchFragment.MonthViewContainer(view)

    override fun bind(container: GiantsQrTicketDetailSearchFragment.MonthViewContainer, calendarMonth: CalendarMonth) {
        // Title is the year, the first escaped character, the month number as stored with no zero
        // padding, then the second escaped character.
        container.binding.monthTitle.text =
            "${calendarMonth.monthYear.year}\u5e74${calendarMonth.monthYear.month}\u6708"
    }
}
