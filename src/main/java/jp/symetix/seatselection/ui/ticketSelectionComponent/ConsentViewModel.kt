/*
 * Fetches consent records for an event and sale through the repository. setConsentInput stores the
 * id pair in a private LiveData, and resultFetchConsent is derived from it through
 * switchLiveEvent, so nothing is fetched until an input has been set.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.ConsentApi
import jp.symetix.edsdk.common.utils.MultipleLiveEvent
import jp.symetix.edsdk.common.utils.switchLiveEvent
import jp.symetix.seatselection.core.model.response.ResultsResponse
import jp.symetix.seatselection.core.repository.SeatSelectionRepository
import jp.symetix.seatselection.ui.base.BaseViewModel

class ConsentViewModel @Inject constructor(val repository: SeatSelectionRepository) : BaseViewModel() {
    private var consentInput = MutableLiveData<ConsentInput>()
    var resultFetchConsent: MultipleLiveEvent<Result<ResultsResponse<ConsentApi>>>

    init {
        // Assigned in init because the field has no initializer; the lambda takes both ids from
        // each ConsentInput and passes them to fetchConsents.
        resultFetchConsent = switchLiveEvent(consentInput) {
            repository.fetchConsents(eventId = it.eventId, saleId = it.saleId)
        }
    }

    fun setConsentInput(eventId: String, saleId: String) {
        // Setting value on a MutableLiveData must happen on the main thread.
        consentInput.value = ConsentInput(eventId, saleId)
    }

    data class ConsentInput(val eventId: String, val saleId: String)
}
