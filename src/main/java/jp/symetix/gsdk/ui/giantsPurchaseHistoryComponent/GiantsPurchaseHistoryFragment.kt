/*
 * Shows the purchase-history list beneath a GiantsPurchaseHistoryHolderFragment. Selecting an
 * order walks up the fragment ancestors to the nearest holder and asks it to open the detail,
 * while the find-ticket action goes back through the activity.
 */
package jp.symetix.gsdk.ui.giantsPurchaseHistoryComponent

import androidx.fragment.app.Fragment

import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryFragment

class GiantsPurchaseHistoryFragment : PurchaseHistoryFragment() {
    /**
     * Navigate to history detail fragment, or dialog fragment
     * @param orderId orderId of the item selected
     */
    override fun navigateToHistoryDetail(orderId: String) {
        // Example: for a list inside a pager inside the holder, the loop checks the pager, then
        // the holder, and stops there. If no ancestor matches, it throws.
        var parent: Fragment? = parentFragment
        while (parent != null) {
            if (parent is GiantsPurchaseHistoryHolderFragment) {
                break
            }
            parent = parent.parentFragment
        }
        if (parent == null) {
            throw ClassNotFoundException("Can not find specified fragment!")
        }
        (parent as GiantsPurchaseHistoryHolderFragment).openPurchaseHistoryDetail(orderId)
    }

    override fun onClickFindTicket() {
        // Hands the find-ticket action to the activity's back navigation.
        requireActivity().onBackPressed()
    }
}
