/*
 * Month binder that wraps views in NoneViewContainer and binds nothing to them, so every month it
 * serves keeps its inflated layout unchanged.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import android.view.View

import jp.symetix.gsdk.ui.widget.calendar.model.CalendarMonth
import jp.symetix.gsdk.ui.widget.calendar.model.MonthBinder

internal class NoneBinder : MonthBinder<GiantsQrTicketDetailSearchFragment.NoneViewContainer> {
    override fun create(view: View): GiantsQrTicketDetailSearchFragment.NoneViewContainer =
        GiantsQrTicketDetailSearchFragment.NoneViewContainer(view)

    override fun bind(container: GiantsQrTicketDetailSearchFragment.NoneViewContainer, calendarMonth: CalendarMonth) {}
}
