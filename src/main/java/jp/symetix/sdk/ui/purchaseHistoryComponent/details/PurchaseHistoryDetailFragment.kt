/*
 * Shows one order as a list of text rows. loadOrder fetches the order by the id in the arguments,
 * PurchaseHistoryDetailViewItem.of turns it into rows, and DetailAdapter shows them. Tapping the
 * QR row opens the order's QR tickets in this fragment's place, and tapping the footer opens a web
 * page; subclasses can change both targets. A failed load shows the error text, which also acts as
 * the retry button.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details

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
import jp.symetix.sdk.databinding.EdsdkFragmentPurchaseHistoryDetailBinding
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.data.OrderRepository
import jp.symetix.sdk.ui.qrTicketComponent.qrticket.QRTicketDetailFragment
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import jp.symetix.sdk.utils.click
import kotlinx.coroutines.launch

/**
 * One order of the signed-in user, from the server.
 */
open class PurchaseHistoryDetailFragment : BaseFragment() {

    companion object {
        /**
         * Arguments key written by newBundle and read by loadOrder.
         */
        private const val ORDER_ID = "b_order_id"

        fun newBundle(orderId: String): Bundle = Bundle().apply { putString(ORDER_ID, orderId) }
    }

    lateinit var binding: EdsdkFragmentPurchaseHistoryDetailBinding

    /**
     * Header and ticket rows also get a click listener, but tapping them does nothing.
     */
    private val adapter = DetailAdapter { item ->
        when (item) {
            is PurchaseHistoryDetailViewItem.QrTicketItem -> navigateToQrTicketDetailFragment(item.orderId)
            is PurchaseHistoryDetailViewItem.FooterTextItem ->
                startActivity(WebViewActivity.createIntent(requireContext(), getFooterUrl(item), item.text))
            else -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EdsdkFragmentPurchaseHistoryDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutHeader.toolbar.title = getString(R.string.edsdk_purchase_history_title)
        binding.rvPurchaseHistoryDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPurchaseHistoryDetail.adapter = adapter
        // The error text doubles as the retry button; loadOrder hides it again before each
        // attempt.
        binding.tvError.click { loadOrder() }
        loadOrder()
    }

    private fun loadOrder() {
        // With no order id in the arguments nothing loads, and the screen stays empty with neither
        // spinner nor error.
        val orderId = requireArguments().getString(ORDER_ID) ?: return
        binding.tvError.isVisible = false
        binding.pbLoading.isVisible = true
        // Runs in the view's lifecycle scope, so the request is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = OrderRepository().fetchOrder(orderId)
            binding.pbLoading.isVisible = false
            when (result) {
                is Result.Success -> adapter.items = PurchaseHistoryDetailViewItem.of(requireContext(), result.data)
                is Result.Failure -> {
                    // A blank server message falls back to the generic cannot-connect text.
                    binding.tvError.text = result.message.ifBlank { getString(R.string.edsdk_error_can_not_connect_to_server) }
                    binding.tvError.isVisible = true
                }
                else -> Unit
            }
        }
    }

    open fun navigateToQrTicketDetailFragment(orderId: String) {
        // Replaces whatever sits in the container this fragment was added to (id is that
        // container's id) and adds to the back stack, so Back returns to the order.
        parentFragmentManager.beginTransaction()
            .replace(id, QRTicketDetailFragment().apply { arguments = QRTicketDetailFragment.newBundle(orderId) })
            .addToBackStack(null)
            .commit()
    }

    /**
     * The page the footer link opens.
     */
    open fun getFooterUrl(item: PurchaseHistoryDetailViewItem.FooterTextItem): String = item.url

    /**
     * A plain list of text rows; each change replaces the whole list and redraws every row.
     */
    private class DetailAdapter(private val onClick: (PurchaseHistoryDetailViewItem) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items: List<PurchaseHistoryDetailViewItem> = emptyList()
            @android.annotation.SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.edsdk_item_purchase_history_detail, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The root of the row layout must be a TextView, or this cast throws.
            val item = items[position]
            (holder.itemView as TextView).text = item.text
            // The listener is set again on every bind, so a recycled view always calls back with
            // its current item.
            holder.itemView.click { onClick(item) }
        }
    }
}
