/*
 * Fills the smart tickets page from the signed-in user's orders. Once the view exists, it fetches
 * all orders a single time, keeps one order per event, and shows each as a card through data
 * binding. Scroll state changes go to the parent fragment when it implements
 * PurchaseHistoryProtocol. A failed fetch leaves the list empty, with no message.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.protocol.PurchaseHistoryProtocol
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.base.ViewHolder
import jp.symetix.sdk.ui.purchaseHistoryComponent.data.OrderRepository
import kotlinx.coroutines.launch

/**
 * The smart tickets page of the tickets screen: one card per event of the signed-in user's
 * orders, by event date (none when signed out).
 */
class SmartTicketFragment : BaseFragment() {

    lateinit var recyclerView: RecyclerView

    private val adapter = SmartTicketAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The page is a bare RecyclerView built in code, with no layout file.
        recyclerView = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SmartTicketFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    (parentFragment as? PurchaseHistoryProtocol)?.onScrollStateChanged(recyclerView, newState)
                }
            })
        }
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The login check runs once per view creation, so signing in later only shows cards after
        // the view is rebuilt.
        if (!AppInjector.appComponent.accountRepository.isUserLoggedIn()) return
        viewLifecycleOwner.lifecycleScope.launch {
            val result = OrderRepository().fetchOrders()
            if (result is Result.Success) {
                // Drops orders with no event, keeps the first order per event id (distinctBy), and
                // puts events with no date first (sortedBy). Example: orders o1 (event E1), o2 (no
                // event) and o3 (event E1) give one card, carrying o1's id.
                adapter.items = result.data.filter { it.event != null }.distinctBy { it.event!!.id }.sortedBy { it.event!!.date }.map {
                    SmartTicketItem.Ticket(it.id, it.event!!.name, it.event.date, it.event.time, it.event.venueName)
                }
            }
        }
    }

    private class SmartTicketAdapter : RecyclerView.Adapter<ViewHolder<EdsdkViewSmartTicketBinding>>() {
        var items: List<SmartTicketItem.Ticket> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(EdsdkViewSmartTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder<EdsdkViewSmartTicketBinding>, position: Int) {
            // executePendingBindings applies the item now rather than on the next frame, so a
            // recycled card does not briefly show its previous item.
            holder.binding.item = items[position]
            holder.binding.executePendingBindings()
        }
    }
}
