/*
 * Hosts the purchase history list in a child container and manages a detail dialog that is shown
 * through the parent fragment manager under the fixed tag "GiantsPurchaseHistoryDetailFragment",
 * which ties showing, lookup and closing together. openPurchaseHistoryDetail shows that dialog,
 * and refreshData closes it if it is visibly showing and then asks the list fragment to show its
 * refresh button. openQRTicketDetail forwards to the enclosing OCMainFragment, so this fragment
 * has to be nested inside one.
 */
package jp.symetix.gsdk.ui.giantsPurchaseHistoryComponent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import jp.symetix.gsdk.R
import jp.symetix.gsdk.databinding.GsdkFragmentPurchaseHistoryBaseBinding
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.OCMainFragment
import jp.symetix.gsdk.utils.replaceFragment
import jp.symetix.seatselection.ui.base.BaseFragment

class GiantsPurchaseHistoryHolderFragment : BaseFragment() {

    companion object {
        /**
         * Request code passed when this fragment is set as the detail dialog's target fragment.
         */
        const val CALL_DIALOG_FRAGMENT = 1843

        fun newInstance(): GiantsPurchaseHistoryHolderFragment {
            return GiantsPurchaseHistoryHolderFragment()
        }
    }

    private lateinit var binding: GsdkFragmentPurchaseHistoryBaseBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so injected members are ready before onCreate.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is added only on the first creation, because after recreation the child
        // fragment manager restores it on its own and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(
                childFragmentManager,
                R.id.frame_purchase_history,
                GiantsPurchaseHistoryFragment(),
                GiantsPurchaseHistoryFragment::class.simpleName
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.gsdk_fragment_purchase_history_base,
            container,
            false
        )
        return binding.root
    }


    /**
     * Searches the parent manager, since openPurchaseHistoryDetail shows the dialog there, and
     * does nothing when no dialog is visibly showing or the tagged fragment is another type.
     */
    private fun closePurchaseHistoryDetailScreen() {
        if (isPurchaseHistoryDetailShowing()) {
            val fragment =
                parentFragmentManager.findFragmentByTag("GiantsPurchaseHistoryDetailFragment")
            if (fragment is GiantsPurchaseHistoryDetailDialogFragment) {
                fragment.closePurchaseHistoryDetailScreen()
            }
        }
    }

    fun openPurchaseHistoryDetail(orderId: String) {
        val fragment = GiantsPurchaseHistoryDetailDialogFragment.newInstance(orderId)
        fragment.setTargetFragment(this, CALL_DIALOG_FRAGMENT)
        // The tag has to match the one used by the two lookups so that refreshData can find and
        // close this dialog.
        return fragment.show(parentFragmentManager, "GiantsPurchaseHistoryDetailFragment")
    }

    fun refreshData() {
        closePurchaseHistoryDetailScreen()
        showRefreshButton(true)
    }

    fun openQRTicketDetail(orderId: String) {
        // requireParentFragment throws when there is no parent, and the cast throws when the
        // parent is not an OCMainFragment.
        val ocMainFragment = requireParentFragment() as OCMainFragment
        ocMainFragment.openQrTicket(orderId)
    }


    private fun isPurchaseHistoryDetailShowing(): Boolean {
        val fragment =
            parentFragmentManager.findFragmentByTag("GiantsPurchaseHistoryDetailFragment")
        // The dialog counts as showing only when its Dialog exists and is visible and the fragment
        // is not already being removed.
        if (fragment is DialogFragment && fragment.dialog?.isShowing == true && !fragment.isRemoving) {
            return true
        }

        return false
    }

    fun showRefreshButton(isReloadButtonVisible: Boolean){
        // Nothing happens if the list fragment is not currently held by the child manager.
        childFragmentManager.fragments.firstOrNull{it is GiantsPurchaseHistoryFragment}?.let {
            (it as GiantsPurchaseHistoryFragment).showRefreshButton(isReloadButtonVisible)
        }
    }
}
