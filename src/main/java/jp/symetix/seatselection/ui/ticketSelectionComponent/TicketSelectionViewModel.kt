/*
 * Runs the ticket purchase. setPurchaseData wraps the event, sale and seat orders in a
 * WrapperSeatOrder and posts it to a trigger. purchaseFlowResult passes each trigger value to the
 * repository's insert-and-login-check call, which runs in viewModelScope. The class also holds
 * mutable screen state and reads the privacy policy URL from the app config.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.SeatOrder
import jp.symetix.edsdk.common.utils.MultipleLiveEvent
import jp.symetix.edsdk.common.utils.switchLiveEvent
import jp.symetix.seatselection.core.model.TypeTicketBundle
import jp.symetix.seatselection.core.repository.SeatSelectionRepository
import jp.symetix.seatselection.manager.SSSDKManager
import jp.symetix.seatselection.ui.base.BaseViewModel
import jp.symetix.seatselection.utils.MasterConfigCode
import javax.inject.Inject

class TicketSelectionViewModel @Inject constructor(
    seatSelectionRepository: SeatSelectionRepository
) : BaseViewModel() {
    var currentItem = 0
    var indexSelected = 0
    var currentState = 5
    var distanceTop = 0
    /**
     * Both lateinit properties must be assigned before they are first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var typeTicketBundle: TypeTicketBundle
    lateinit var notes: NoteBehaviorManage

    private val triggerPurchaseFlow = MutableLiveData<WrapperSeatOrder>()
    val purchaseFlowResult: MultipleLiveEvent<Result<String>> = triggerPurchaseFlow.switchLiveEvent {
        seatSelectionRepository.insertSeatOrdersAndCheckUserLoginLiveData(
            it,
            viewModelScope
        )
    }

    fun setPurchaseData(
        eventId: String,
        saleId: String,
        saleMethodId: String,
        seatOrders: List<SeatOrder>
    ) {
        // Assigning value must happen on the main thread, and it emits again even when the data is
        // equal to the last value.
        triggerPurchaseFlow.value = WrapperSeatOrder(eventId, saleId, saleMethodId, seatOrders)
    }

    suspend fun getPolicyURL(): String? {
        val key = MasterConfigCode.PRIVACY_URL.stringValue
        // The result is null when there is no config entry for this key.
        return SSSDKManager.getAppConfigByKey(key)?.value
    }

}
