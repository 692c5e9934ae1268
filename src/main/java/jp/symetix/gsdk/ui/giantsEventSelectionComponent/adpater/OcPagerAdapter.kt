/*
 * Supplies the three pages of a ViewPager2 tab screen: event selection, purchase history and QR
 * orders. The page count comes from the PageIndex enum, so its order must match the positions in
 * createFragment. The adapter keeps the RecyclerView it is attached to, so currentFragment can
 * find a live page through the host fragment's child fragment manager.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater

import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import jp.symetix.gsdk.R
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventMainModeFragment
import jp.symetix.gsdk.ui.giantsPurchaseHistoryComponent.GiantsPurchaseHistoryHolderFragment
import jp.symetix.gsdk.ui.giantsQRTicketComponent.GiantsQrOrderHolderFragment

internal class OcPagerAdapter(
    private val fragment: Fragment
) : FragmentStateAdapter(fragment) {

    enum class PageIndex(@StringRes val titleRes: Int) {
        EVENT(R.string.gsdk_tab_event_title),
        ORDER(R.string.gsdk_order_tab_title),
        QR(R.string.gsdk_qr_tab_title)
    }

    companion object {
        val PAGES = PageIndex.values()
    }

    override fun getItemCount(): Int {
        return PAGES.size
    }

    /**
     * Positions 0, 1 and 2 follow PageIndex order, and any other position throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> EventMainModeFragment.newInstance()
            1 -> GiantsPurchaseHistoryHolderFragment.newInstance()
            2 -> GiantsQrOrderHolderFragment.newInstance()
            else -> throw Exception("Only has 3 tabs in OC10 screen")
        }
    }

    /**
     * Set only in onAttachedToRecyclerView, so it stays null until the adapter is attached.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(@NonNull recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Disable OverScrollMode
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        this.recyclerView = recyclerView
    }

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id. If no view holder is bound,
     * the tag becomes "fnull" and the lookup returns null.
     */
    fun currentFragment(position: Int): Fragment? =
        fragment.childFragmentManager.findFragmentByTag("f${this.recyclerView?.findViewHolderForAdapterPosition(position)?.itemId}")
}
