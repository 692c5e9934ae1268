/*
 * Runs a tabbed screen in which a ViewPager2, fed by OcPagerAdapter, is linked to the tabTicket
 * TabLayout, and the selected tab's label is bold while the others are regular. After view state
 * is restored, a one-shot pre-draw callback reads two pending navigation requests: a
 * purchase-success flag and an order id held on GsdkMainActivity. Either request moves the pager
 * to page 1 and refreshes or opens detail in the holder fragments. Back presses go first to the
 * current page's fragment, then fall back to page 0 or finish the activity. Holder fragments are
 * found through childFragmentManager, so each lookup succeeds only once the pager has created that
 * page.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import jp.symetix.edsdk.common.core.model.PurchaseSuccessNavigation
import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.gsdk.R
import jp.symetix.gsdk.databinding.GsdkOcFragmentBinding
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.di.Injectable
import jp.symetix.gsdk.ui.base.CustomBackPressFragment
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.OcPagerAdapter
import jp.symetix.gsdk.ui.giantsPurchaseHistoryComponent.GiantsPurchaseHistoryHolderFragment
import jp.symetix.gsdk.ui.giantsQRTicketComponent.GiantsQrOrderHolderFragment
import jp.symetix.gsdk.ui.mainComponent.GsdkMainActivity
import jp.symetix.gsdk.utils.marginTopIncludeStatusBar
import jp.symetix.seatselection.ui.base.BaseFragment

class OCMainFragment : BaseFragment(), Injectable, CustomBackPressFragment {
    lateinit var binding: GsdkOcFragmentBinding
    private lateinit var adapter: OcPagerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so dependencies are in place before onCreateView.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.gsdk_oc_fragment,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        binding.root.marginTopIncludeStatusBar(SdkConfig.getHeaderHeight(requireActivity()))

        adapter = OcPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // Keeps pages up to three positions from the current one alive, so the
        // childFragmentManager lookups can reach holder fragments that are off screen.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.isUserInputEnabled = true

        // Titles are read from OcPagerAdapter.PAGES by position, so PAGES order must match the
        // adapter's page order.
        TabLayoutMediator(binding.tabTicket, binding.viewPager) { tab, pos ->
            tab.text = getString(OcPagerAdapter.PAGES[pos].titleRes)
        }.attach()


        binding.tabTicket.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This assumes child 1 of the tab view is its TextView; the cast throws if the tab
                // or that child is null or of another type.
                val tabTextView = tab?.view?.getChildAt(1) as TextView
                tabTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_bold)
                val fragments = childFragmentManager.fragments
                val purchaseHistoryHolderFragment = fragments.filterIsInstance<GiantsPurchaseHistoryHolderFragment>().firstOrNull()
                // Any tab change hides the purchase-history refresh button, if that holder
                // fragment exists yet.
                purchaseHistoryHolderFragment?.showRefreshButton(isReloadButtonVisible = false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTextView = tab?.view?.getChildAt(1) as TextView
                tabTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The listener fires only on later changes, so fonts for the tab selected at setup are
        // applied here by hand.
        val currentIndex = binding.tabTicket.selectedTabPosition
        for (index in 0 until binding.tabTicket.tabCount) {
            val tab = binding.tabTicket.getTabAt(index)
            val tabTextView = tab?.view?.getChildAt(1) as TextView

            if (index == currentIndex) {
                tabTextView.typeface = ResourcesCompat
                    .getFont(requireContext(), R.font.sf_pro_text_bold)
            } else {
                tabTextView.typeface = ResourcesCompat
                    .getFont(requireContext(), R.font.sf_pro_text_regular)
            }
        }
    }

    /**
     * This does nothing unless a GiantsQrOrderHolderFragment is already among the child fragments.
     */
    fun openQrTicket(orderId: String) {
        val fragments = childFragmentManager.fragments
        fragments.filterIsInstance<GiantsQrOrderHolderFragment>().firstOrNull()?.openQRTicketDetail(orderId)
    }

    private fun getCurrentFragment(): Fragment? {
        return adapter.currentFragment(binding.viewPager.currentItem)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The listener removes itself after its first call, so these checks run once per restore,
        // just before the pager next draws.
        OneShotPreDrawListener.add(binding.viewPager) {
            if (PurchaseSuccessNavigation.openT1Fragment) {
                // The flag is cleared first, so the purchase-success jump is taken only once.
                PurchaseSuccessNavigation.openT1Fragment = false
                binding.viewPager.setCurrentItem(1)
                (adapter.currentFragment(1) as? GiantsPurchaseHistoryHolderFragment)?.refreshData()
                (adapter.currentFragment(2) as? GiantsQrOrderHolderFragment)?.refreshData()
            }
            // The cast requires this fragment to be hosted by GsdkMainActivity.
            val activity = requireActivity() as GsdkMainActivity
            val orderId = activity.giantsOrderId
            if (!orderId.isNullOrEmpty()) {
                binding.viewPager.setCurrentItem(1)
                (adapter.currentFragment(1) as? GiantsPurchaseHistoryHolderFragment)?.openPurchaseHistoryDetail(orderId)
                // Clearing the id stops a later restore from opening the same detail again.
                activity.giantsOrderId = null
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning false when the page has no fragment leaves the back press to the caller.
        val currentFragment = getCurrentFragment() ?: return false
        if (currentFragment is CustomBackPressFragment && currentFragment.onBackPressed()) {
            return true
        }
        when (currentFragment) {
            is EventMainModeFragment, is GiantsPurchaseHistoryHolderFragment, is GiantsQrOrderHolderFragment -> {
                // Example: on page 2, back moves to page 0; a second back on page 0 finishes the
                // activity.
                if (binding.viewPager.currentItem != 0) {
                    binding.viewPager.currentItem = 0
                } else {
                    requireActivity().finish()
                }
            }
            else -> {
                // Any other fragment type pops its own manager's back stack.
                currentFragment.parentFragmentManager.popBackStack()
            }
        }
        return true
    }

    fun getQrOrderHolderFragment(): GiantsQrOrderHolderFragment? {
        // "f" plus the position is the tag ViewPager2's FragmentStateAdapter gives page fragments,
        // so this returns null unless the current page is the QR holder.
        return childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem) as? GiantsQrOrderHolderFragment
    }
}
