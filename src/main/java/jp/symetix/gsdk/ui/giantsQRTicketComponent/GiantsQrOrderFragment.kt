/*
 * Shows a paged list of QR ticket orders inside a GiantsQrOrderHolderFragment, filtered by a month
 * query from the arguments combined with the parent's current filter. Each emission of the
 * parent's queryParamsState calls startLoadQrOrder, which merges the two queries and passes the
 * result to GiantsQROrderViewModel. The fragment collects that view model's pagerFlow into the
 * paging adapter. When data arrives, onDataAvailable may open the detail of a single ticket for
 * today on its own. The fragment must be hosted by a GiantsQrOrderHolderFragment, because most of
 * its parentFragment casts are unchecked.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse
import jp.symetix.gsdk.core.repository.GsdkRepository.QrOrderQueryParams
import jp.symetix.gsdk.ui.giantsQRTicketComponent.GiantsQrOrderItemAdapter.QROrderHolder
import jp.symetix.sdk.manager.AppConfig
import jp.symetix.sdk.ui.qrTicketComponent.qrorder.BaseQROrderPagingAdapter
import jp.symetix.sdk.ui.qrTicketComponent.qrorder.BaseQrOrderFragment
import jp.symetix.sdk.utils.ScreenUtils
import jp.symetix.sdk.utils.getLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

internal class GiantsQrOrderFragment :
    BaseQrOrderFragment<GiantsQrOrderResponse, QROrderHolder>() {

    companion object{
        private const val MONTH_QUERY_PARAMS = "QUERY_PARAMS"
        /**
         * Builds the base bundle from qrImageDefault and adds the month query under
         * MONTH_QUERY_PARAMS, where getAllArguments reads it back.
         */
        fun newInstance(qrImageDefault: Int, monthQuery: QrOrderQueryParams) : GiantsQrOrderFragment {
            return GiantsQrOrderFragment().apply {
                arguments = newBundle(qrImageDefault).apply {
                    putParcelable(MONTH_QUERY_PARAMS, monthQuery)
                }
            }
        }
    }
    /**
     * Set by refreshData and cleared at the end of every onDataAvailable, so only a load that did
     * not come from a refresh can auto-open a ticket.
     */
    private var isRefreshTriggered: Boolean = false
    /**
     * Must be set by getAllArguments before mixQueryParams runs, or the lateinit read throws.
     */
    lateinit var monthQuery: QrOrderQueryParams
    private val viewModel: GiantsQROrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collection is tied to each view instance, and the owner is null once the view is
        // gone. repeatOnLifecycle(CREATED) cancels collection when that view is destroyed.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner == null) return@observe
            owner.lifecycleScope.launch(Dispatchers.Main) {
                owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    var holder = parentFragment as GiantsQrOrderHolderFragment
                    holder.viewModel.queryParamsState.collect {
                        startLoadQrOrder()
                    }
                }
            }
        }
    }
    override fun getBackgroundItemId(): Int {
        return R.drawable.gsdk_bg_cover_qr_ticket
    }

    override fun getBackgroundEndItemId(): Int {
        return R.drawable.gsdk_bg_end_qr_ticket
    }

    override fun getAllArguments() {
        super.getAllArguments()
        // The !! throws if the argument is absent. newInstance always puts it.
        monthQuery = requireArguments().getParcelable(MONTH_QUERY_PARAMS)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is inflated without a parent, so its layout params are set by hand to fill
        // frEmptyHolder.
        val emptyView = layoutInflater.inflate(R.layout.gsdk_layout_qr_code_filter_not_match, null)
        emptyView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        binding.frEmptyHolder.addView(emptyView)

        binding.layoutHeader.toolbar.visibility = View.GONE

        binding.rvQrTicket.setPadding(
            binding.rvQrTicket.paddingLeft,
            ScreenUtils.dpToPx(12).toInt(),
            binding.rvQrTicket.paddingRight,
            binding.rvQrTicket.paddingBottom
        )
        binding.pbLoading.setBackgroundResource(R.color.gsdk_background_color)
        // Replaces all four paddings set above: left and right become 0, top comes from
        // padding_12dp, and bottom from the list's bottom dimension.
        binding.rvQrTicket
            .setPadding(
                0, resources.getDimensionPixelSize(R.dimen.padding_12dp),
                0, resources.getDimensionPixelSize(R.dimen.gsdk_qr_tickets_list_padding_bottom)
            )
    }

    override fun navigateToQrTicketDetailFragment(orderId: String) {
    }

    /**
     * The holder fragment opens the detail. positionOfTicket is the item's adapter position.
     */
    fun navigateToQrTicketDetailFragmentWithOnlyOneTicket(
        orderId: String,
        ticketId: String,
        isSeasonSeat: Boolean,
        positionOfTicket: Int
    ) {
        val holder = parentFragment as GiantsQrOrderHolderFragment
        holder.openQrTicketDetailWithOnlyOneTicket(orderId, ticketId, isSeasonSeat, positionOfTicket)
    }

    override fun onClickFindTicket() {
        // Finding a ticket goes back to the previous screen.
        requireActivity().onBackPressed()
    }

    override fun initQrOrderAdapter(): BaseQROrderPagingAdapter<GiantsQrOrderResponse, QROrderHolder> {
        // Clicks open a detail only when AppConfig reports hasQrTicket, and an item with a null
        // orderId is ignored. A null event gives isSeasonSeat false.
        return GiantsQrOrderItemAdapter { position, item ->
            if (AppConfig.getInstance(requireContext()).hasQrTicket) {
                item.orderId?.let { orderId ->
                    navigateToQrTicketDetailFragmentWithOnlyOneTicket(
                        orderId,
                        item.id,
                        item.event?.type == GiantsQrOrderResponse.EventType.SEASON_SEAT.stringValue,
                        position
                    )
                }
            } else {
                getLogger().debug("Qr Ticket not implement yet")
            }
        }
    }

    override fun onDataAvailable() {
        super.onDataAvailable()
        // Auto-open needs exactly one item, a today filter, a load not started by refresh, and the
        // parent's today-button flag. The flag is reset after navigating, so it fires once per
        // click. For example, a refresh that returns one today ticket has isRefreshTriggered true,
        // so nothing opens and the flag is then cleared.
        val filteringQuery = (parentFragment as GiantsQrOrderHolderFragment).viewModel.queryParamsState.value
        val todayButtonClicked = (parentFragment as GiantsQrOrderHolderFragment).isTodayButtonClicked
        // A single ticket for today opens its detail directly
        if (qrOrderPagingAdapter.itemCount == 1 && filteringQuery.isTodaySelected() && !isRefreshTriggered && todayButtonClicked) {
            val response = qrOrderPagingAdapter.peek(0) as GiantsQrOrderResponse
            navigateToQrTicketDetailFragmentWithOnlyOneTicket(
                response.orderId!!,
                response.id,
                response.event?.type == GiantsQrOrderResponse.EventType.SEASON_SEAT.stringValue,
                0
            )
            (parentFragment as GiantsQrOrderHolderFragment).isTodayButtonClicked = false
        }
        isRefreshTriggered = false
    }

    override fun collectPagingData() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest drops work for an older PagingData as soon as a newer one is emitted.
            viewModel.pagerFlow.collectLatest { pagingData ->
                // Clear the list before showing the new page data
                qrOrderPagingAdapter.submitData(lifecycle, PagingData.empty())
                qrOrderPagingAdapter.submitData(lifecycle, pagingData)
            }
        }
    }

    override fun startLoadQrOrder() {
        super.startLoadQrOrder()
        // Unlike elsewhere, this cast is safe. With no parent filter, mixQueryParams returns
        // monthQuery unchanged.
        val filteringQuery =
            (parentFragment as? GiantsQrOrderHolderFragment)?.viewModel?.queryParamsState?.value
        viewModel.startLoadQrOrder(mixQueryParams(filteringQuery))
    }

    // Fills missing filter dates from the month query
    private fun mixQueryParams(filteringQuery: QrOrderQueryParams?): QrOrderQueryParams {
        // The last argument is true when the filter has no start date. Otherwise it tells whether
        // the filter's start date has the same month field as monthQuery.startDate, which must
        // then be non-null. For example, a filter starting in March against an April month query
        // gives false.
        return if (filteringQuery != null) {
            QrOrderQueryParams(
                filteringQuery.type,
                filteringQuery.status,
                filteringQuery.sharedStatus,
                if (filteringQuery.startDate != null) filteringQuery.startDate else monthQuery.startDate,
                if (filteringQuery.endDate != null) filteringQuery.endDate else monthQuery.endDate,
                filteringQuery.opponentsInfo,
                filteringQuery.dayOfWeeks,
                if (filteringQuery.startDate != null) filteringQuery.startDate!!.month == monthQuery.startDate!!.month else true)
        } else {
            monthQuery
        }
    }

    override fun showNoDataView() {
        // ln_empty is looked up on each call, and nothing happens when the view is null.
        view?.findViewById<View>(R.id.ln_empty)?.isVisible = true
    }

    override fun hideEmptyStateView() {
        super.hideEmptyStateView()
        view?.findViewById<View>(R.id.ln_empty)?.isVisible = false
    }
    /**
     * The cast holds because initQrOrderAdapter always creates a GiantsQrOrderItemAdapter. pos is
     * an adapter position.
     */
    fun updateSharedStatus(pos: Int) {
        (qrOrderPagingAdapter as GiantsQrOrderItemAdapter).updateSharedStatus(pos)
    }
    override fun refreshData() {
        // The flag is set before the base refresh, so the next onDataAvailable skips auto-opening
        // a ticket.
        isRefreshTriggered = true
        super.refreshData()
    }
}
