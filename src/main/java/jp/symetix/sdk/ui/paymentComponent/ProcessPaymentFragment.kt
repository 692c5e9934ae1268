/*
 * Runs the payment as one coroutine on the fragment's lifecycleScope and reports the outcome
 * through the shared navigation objects and the listeners registered in SdkManager. The view
 * reuses the step layout with its options and button hidden, and onSubmit does nothing. The
 * payment starts on first creation. After recreation, it starts again only if the saved state says
 * the job was still active.
 */
package jp.symetix.sdk.ui.paymentComponent

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.PurchaseErrorNavigation
import jp.symetix.edsdk.common.core.model.PurchaseErrorScreen
import jp.symetix.edsdk.common.core.model.PurchaseSuccessNavigation
import jp.symetix.sdk.R
import jp.symetix.sdk.billing.CardBilling
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.protocol.PurchaseErrorNavigator
import jp.symetix.sdk.protocol.PurchaseSuccessNavigator
import jp.symetix.sdk.ui.purchaseHistoryComponent.data.OrderRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Pays the order being made: the server takes the order (if it hasn't yet), the card is charged,
 * and a paid order is marked paid on the server. Paid: PurchaseSuccessNavigation.openT1Fragment and
 * each PurchaseSuccessNavigator.onPurchaseSuccess. Otherwise: PurchaseErrorNavigation (back to the
 * payment screen, with the sale id) and each PurchaseErrorNavigator.onPurchaseError.
 */
class ProcessPaymentFragment : PaymentStepFragment() {

    /**
     * Kept so that onSaveInstanceState can record whether the payment is still running.
     */
    private var paymentJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title.setText(R.string.edsdk_payment_processing)
        options.isVisible = false
        submit.isVisible = false
        // No saved state means a first visit. A saved true means recreation cut off a running
        // payment, so it is started again.
        if (savedInstanceState == null || savedInstanceState.getBoolean("payment_running")) processPayment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("payment_running", paymentJob?.isActive == true)
    }

    override fun onSubmit() {
    }

    private fun processPayment() {
        paymentJob = lifecycleScope.launch {
            val sdkRepository = AppInjector.appComponent.sdkRepository
            // first() takes the order the LiveData currently holds, waiting for one if it holds
            // none. An order without an orderId is sent to the server first and then read again.
            if (sdkRepository.fetchDeepSaleEventOrder().asFlow().first().eventSaleOrder.orderId == null) {
                sdkRepository.updateSaleEventOrder()
            }
            val order = sdkRepository.fetchDeepSaleEventOrder().asFlow().first().eventSaleOrder
            val orderId = order.orderId
            val paymentMethod = paymentViewModel.paymentMethod.value
            // && stops at the first failure: no orderId skips the charge, and a refused charge
            // skips completeOrder. paid is true only when all three steps succeed.
            val paid = orderId != null &&
                CardBilling.charge(orderId, paymentMethod, AppInjector.appComponent.spUtils.getCvv()) &&
                OrderRepository().completeOrder(orderId, paymentMethod, paymentViewModel.deliveryMethod.value) is Result.Success
            if (paid) {
                PurchaseSuccessNavigation.openT1Fragment = true
                // On success only the success listeners are called, and on failure only the error
                // listeners.
                SdkManager.saleNavigators.filterIsInstance<PurchaseSuccessNavigator>().forEach { it.onPurchaseSuccess() }
            } else {
                PurchaseErrorNavigation.purchaseErrorScreen = PurchaseErrorScreen.GOTO_OC35
                PurchaseErrorNavigation.message = getString(R.string.edsdk_payment_error)
                PurchaseErrorNavigation.extraData = order.saleId
                SdkManager.saleNavigators.filterIsInstance<PurchaseErrorNavigator>().forEach { it.onPurchaseError() }
            }
        }
    }
}
