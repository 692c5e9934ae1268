/*
 * Loads events and banners from GsdkRepository on request and answers calendar queries from the
 * latest successful result. Calling loadEvents makes the switchMap run fetchListEvent with the
 * current eventRequest, so eventRequest must be assigned first or the lateinit access throws.
 * While the result is absent or not a Result.Success, the day, month and banner lookups all see an
 * empty list. The class also records network availability and passes a few calls straight to the
 * repository.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.utils.asLiveDataNoReExecuted
import jp.symetix.gsdk.core.model.entity.EventHolidayBannerWrapper
import jp.symetix.gsdk.core.model.entity.EventWrapper
import jp.symetix.gsdk.core.model.request.EventRequest
import jp.symetix.gsdk.core.repository.GsdkRepository
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.SaleEventItem
import jp.symetix.gsdk.ui.widget.calendar.model.CalendarDay
import jp.symetix.gsdk.ui.widget.calendar.model.isSameMonthYear
import jp.symetix.gsdk.utils.AppUtils
import jp.symetix.gsdk.utils.DateUtils
import jp.symetix.sdk.livedata.ToggleLiveData

class EventShareViewModel @Inject constructor(
    private val application: Application,
    private val gsdkRepository: GsdkRepository
) : ViewModel() {

    lateinit var eventRequest: EventRequest
    private val loadEventTrigger = ToggleLiveData()

    /**
     * switchMap only starts a fetch while this LiveData has an active observer. Each new trigger
     * value drops the previous source in favour of a fresh fetch.
     */
    val eventListResult: LiveData<Result<EventHolidayBannerWrapper>> =
        loadEventTrigger.switchMap { gsdkRepository.fetchListEvent(eventRequest).asLiveDataNoReExecuted(viewModelScope) }
    var holidays: List<Holiday> = emptyList()

    sealed class StateWrapper {
        object Disconnect : StateWrapper()
        object Available : StateWrapper()
    }

    val stateWrapper: MutableLiveData<StateWrapper> = MutableLiveData()
    val deepEventSaleOrder: LiveData<DeepEventSaleOrder> = gsdkRepository.getDeepEventSaleOrder()

    fun loadEvents() {
        loadEventTrigger.toggle()
    }

    suspend fun deleteAllEvents() {
        gsdkRepository.deleteAllEvents()
    }

    /**
     * Writes the state with setValue, so it must be called on the main thread. It reports the same
     * state to the callback synchronously.
     */
    fun validateState(state: (StateWrapper) -> Unit) {
        if (AppUtils.isConnectedToInternet(application)) {
            stateWrapper.value = StateWrapper.Available
            state.invoke(StateWrapper.Available)
        } else {
            stateWrapper.value = StateWrapper.Disconnect
            state.invoke(StateWrapper.Disconnect)
        }
    }

    private val eventWrapper: List<EventWrapper>
        get() {
            return when (val result = eventListResult.value) {
                is Result.Success -> { result.data.eventWrappers }
                else -> emptyList()
            }
        }

    /**
     * Parses both dates with the same TYPE_3 format and returns the first event whose date equals
     * the day. If two events share a date, only the earlier one in the list is returned, and null
     * means there is no event that day.
     */
    fun getEventByDay(calendarDay: CalendarDay): EventWrapper? {
        val dayDate = DateUtils.stringToDate(calendarDay.sortDayName, DateUtils.FormatType.TYPE_3)
        eventWrapper.forEach { eventWrapper ->
            val eventWrapperDate = DateUtils.stringToDate(eventWrapper.deepEvent.event.date, DateUtils.FormatType.TYPE_3)
            if (dayDate == eventWrapperDate) return eventWrapper
        }
        return null
    }

    /**
     * Stops at the first event that falls in the given month and year. An empty or unsuccessful
     * result gives false.
     */
    fun anyEventInMonth(month: Int, year: Int): Boolean {
        eventWrapper.forEach { eventWrapper ->
            val events = DateUtils.stringToDate(eventWrapper.deepEvent.event.date, DateUtils.FormatType.TYPE_3)
            if (events.isSameMonthYear(month, year)) return true
        }
        return false
    }

    internal fun banners(): List<SaleEventItem.Banner> {
        return when (val result = eventListResult.value) {
            is Result.Success -> {
                // The index is the banner's position in the loaded list, so the third config
                // becomes Banner(2, config).
                result.data.banners.mapIndexed { index, config ->
                    SaleEventItem.Banner(index, config)
                }
            }
            else -> emptyList()
        }
    }

    suspend fun updateCreditCardUrl() {
        gsdkRepository.updateCreditCardUrl()
    }

}
