/*
 * Holds the calendar state for the QR ticket search: the selected day, the days with valid events,
 * and the position of the month being shown. Event days arrive from the repository as a flow of
 * date strings, are parsed into CalendarDay values and exposed as LiveData tied to viewModelScope.
 * The month position is kept in LiveData and mirrored into the SavedStateHandle, so a recreated
 * instance reopens on the last saved month.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import java.util.Calendar

import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.ui.widget.calendar.model.CalendarDay
import jp.symetix.gsdk.ui.widget.calendar.model.MonthConfig
import jp.symetix.gsdk.ui.widget.calendar.model.MonthYear
import jp.symetix.gsdk.ui.widget.calendar.model.toMonth
import jp.symetix.gsdk.ui.widget.calendar.model.toMonthYearByMonth

import kotlinx.coroutines.flow.map

class QrSearchConditionViewModel(private val savedState: SavedStateHandle) : ViewModel() {

    companion object {
        private const val MONTH_POSITION = "qr_page_month_position"
    }

    /**
     * The current day has been selected.
     */
    var currentDaySelected: CalendarDay? = null

    /**
     * The days that have valid events, as calendar days.
     */
    val validEventDays: LiveData<List<CalendarDay>> =
        AppInjector.appComponent.gsdkRepository.getValidEventDays().map { eventStr ->
            eventStr.map { item ->
                val calendar = Calendar.getInstance()
                calendar.time = DateUtils.stringToDate(item.date, DateUtils.FormatType.TYPE_3)
                // Calendar.MONTH is zero-based, so adding 1 gives the 1-based month CalendarDay
                // expects; a MONTH value of 0 becomes month 1.
                CalendarDay(calendar.get(Calendar.DATE), MonthYear(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR)))
            }
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Month settings of the calendar, from month 1 to month 12.
     */
    val monthConfig: MonthConfig by lazy {
        // Start and end are built from one current Calendar, with the month arguments 1 and 12.
        val currentCalendar = Calendar.getInstance()
        val startMonth = currentCalendar.toMonthYearByMonth(1)
        val endMonth = currentCalendar.toMonthYearByMonth(12)
        return@lazy MonthConfig(
            1, startMonth, endMonth
        )
    }

    /**
     * Return the list items to load to the Calendar.
     */
    private val monthYears: List<MonthYear> by lazy {
        monthConfig.monthYears
    }

    /**
     * These lazy delegates are declared above init, which reads them; moved below it, their
     * delegate fields would still be null when init runs.
     */
    private val currentMonthPositionLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    init {
        val cal = Calendar.getInstance()

        // Only the month is compared, not the year; the result is -1 when no entry matches.
        val currentDateIndex = monthYears.indexOfFirst { it.month == cal.toMonth() }

        val pos = savedState.get<Int>(MONTH_POSITION)
        // A saved position takes precedence over the current month's index.
        currentMonthPositionLiveData.value = pos ?: currentDateIndex
    }

    /**
     * Return the position in the monthYears list that matches
     * the selected calendar month.
     * @param calendarDay the selected date in the calendar.
     */
    fun positionMonthContainDay(calendarDay: CalendarDay?): Int {
        // A null day gives a null MonthYear, which never equals a list entry, so the result is -1;
        // a day outside the configured range also gives -1.
        val findMonthYear = calendarDay?.monthYear
        monthYears.forEachIndexed { index, monthYear ->
            if (monthYear == findMonthYear) {
                return index
            }
        }
        return -1
    }

    fun saveCurrentMonthPosition(position: Int) {
        currentMonthPositionLiveData.value = position
        // Written under MONTH_POSITION so that init can read it back after recreation.
        savedState.set(MONTH_POSITION, position)
    }

    fun getCurrentMonthPosition(): Int {
        // Init always assigns a value, so the !! holds unless the value is later set to null.
        return currentMonthPositionLiveData.value!!
    }

    class QrSearchConditionViewModelFactory(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null,
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        /**
         * Ignores key and modelClass, always building a QrSearchConditionViewModel with the given
         * handle; the cast to T is unchecked.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T =
            QrSearchConditionViewModel(handle) as T
    }

}
