/*
 * Adapts the shared PaymentFragment to this SDK. After the base view is set up, the logo in the
 * layoutEplus section is hidden. Each goto hook is routed to a navigation action that leaves
 * gsdkPaymentContainerFragment.
 */
package jp.symetix.gsdk.ui.purchaseComponent

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import jp.symetix.gsdk.R
import jp.symetix.sdk.ui.paymentComponent.PaymentFragment

internal class GiantsPaymentFragment : PaymentFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // INVISIBLE, unlike GONE, keeps the logo's space, so the rest of layoutEplus does not
        // shift.
        binding.layoutEplus.imgLogo.visibility = View.INVISIBLE
    }

    /**
     * NavController throws if the current destination does not own the action, so these hooks only
     * work while gsdkPaymentContainerFragment is current.
     */
    override fun gotoAddCvvFragment() {
        findNavController().navigate(R.id.action_gsdkPaymentContainerFragment_to_addCcvFragment)
    }

    override fun gotoSelectPaymentFragment() {
        findNavController().navigate(R.id.action_gsdkPaymentContainerFragment_to_selectPaymentFragment)
    }

    override fun gotoSelectDeliveryFragment() {
        findNavController().navigate(R.id.action_gsdkPaymentContainerFragment_to_selectDeliveryFragment)
    }

    override fun gotoEnterPassWordPurchaseFragment() {
        findNavController().navigate(R.id.action_gsdkPaymentContainerFragment_to_enterPasswordPurchaseFragment)
    }

}
