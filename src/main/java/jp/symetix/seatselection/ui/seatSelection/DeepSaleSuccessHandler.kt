/*
 * On a successful deep-sale result, sends the user to the consent form when the view model's
 * hasConsent() returns true, and otherwise opens the OC25 screen.
 */
package jp.symetix.seatselection.ui.seatSelection

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeepSale

class DeepSaleSuccessHandler(private val fragment: SeatSelectionFragment): (Result.Success<DeepSale>) -> Unit {
    override fun invoke(it: Result.Success<DeepSale>) {
        if (fragment.seatSelectionViewModel.hasConsent()) {
            val eventId = fragment.seatSelectionViewModel.seatTypeRequest.eventId
            val saleModel = fragment.seatSelectionViewModel.saleModelSelected?.saleModel
            // A selected sale model is required on this path; if it is null, the force-unwrap
            // throws NullPointerException.
            fragment.gotoConsentForm(eventId, saleModel!!.id)
        } else {
            fragment.openOC25Fragment()
        }
    }
}
