/*
 * Supplies the tickets screen's pager with one or two pages: purchase history first, then smart
 * tickets while showSmartTicket is true. Each page gets the open-from-purchase-flow flag in its
 * arguments.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketFragment

/**
 * The tickets screen's pages: the purchase history and, when shown, the smart tickets.
 */
class TicketAdapter(private val openFromPurchaseFlow: Boolean, fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var showSmartTicket = true

    fun setShowSmartTicket(show: Boolean) {
        showSmartTicket = show
        // The page count follows the flag, so the pager has to rebuild every page.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (showSmartTicket) 2 else 1

    override fun createFragment(position: Int): Fragment = when (TicketTabItem.at(position)) {
        TicketTabItem.PURCHASE_HISTORY -> PurchaseHistoryFragment()
        TicketTabItem.SMART_TICKET -> SmartTicketFragment()
    }.apply { arguments = bundleOf("PurchaseHistoryActivity.OpenFromPurchaseFlow" to openFromPurchaseFlow) }
}
