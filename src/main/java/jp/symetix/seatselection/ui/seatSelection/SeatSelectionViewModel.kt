/*
 * Holds the seat-selection screen's state and turns three repository queries into LiveData, each
 * started by writing to its own trigger. Writing to seatTypeRequestTrigger, toggling
 * triggerFetchSaleEvent or posting a SaleModelRequest to saleModelTrigger starts a fetch. The
 * first two read seatTypeRequest at that moment, so it must be assigned beforehand. The getter
 * methods read the latest value synchronously. They return results only for Result.Success and
 * otherwise fall back to an empty list or false.
 */
package jp.symetix.seatselection.ui.seatSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.utils.MultipleLiveEvent
import jp.symetix.edsdk.common.utils.ToggleLiveData
import jp.symetix.edsdk.common.utils.asLiveDataNoReExecuted
import jp.symetix.edsdk.common.utils.switchLiveEvent
import jp.symetix.seatselection.core.model.entity.MemberConfig
import jp.symetix.seatselection.core.model.entity.SSSaleModelAndMethod
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSeatType
import jp.symetix.seatselection.core.model.entity.deep.getAreaItems
import jp.symetix.seatselection.core.model.entity.deep.toSeatTypeItemsBySaleId
import jp.symetix.seatselection.core.repository.SeatSelectionRepository
import jp.symetix.seatselection.ui.base.BaseViewModel
import jp.symetix.seatselection.ui.seatSelection.adapter.AreaItem
import jp.symetix.seatselection.ui.seatSelection.adapter.SeatTypeItem

class SeatSelectionViewModel @Inject constructor(
    seatSelectionRepository: SeatSelectionRepository
) : BaseViewModel() {

    /**
     * Null until setSaleSelected is called, because the setter is private.
     */
    var saleModelSelected: SSSaleModelAndMethod? = null
        private set
    /**
     * Only its id is compared, in isNewSeatTypeItemSelected.
     */
    lateinit var seatTypeItemSelected: SeatTypeItem
    lateinit var seatTypeRequest: SeatTypeRequest//グローバルとして引き回す必要があるデータ
    /**
     * Defaults to NONE, and nothing in this class changes it.
     */
    var errorType: ERROR_TYPE = ERROR_TYPE.NONE

    val memberConfig = MutableLiveData<MemberConfig>()

    val seatTypeRequestTrigger = MutableLiveData<Boolean>()
    /**
     * switchMap replaces the previous source on every new trigger value, so only the latest
     * request's result reaches observers. The Boolean trigger is passed through to the repository.
     * The Pair holds the seat types and a list of strings that both mapping getters forward.
     */
    val seatTypeLiveData: LiveData<Result<Pair<List<SSDeepSeatType>, List<String>>>> =
        seatTypeRequestTrigger.switchMap { trigger ->
            seatSelectionRepository.getListSeatType(seatTypeRequest, trigger)
                .asLiveDataNoReExecuted(viewModelScope)
        }

    val triggerFetchSaleEvent = ToggleLiveData()
    /**
     * seatTypeRequest is read when the toggle fires, not when the ViewModel is built.
     */
    val saleEventResult: MultipleLiveEvent<Result<DeepSale>> = triggerFetchSaleEvent.switchLiveEvent {
        seatSelectionRepository.getSaleEvent(seatTypeRequest)
            .asLiveDataNoReExecuted(viewModelScope)
    }

    val saleModelTrigger = MutableLiveData<SaleModelRequest>()
    /**
     * Each posted request's fields go to fetchSaleModel in declaration order.
     */
    val saleModelAndMethodLiveData: LiveData<Result<List<SSSaleModelAndMethod>>> =
        saleModelTrigger.switchMap {
            seatSelectionRepository.fetchSaleModel(
                it.eventId,
                it.jcbCardType,
                it.gradeCode,
                it.onlyGetLocalData
            ).asLiveDataNoReExecuted(viewModelScope)
        }

    fun setSaleSelected(saleModelResponse: SSSaleModelAndMethod?) {
        this.saleModelSelected = saleModelResponse
    }

    /**
     * Returns true for the very first item, when nothing is set yet, or when the ids differ. It
     * does not store the item.
     */
    fun isNewSeatTypeItemSelected(seatTypeItem: SeatTypeItem): Boolean {
        if (!this::seatTypeItemSelected.isInitialized) return true
        return seatTypeItemSelected.id != seatTypeItem.id
    }

    /**
     * A null value or any non-Success result yields an empty list, for example before the first
     * trigger.
     */
    fun getSeatTypeItemsBySaleId(saleId: String): List<SeatTypeItem> {
        return when (val resource = seatTypeLiveData.value) {
            is Result.Success -> {
                resource.data.first.toSeatTypeItemsBySaleId(
                    saleId,
                    resource.data.second
                )
            }
            else -> emptyList()
        }
    }

    fun hasConsent(): Boolean {
        // A missing value or a non-Success result gives false.
        return (saleEventResult.value as? Result.Success)?.data?.hasConsent ?: false
    }


    /**
     * Uses the same source and empty fallback as getSeatTypeItemsBySaleId.
     */
    fun getAreaItems(saleId: String): List<AreaItem> {
        return when (val resource = seatTypeLiveData.value) {
            is Result.Success -> {
                resource.data.first.getAreaItems(saleId, resource.data.second)
            }
            else -> emptyList()
        }
    }

    fun getSaleModels(): List<SSSaleModelAndMethod> {
        return when (val resource = saleModelAndMethodLiveData.value) {
            is Result.Success -> {
                resource.data
            }
            else -> emptyList()
        }
    }

    /**
     * Precondition: sale models must have loaded successfully and include one whose saleModel.id
     * equals seatTypeRequest.saleId, otherwise the !! throws.
     */
    fun getSelectedSaleModel(): SSSaleModelAndMethod {
        return getSaleModels().find { it.saleModel.id == seatTypeRequest.saleId }!!
    }

    enum class ERROR_TYPE {
        SALE_MODEL,
        SEAT_TYPE,
        NONE
    }

    /**
     * onlyGetLocalData is a var, so it can be changed after the request is built.
     */
    data class SaleModelRequest(
        val eventId: String,
        val jcbCardType: Int,
        val gradeCode: String,
        var onlyGetLocalData: Boolean = false,
    )
}
