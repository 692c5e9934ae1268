/*
 * Holds the month-tab state and ticket queries for a QR order screen that shows one page per month
 * of the current year. The month pages come lazily from a MonthConfig spanning MIN_MONTH to
 * MAX_MONTH, and each page index maps to a query covering that month's first and last date. The
 * selected page index lives in a LiveData that is mirrored into SavedStateHandle, so it survives
 * state restoration. Two trigger LiveData drive repository calls through switchMap: one checks the
 * months from a chosen page to year end, and the other checks the whole year.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import java.util.Calendar

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.utils.ToggleLiveData
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse.EventType
import jp.symetix.gsdk.core.repository.GsdkRepository
import jp.symetix.gsdk.core.repository.GsdkRepository.QrOrderQueryParams
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.ui.widget.calendar.model.MonthConfig
import jp.symetix.gsdk.ui.widget.calendar.model.MonthYear
import jp.symetix.gsdk.ui.widget.calendar.model.toMonth
import jp.symetix.gsdk.ui.widget.calendar.model.toMonthYearByMonth
import jp.symetix.sdk.utils.asLiveEventNotReExecuted

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.zip

class GiantsQrOrderHolderViewModel(private val savedState: SavedStateHandle) : ViewModel() {

	companion object {
		const val MIN_MONTH = 1

		const val MAX_MONTH = 12
		private const val MONTH_POSITION = "month_position"
	}

	/**
	 * Built from the calendar on first access, so the months belong to the year current at that
	 * moment.
	 */
	private val monthConfig: MonthConfig by lazy {
		val now = Calendar.getInstance()

		MonthConfig(
			startMonth = now.toMonthYearByMonth(MIN_MONTH),
			endMonth = now.toMonthYearByMonth(MAX_MONTH)
		)
	}

	val monthYears: List<MonthYear> by lazy {
		monthConfig.monthYears
	}

	/**
	 * Index-aligned with monthYears, so a page position picks its query directly: position 0 gets
	 * the range of the first listed month.
	 */
	val queryParamsByMonth: List<GsdkRepository.QrOrderQueryParams> by lazy {
		monthYears.map {
			val (firstDay, endDay) = it.firstAndLastDateOfMonth()
			QrOrderQueryParams(startDate = firstDay, endDate = endDay)
		}
	}

	private val _queryParamsState = MutableStateFlow(QrOrderQueryParams.default())
	val queryParamsState: StateFlow<GsdkRepository.QrOrderQueryParams> = _queryParamsState

	/**
	 * Posting a (query, page position) pair starts the future-month check in futureMonthHasData,
	 * and the position sets where the ranged query begins.
	 */
	val checkFutureMonthsTrigger = MutableLiveData<Pair<QrOrderQueryParams, Int>>()

	fun updateQueryParams(query: GsdkRepository.QrOrderQueryParams) {
		_queryParamsState.value = query
	}

	// Fetches season-seat and general tickets from the selected month to year end; only successful results are zipped
	val futureMonthHasData = checkFutureMonthsTrigger.switchMap { (original, position) ->
		val seasonSeatParams = original.applyFromSelectMonthToYearEndTime(original, position).apply {
			type = EventType.SEASON_SEAT
		}
		val generalParams =
			original.applyFromSelectMonthToYearEndTime(original, position).apply {
				type = EventType.GENERAL
			}
		val thisMonthSeat = AppInjector.appComponent.gsdkRepository.fetchQrTicket(query = seasonSeatParams)
			.filter { it is Result.Success }
		val thisMonthGeneral = AppInjector.appComponent.gsdkRepository.fetchQrTicket(query = generalParams)
			.filter { it is Result.Success }
		// zip emits only after each flow has produced a value, and each Triple keeps the original
		// query next to both results.
		thisMonthSeat.zip(thisMonthGeneral) { a, b ->
			Triple(original, a, b)
		}.asLiveEventNotReExecuted(viewModelScope)
	}

	private val currentTabPositionLiveData = MutableLiveData<Int>()
	val pageMonthPositionLiveData: LiveData<Int>
		get() = currentTabPositionLiveData

	/**
	 * The non-null assertion holds after construction because init always assigns a value before
	 * returning.
	 */
	val currentMonthPosition: Int
		get() = pageMonthPositionLiveData.value!!

	val checkQrTicketYearTrigger = ToggleLiveData()

	val haveYearQrTicketObservable = checkQrTicketYearTrigger.switchMap {
		val yearQueryParams = QrOrderQueryParams.defaultYearQuery(MIN_MONTH, MAX_MONTH)
		AppInjector.appComponent.gsdkRepository.checkQrTicketAvailable(yearQueryParams)
			.asLiveEventNotReExecuted(viewModelScope)
	}

	init {
		val now = Calendar.getInstance()

		// For example, in June with months January through December listed, the June entry matches
		// and its index 5 becomes the initial page.
		val initPosition = monthYears.firstOrNull {
			it.month == now.toMonth()
		}?.let {
			positionOfMonth(it)
		} ?: when {
			now.toMonth() < MIN_MONTH -> positionOfMonth(now.toMonthYearByMonth(MIN_MONTH))
			now.toMonth() > MAX_MONTH -> positionOfMonth(now.toMonthYearByMonth(MAX_MONTH))
			else -> 0
		}

		// A saved position takes priority over the computed one, so a restored screen reopens on
		// the last viewed month.
		currentTabPositionLiveData.value = savedState.get<Int>(MONTH_POSITION) ?: initPosition
		currentTabPositionLiveData.observeForever {
			savedState[MONTH_POSITION] = it
		}
	}

	fun saveCurrentMonthPosition(position: Int) {
		// Skipping an equal position avoids re-notifying observers and rewriting the saved state
		// with the same value.
		if (currentMonthPosition != position) {
			currentTabPositionLiveData.value = position
		}
	}

	/**
	 * Compares by equality in list order and returns -1 when the month is not in monthYears.
	 */
	fun positionOfMonth(monthYear: MonthYear): Int {
		monthYears.forEachIndexed { index, y ->
			if (y == monthYear) {
				return index
			}
		}

		return -1
	}
}
