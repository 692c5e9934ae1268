/*
 * Loads the signed-in user's orders through OrderRepository into a private adapter and switches
 * between a spinner, the list, a no-data block and the empty-state block. purchaseStatus records
 * which empty state is showing, and the empty-state button acts on it: it starts sign-in for a
 * result, loads again, or opens the store. A RESULT_OK from sign-in reloads the list, and so does
 * the refresh bar. Scroll state changes go up to a parent fragment that implements
 * PurchaseHistoryProtocol. A tapped row is replaced by its detail screen in the same container.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.databinding.EdsdkFragmentPurchaseHistoryBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.protocol.PurchaseHistoryProtocol
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.data.OrderApi
import jp.symetix.sdk.ui.purchaseHistoryComponent.data.OrderRepository
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.PurchaseHistoryDetailFragment
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.click
import kotlinx.coroutines.launch

/**
 * The signed-in user's orders, newest first. Signed out, failed and force-update end in the
 * empty-state block, whose button signs in, loads again or opens the store.
 */
open class PurchaseHistoryFragment : BaseFragment() {

    companion object {
        /**
         * Passed to SdkManager.loginForResultFromFragment and matched again in onActivityResult.
         */
        private const val REQUEST_LOGIN = 3957
    }

    lateinit var binding: EdsdkFragmentPurchaseHistoryBinding

    /**
     * Set only by showEmptyState. It starts at PURCHASE_LOGIN, so a tap before any load asks the
     * user to sign in.
     */
    private var purchaseStatus = PurchaseHistoryStatus.PURCHASE_LOGIN

