/*
 * Shows the order summary and the current payment, delivery and security-code choices, and routes
 * each button to its step screen through the navigation graph. The payment and delivery choices
 * live in the activity-scoped PaymentViewModel, and the code lives in SPUtils. updateChoices
 * redraws all three lines and sets the purchase button; it runs when either LiveData changes and
 * on every resume. A failed payment sets PurchaseErrorNavigation, and this screen reads it when
 * its view state is restored. The goto methods are open so a subclass can route elsewhere.
 */
package jp.symetix.sdk.ui.paymentComponent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import jp.symetix.edsdk.common.core.model.PurchaseErrorNavigation
import jp.symetix.edsdk.common.core.model.PurchaseErrorScreen
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.EdsdkFragmentPaymentBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.utils.click

/**
 * The order being made (SdkRepository.fetchDeepSaleEventOrder) with the payment method, delivery
 * method and security code chosen in the steps; "purchase" goes on to the password step once all
 * three are set.
 */
open class PaymentFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: EdsdkFragmentPaymentBinding

    /**
     * Scoped to the activity, so it is the same instance the step screens write to, and their
     * choices survive popping back here.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EdsdkFragmentPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so the text follows each order the repository emits.
        // For example, seat orders of types A, A and B show "A, B" with a count of 3.
        AppInjector.appComponent.sdkRepository.fetchDeepSaleEventOrder().observe(viewLifecycleOwner) { order ->
            binding.tvOrder.text = getString(
                R.string.edsdk_payment_order, order.sale?.name.orEmpty(),
                order.seatOrders.orEmpty().mapNotNull { it.seatTypeName }.distinct().joinToString(), order.seatOrders.orEmpty().size
            )
        }
        // A change to either choice redraws all three lines and the purchase button.
        paymentViewModel.paymentMethod.observe(viewLifecycleOwner) { updateChoices() }
        paymentViewModel.deliveryMethod.observe(viewLifecycleOwner) { updateChoices() }
        binding.btnSelectPayment.click { gotoSelectPaymentFragment() }
        binding.btnSelectDelivery.click { gotoSelectDeliveryFragment() }
        binding.btnAddCvv.click { gotoAddCvvFragment() }
        binding.btnPurchase.click { gotoEnterPassWordPurchaseFragment() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only GOTO_OC35 is handled here; any other error screen value is left as set.
        if (PurchaseErrorNavigation.purchaseErrorScreen == PurchaseErrorScreen.GOTO_OC35) {
            checkAndShowPurchaseError()
        }
    }

    /** A failed payment comes back here: its message shows once, then the error is reset. */
    private fun checkAndShowPurchaseError() {
        if (!PurchaseErrorNavigation.message.isNullOrBlank()) {
            AlertDialog.Builder(requireContext())
                .setMessage(PurchaseErrorNavigation.message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            // Reset after showing, so coming back to this screen does not show the same message
            // twice.
            PurchaseErrorNavigation.resetError()
        }
    }

    override fun onResume() {
        super.onResume()
        // The security code has no LiveData, so it is read again on each resume, which picks it up
        // after AddCcvFragment saves it and pops back.
        updateChoices()
    }

    private fun updateChoices() {
        val notSelected = getString(R.string.edsdk_payment_not_selected)
        // A blank stored code counts as not entered.
        val cvvEntered = !AppInjector.appComponent.spUtils.getCvv().isNullOrBlank()
        binding.tvPaymentMethod.text = getString(R.string.edsdk_payment_method, paymentViewModel.paymentMethod.value ?: notSelected)
        binding.tvDeliveryMethod.text = getString(R.string.edsdk_payment_delivery, paymentViewModel.deliveryMethod.value ?: notSelected)
        binding.tvCvv.text = getString(R.string.edsdk_payment_cvv, if (cvvEntered) getString(R.string.edsdk_payment_cvv_entered) else notSelected)
        // The purchase button stays off until all three are set: with payment and delivery chosen
        // but no code, it stays disabled.
        binding.btnPurchase.isEnabled =
            paymentViewModel.paymentMethod.value != null && paymentViewModel.deliveryMethod.value != null && cvvEntered
    }

    open fun gotoAddCvvFragment() {
        findNavController().navigate(R.id.addCcvFragment)
    }

    open fun gotoSelectPaymentFragment() {
        findNavController().navigate(R.id.selectPaymentFragment)
    }

    open fun gotoSelectDeliveryFragment() {
        findNavController().navigate(R.id.selectDeliveryFragment)
    }

    open fun gotoEnterPassWordPurchaseFragment() {
        findNavController().navigate(R.id.enterPasswordPurchaseFragment)
    }
}
