/*
 * Hosts a ViewPager2 that switches between purchase history and smart tickets, with two header
 * buttons that mirror the selected page. newInstance builds the argument Bundle. onCreate reads
 * that Bundle into hasSmartTicketTabBar and shouldSelectSmartTicketTab and sets the tracking
 * screen, and onViewCreated builds the pager. Selecting a page, whether by swipe or by a header
 * button, runs onTabChange, which restyles the buttons, updates the target screen and logs a tab
 * event. onAttach injects factory, which trackingViewModel needs before onCreate first touches it.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.databinding.EdsdkFragmentTicketBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.protocol.PurchaseHistoryProtocol
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.smartTicketComponent.tracking.PurchaseScreen
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.applyTextColorBasedOnMode
import jp.symetix.sdk.utils.click

class TicketFragment : BaseFragment(), PurchaseHistoryProtocol {

    companion object {
        const val IS_SHOW_SMART_TICKET_TAB = "is_show_smart_ticket"
        const val IS_SHOW_SMART_TICKET_TAB_DEFAULT = "is_show_smart_ticket_tab_default"

        /**
         * プリセットのBundleを作成します。
         *
         * @param hasSmartTicketTabBar trueの場合、スマートチケットタブバーを表示する (bar to show smart ticket tab or not)
         * @param shouldSelectSmartTicketTab trueの場合、スマートチケットタブが選択する (default tab when open this screen)
         * @param openFromPurchaseFlow true購入フロー画面からチケットの詳細を遷移した時 ( default open from Purchase Flow )
         * @return　Bundle
         */
        fun newInstance(
            hasSmartTicketTabBar: Boolean = true,
            shouldSelectSmartTicketTab: Boolean = false,
            openFromPurchaseFlow: Boolean = false
        ): Bundle {
            // The purchase-flow flag uses a literal key rather than a constant, and setupViewPager
            // reads it back under the same string.
            return Bundle().apply {
                putBoolean(IS_SHOW_SMART_TICKET_TAB, hasSmartTicketTabBar)
                putBoolean(IS_SHOW_SMART_TICKET_TAB_DEFAULT, shouldSelectSmartTicketTab)
                putBoolean("PurchaseHistoryActivity.OpenFromPurchaseFlow", openFromPurchaseFlow)
            }
        }
    }

    /**
     * Filled by AppInjector in onAttach, which runs before onCreate, so it is set by the time
     * trackingViewModel is first created.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity, so the target screen and tab events set here are shared with
     * anything else using the same activity's view models.
     */
    private val trackingViewModel: SmartTicketTrackingViewModel by activityViewModels { factory }
    private var hasSmartTicketTabBar: Boolean = true
    private var shouldSelectSmartTicketTab: Boolean = false
    lateinit var binding: EdsdkFragmentTicketBinding
    private lateinit var mAdapter: TicketAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean without a default returns false for a missing key, so the true fallback
        // applies only when arguments itself is null; an empty Bundle hides the tab bar.
        hasSmartTicketTabBar = arguments?.getBoolean(IS_SHOW_SMART_TICKET_TAB)
            ?: true
        if (hasSmartTicketTabBar) {
            trackingViewModel.setTargetScreen(PurchaseScreen.SMART_TICKETS)
        } else {
            trackingViewModel.setTargetScreen(PurchaseScreen.PURCHASE_HISTORY)
        }
        // Kept in step with the visible tab by onTabChange after the view is built, so it also
        // records the last selection.
        shouldSelectSmartTicketTab = arguments?.getBoolean(IS_SHOW_SMART_TICKET_TAB_DEFAULT)
            ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.edsdk_fragment_ticket,
            container,
            false
        )
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
    }

    private fun setupViewPager() {
        // Exactly one of the tab header and the plain title is visible, chosen by the same flag.
        binding.llTabHeader.visibility = if (hasSmartTicketTabBar) View.VISIBLE else View.GONE
        binding.tvHeaderTitle.visibility = if (!hasSmartTicketTabBar) View.VISIBLE else View.GONE

        val openFromPurchaseFlow = arguments?.getBoolean("PurchaseHistoryActivity.OpenFromPurchaseFlow") ?: false
        mAdapter = TicketAdapter(openFromPurchaseFlow, this@TicketFragment)
        mAdapter.setShowSmartTicket(hasSmartTicketTabBar)
        binding.vpTicket.apply {
            // Pages up to two positions from the current one are kept created rather than rebuilt
            // when swiped back to.
            offscreenPageLimit = 2
            binding.vpTicket.isUserInputEnabled = true
            adapter = mAdapter
            val item = if (shouldSelectSmartTicketTab) {
                TicketTabItem.SMART_TICKET
            } else TicketTabItem.PURCHASE_HISTORY
            // The page callback is registered only after this call, so onTabChange is run directly
            // to style the header and log the initial tab.
            setCurrentItem(item.order, false)
            onTabChange(item)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // If at returns null or an item outside the two tabs, onTabChange falls to its
                    // empty else branch.
                    val item = TicketTabItem.at(position)
                    onTabChange(item)
                    // On every page change, in either direction, only the first
                    // PurchaseHistoryFragment among the child fragments is told to hide its
                    // refresh button.
                    childFragmentManager.fragments
                        .filterIsInstance<PurchaseHistoryFragment>().apply {
                            if (isNotEmpty()) {
                                val purchaseHistoryFragment = first()
                                purchaseHistoryFragment.showRefreshButton(false)
                            }
                        }
                }
            })
        }
        binding.layoutHeader.apply {
            btHistoryTicket.setOnClickListener {
                // Animated scroll; the page callback then does the restyling and tracking, so the
                // buttons never call onTabChange themselves.
                binding.vpTicket.setCurrentItem(TicketTabItem.PURCHASE_HISTORY.order, true)
            }
            btSmartTicket.setOnClickListener {
                binding.vpTicket.setCurrentItem(TicketTabItem.SMART_TICKET.order, true)
            }
        }
        // Logs the back event to both analytics and the tracking view model before handing over to
        // the activity's back handling.
        binding.ivClose.click {
            AnalyticsLogger.instance.logEvent(event = AnalyticsEventIds.T1_BACK)

            trackingViewModel.trackingClickClosePurchaseActivity()

            requireActivity().onBackPressed()
        }
    }

    /**
     * Each known tab sets the tracking target screen before styling and logging, so the click
     * event is recorded against the newly selected screen.
     */
    private fun onTabChange(selectedTab: TicketTabItem?) {
        when (selectedTab) {
            TicketTabItem.PURCHASE_HISTORY -> {
                trackingViewModel.setTargetScreen(PurchaseScreen.PURCHASE_HISTORY)
                activePurchaseTab()
                shouldSelectSmartTicketTab = false
                trackingViewModel.trackingClickPurchaseTab()
            }
            TicketTabItem.SMART_TICKET -> {
                trackingViewModel.setTargetScreen(PurchaseScreen.SMART_TICKETS)
                activeSmartTicketTab()
                shouldSelectSmartTicketTab = true
                trackingViewModel.trackingClickSmartTicketTab()
            }
            else -> {}
        }
    }

    /**
     * Mirrors activeSmartTicketTab: the selected button gets white text and a blue bordered
     * drawable, and the other gets link-coloured text on a transparent background.
     */
    private fun activePurchaseTab() {
        binding.layoutHeader.btHistoryTicket.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.edsdk_bg_white))
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.edsdk_bg_blue_button_border_right
            )
        }
        binding.layoutHeader.btSmartTicket.apply {
            applyTextColorBasedOnMode(R.attr.EDSDKPrimaryLinkColor)
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
            )
        }
    }

    private fun activeSmartTicketTab() {
        binding.layoutHeader.btHistoryTicket.apply {
            applyTextColorBasedOnMode(R.attr.EDSDKPrimaryLinkColor)
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
            )
        }
        binding.layoutHeader.btSmartTicket.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.edsdk_bg_white))
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.edsdk_bg_blue_button_border_left
            )
        }
    }

    private fun currentTabItem(): TicketTabItem {
        return TicketTabItem.at(position = binding.vpTicket.currentItem)
    }

    /**
     * Implements PurchaseHistoryProtocol: swiping is turned off while a reported list scrolls and
     * back on only at SCROLL_STATE_IDLE, so a list drag in progress does not also turn the page.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        binding.vpTicket.isUserInputEnabled = newState == RecyclerView.SCROLL_STATE_IDLE
    }
}
