/*
 * Holds the state of an event screen that switches between list and calendar modes and pages
 * through the months of the current year. The position is written back to the handle by an
 * observer on every new value. The mode is written back by changeViewMode after each toggle. The
 * nested factory supplies the handle when the view model is created.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent.manager

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import java.util.Calendar

import jp.symetix.gsdk.ui.widget.calendar.model.CalendarDay
import jp.symetix.gsdk.ui.widget.calendar.model.MonthConfig
import jp.symetix.gsdk.ui.widget.calendar.model.MonthYear
import jp.symetix.gsdk.ui.widget.calendar.model.toMonth
import jp.symetix.gsdk.ui.widget.calendar.model.toMonthYearByMonth

/**
 * Shares the event display mode and the selected month position, both kept in [SavedStateHandle].
 */
internal class EventPagerManagerViewModel(
    private val savedState: SavedStateHandle
) : ViewModel() {
    companion object {
        // Key to store the Calendar mode or List mode
        private const val EVENT_MODE = "event_mode"

        // Key to store the selected month's position
        private const val PAGE_POSITION = "page_month_position"
    }

    enum class EventMode {
        LIST,
        CALENDAR
    }

    var currentDaySelected: CalendarDay? = null

    /**
     * Built on first access from the current calendar, spanning month 1 to month 12.
     */
    val monthConfig: MonthConfig by lazy {
        Calendar.getInstance().let {
            val startMonth = it.toMonthYearByMonth(1)
            val endMonth = it.toMonthYearByMonth(12) // December

            MonthConfig(
                startMonth = startMonth,
                endMonth = endMonth
            )
        }
    }

    val monthYears: List<MonthYear> by lazy {
        monthConfig.monthYears
    }

    // Selected month's position
    private val currentTabPositionLiveData: MutableLiveData<Int> by lazy {
        // The initially selected item is the position of the current month
        val position = run {
            val today = Calendar.getInstance()
            val todayMonth = today.toMonth()
            // Matching is by month only. If monthYears starts at January, March gives 2, and no
            // match gives -1.
            monthYears.indexOfFirst { it.month == todayMonth }
        }
        // A saved position wins over today's month, so a restored screen reopens on the last page.
        MutableLiveData(savedState.get<Int>(PAGE_POSITION) ?: position).also {
            it.observeForever { newValue ->
                savedState[PAGE_POSITION] = newValue
            }
        }
    }

    val pageMonthPositionLiveData: LiveData<Int> = currentTabPositionLiveData

    /**
     * Reading this creates the lazy live data, which is always seeded with a value.
     */
    val currentMonthPosition: Int
        get() = pageMonthPositionLiveData.value!!

    /**
     * Restored from the handle and defaults to LIST. Only changeViewMode changes it.
     */
    var eventMode: EventMode = savedState[EVENT_MODE] ?: EventMode.LIST
        private set

    // True if user set it as Calendar's mode otherwise set it as List's mode
    val isCalendarModeLiveData = MutableLiveData<Boolean>().apply {
        this.value = eventMode == EventMode.CALENDAR
    }

    /**
     * Returns -1 when the month is outside the configured range.
     */
    fun positionOfMonth(monthYear: MonthYear): Int {
        return monthYears.indexOfFirst { it == monthYear }
    }

    fun positionMonthContainDay(calendarDay: CalendarDay?): Int {
        // A null day gives a null monthYear, which matches no entry, so the result is -1.
        val monthYear = calendarDay?.monthYear
        return monthYears.indexOfFirst { it == monthYear }
    }

    fun saveCurrentMonthPosition(position: Int) {
        // Skipping an unchanged position avoids notifying observers and rewriting the handle.
        if (currentMonthPosition == position) {
            return
        }

        currentTabPositionLiveData.value = position
    }

    /**
     * Updates the live data before the field. For example, LIST becomes CALENDAR and observers
     * receive true.
     */
    fun changeViewMode() {
        when (eventMode) {
            EventMode.LIST -> {
                isCalendarModeLiveData.value = true
                eventMode = EventMode.CALENDAR
            }

            EventMode.CALENDAR -> {
                isCalendarModeLiveData.value = false
                eventMode = EventMode.LIST
            }
        }
        savedState[EVENT_MODE] = eventMode
    }

    class EventPagerManagerViewModelFactory(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        /**
         * Passes the factory's SavedStateHandle into the view model.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T = EventPagerManagerViewModel(handle) as T

    }
}