    /**
     * Created with the fragment rather than the view, so it survives view recreation; its rows
     * call navigateToHistoryDetail with the order id.
     */
    private val adapter = PurchaseHistoryAdapter { navigateToHistoryDetail(it.id) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EdsdkFragmentPurchaseHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPurchaseHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPurchaseHistory.adapter = adapter
        binding.rvPurchaseHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Passed on only when the parent fragment implements PurchaseHistoryProtocol;
            // otherwise the event is dropped.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                (parentFragment as? PurchaseHistoryProtocol)?.onScrollStateChanged(recyclerView, newState)
            }
        })
        binding.tvRefresh.click {
            // The bar is hidden before the reload and appears again only through
            // showRefreshButton(true).
            showRefreshButton(false)
            loadPurchaseHistory()
        }
        binding.btnFindTicket.click { onClickFindTicket() }
        binding.layoutEmptyState.btnSubmit.click {
            when (purchaseStatus) {
                PurchaseHistoryStatus.PURCHASE_LOGIN -> SdkManager.loginForResultFromFragment(this, REQUEST_LOGIN)
                PurchaseHistoryStatus.PURCHASE_ERROR_RETRY -> loadPurchaseHistory()
                PurchaseHistoryStatus.PURCHASE_FORCE_UPDATE -> AppUtils.openAppOnStore(requireContext())
            }
        }
        loadPurchaseHistory()
    }

    fun loadPurchaseHistory() {
        // Both blocks are hidden first, so each load starts from a clear view. The list keeps its
        // old rows until new ones arrive, except when signed out, where it is emptied.
        binding.layoutEmptyState.lnEmptyState.isVisible = false
        binding.lnNoData.isVisible = false
        // isUserLoggedIn checks only for a stored, non-blank token, so a token the server would
        // refuse still counts until the request fails.
        if (!AppInjector.appComponent.accountRepository.isUserLoggedIn()) {
            adapter.setItems(emptyList())
            showEmptyState(
                PurchaseHistoryStatus.PURCHASE_LOGIN, getString(R.string.edsdk_purchase_history_title),
                getString(R.string.edsdk_purchase_detail_content_empty_state), getString(R.string.edsdk_login)
            )
            return
        }
        binding.pbLoading.isVisible = true
        // This scope ends with the view, so a reply that arrives after the view is gone does not
        // touch the dropped binding.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = OrderRepository().fetchOrders()
            binding.pbLoading.isVisible = false
            when (result) {
                is Result.Success -> {
                    adapter.setItems(result.data)
                    // An empty success shows the no-data block, not the empty-state block, so
                    // there is no button to act on.
                    binding.lnNoData.isVisible = result.data.isEmpty()
                }
                is Result.Failure -> showError(result)
                else -> Unit
            }
        }
    }

    private fun showError(failure: Result.Failure<*>) {
        // The errorId US-0902 alone selects the force-update state, and the server's message is
        // shown as it is.
        if (failure.errorId == "US-0902") {
            showEmptyState(
                PurchaseHistoryStatus.PURCHASE_FORCE_UPDATE, getString(R.string.edsdk_force_update_title),
                failure.message, getString(R.string.edsdk_force_update_button)
            )
            return
        }
        // Timeout and I/O failures get fixed messages. Any other code shows the server's message,
        // or the connection message when that is blank.
        val message = when (failure.code.toApiErrorCode()) {
            BaseDataSource.ApiErrorCode.TIMEOUT -> getString(R.string.edsdk_error_timeout)
            BaseDataSource.ApiErrorCode.IO_EXCEPTION -> getString(R.string.edsdk_error_can_not_connect_to_server)
            else -> failure.message.ifBlank { getString(R.string.edsdk_error_can_not_connect_to_server) }
        }
        // Every other failure offers a retry, and the retry reloads through loadPurchaseHistory.
        showEmptyState(
            PurchaseHistoryStatus.PURCHASE_ERROR_RETRY, getString(R.string.edsdk_error_state_title),
            message, getString(R.string.edsdk_error_retry)
        )
    }

    private fun showEmptyState(status: PurchaseHistoryStatus, title: String, message: String, button: String) {
        // The status is stored with the text so the shared button knows its action on the next
        // tap.
        purchaseStatus = status
        binding.layoutEmptyState.run {
            tvTitle.text = title
            tvContent.text = message
            btnSubmit.text = button
            lnEmptyState.isVisible = true
        }
    }

    /**
     * The refresh bar above the list (shown after a purchase); a tap loads the list again.
     */
    fun showRefreshButton(show: Boolean) {
        // The host may call this before the view exists; the isInitialized check skips the call
        // then.
        if (::binding.isInitialized) binding.tvRefresh.isVisible = show
    }

    /**
     * Opens the order's detail in this screen's container.
     */
    open fun navigateToHistoryDetail(orderId: String) {
        // replace uses this fragment's own id as the container, so the detail takes its place, and
        // addToBackStack lets back return to the list.
        parentFragmentManager.beginTransaction()
            .replace(id, PurchaseHistoryDetailFragment().apply { arguments = PurchaseHistoryDetailFragment.newBundle(orderId) })
            .addToBackStack(null)
            .commit()
    }

    open fun onClickFindTicket() {
        // Finishes the host activity; the method is open so a subclass can do otherwise.
        requireActivity().finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful sign-in reloads. A canceled one leaves the sign-in empty state in
        // place.
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) loadPurchaseHistory()
    }

    private class PurchaseHistoryAdapter(private val onClick: (OrderApi) -> Unit) :
        RecyclerView.Adapter<PurchaseHistoryAdapter.Holder>() {

        /**
         * Replaced whole on each setItems, where notifyDataSetChanged redraws every row.
         */
        private var items: List<OrderApi> = emptyList()

        @android.annotation.SuppressLint("NotifyDataSetChanged")
        fun setItems(orders: List<OrderApi>) {
            items = orders
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.edsdk_item_purchase_history, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val order = items[position]
            val context = holder.itemView.context
            holder.itemView.findViewById<TextView>(R.id.tv_event_name).text = order.event?.name
            // A missing date, time or venue is skipped: a date and venue with no time give "date
            // venue".
            holder.itemView.findViewById<TextView>(R.id.tv_event_date).text =
                listOfNotNull(order.event?.date, order.event?.time, order.event?.venueName).joinToString(" ")
            // A null total shows as "-", and a null sale name as empty.
            holder.itemView.findViewById<TextView>(R.id.tv_order_info).text = context.getString(
                R.string.edsdk_purchase_history_order, order.id, order.saleName.orEmpty(),
                context.getString(R.string.edsdk_purchase_history_total, order.total?.toString() ?: "-")
            )
            holder.itemView.click { onClick(order) }
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view)
    }
}
