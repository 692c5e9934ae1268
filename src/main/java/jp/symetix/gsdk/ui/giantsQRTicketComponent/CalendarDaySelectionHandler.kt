/*
 * Handles a tap on a calendar day by toggling the view model's selected day and refreshing the
 * calendar adapter items for the affected months.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import jp.symetix.gsdk.ui.widget.calendar.model.CalendarDay

internal class CalendarDaySelectionHandler(
    private val fragment: GiantsQrTicketDetailSearchFragment
) : (CalendarDay) -> Unit {

    override fun invoke(calendarDay: CalendarDay) {
        // The day-of-week selection is cleared on every day tap, before the selected day is read.
        fragment.resetDayOfWeekSelection()
        val currentDay = fragment.qrSearchConditionViewModel.currentDaySelected
        val currentDayPosition = fragment.qrSearchConditionViewModel.positionMonthContainDay(currentDay)
        // Tapping the already selected day clears the selection, and only that day's month is
        // refreshed.
        if (currentDay == calendarDay) {
            fragment.qrSearchConditionViewModel.currentDaySelected = null
            fragment.calendarAdapter.notifyItemChanged(currentDayPosition, currentDay)
        } else {
            fragment.qrSearchConditionViewModel.currentDaySelected = calendarDay
            val selectedDayPosition = fragment.qrSearchConditionViewModel.positionMonthContainDay(calendarDay)
            fragment.calendarAdapter.notifyItemChanged(selectedDayPosition, calendarDay)
            // The previous month is refreshed too, so its old highlight is redrawn; when nothing
            // was selected, currentDay is null and its position is -1.
            fragment.calendarAdapter.notifyItemChanged(currentDayPosition, currentDay)
        }
    }

}
