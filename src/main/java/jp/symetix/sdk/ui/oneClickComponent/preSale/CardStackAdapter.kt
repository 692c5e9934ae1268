/*
 * Binds each DeepTicketOrder to a swipeable card showing its event id and one line per seat order,
 * and keeps its list in step with drags reported by an item touch helper. The host controls two
 * switches. setFirstInitAndIsCollapse decides whether each bind hands the holder to
 * onItemViewCreated. enableAllSwipeItems turns swiping on or off for the cards bound so far and
 * for those bound later. RecyclerSwipeAdapter's mItemManger tracks which card is open, and a
 * delete tap closes every open card before the order is reported.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.EdsdkItemCardStackBinding
import jp.symetix.seatselection.ui.widget.swipe.ItemTouchHelperAdapter

/**
 * The cards of the pre-sale card stack, one per ticket order with its seats. A tap on a card asks
 * for the stack to fan out; a card swiped open shows its delete button; dragged cards give the
 * new order.
 */
class CardStackAdapter(
    private val onShuffleListener: () -> Unit,
    private val onDeleteClick: (orderId: String, isTransactionExist: Boolean) -> Unit,
    private val onItemViewCreated: (Int, EventSelectionVH) -> Unit,
    private val onReOrderHope: (List<DeepTicketOrder>) -> Unit
) : RecyclerSwipeAdapter<CardStackAdapter.EventSelectionVH>(), ItemTouchHelperAdapter {

    private val items = mutableListOf<DeepTicketOrder>()
    /**
     * Read on each bind only, so changing it does not touch cards already on screen until they are
     * bound again.
     */
    private var isFirstInitAndIsCollapse = false
    /**
     * Remembered so that cards bound after enableAllSwipeItems get the same setting as those
     * already shown.
     */
    private var swipeEnabled = false
    /**
     * Every swipe layout ever bound, so enableAllSwipeItems can reach the cards on screen; being a
     * set, a recycled holder bound again is held once.
     */
    private val swipeLayouts = mutableSetOf<SwipeLayout>()

    /** The cards show no event dates, so the holidays (for colouring them) go unused. */
    @Suppress("UNUSED_PARAMETER")
    fun setItems(ticketOrders: List<DeepTicketOrder>?, holidays: List<Holiday>) {
        items.clear()
        // A null list leaves the adapter empty; only the list is replaced here, with no notify
        // call.
        items.addAll(ticketOrders.orEmpty())
    }

    /** While true, bound cards take their stacked look (onItemViewCreated). */
    fun setFirstInitAndIsCollapse(value: Boolean) {
        isFirstInitAndIsCollapse = value
    }

    fun enableAllSwipeItems(enable: Boolean) {
        swipeEnabled = enable
        swipeLayouts.forEach { it.isSwipeEnabled = enable }
    }

    override fun getSwipeLayoutResourceId(position: Int): Int = R.id.swipe_layout

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventSelectionVH =
        EventSelectionVH(EdsdkItemCardStackBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EventSelectionVH, position: Int) {
        val order = items[position]
        holder.binding.vSurface.tvEvent.text = order.eventSaleOrder.eventId
        holder.binding.vSurface.tvSeats.text =
            order.seatOrders.joinToString("\n") { listOfNotNull(it.seatTypeName, it.seatAreaName).joinToString(" ") }
        holder.binding.vSurface.root.setOnClickListener { onShuffleListener() }
        holder.binding.tvDelete.setOnClickListener {
            mItemManger.closeAllItems()
            val orderId = order.eventSaleOrder.orderId
            // An order the server has numbered is reported by its orderId with true; without one,
            // the sale id goes out with false, meaning no transaction exists yet.
            onDeleteClick(orderId ?: order.eventSaleOrder.saleId, orderId != null)
        }
        // bindView lets the swipe manager restore whether this position's card is open, since
        // holders are reused across positions.
        mItemManger.bindView(holder.itemView, position)
        holder.binding.swipeLayout.isSwipeEnabled = swipeEnabled
        swipeLayouts.add(holder.binding.swipeLayout)
        if (isFirstInitAndIsCollapse) onItemViewCreated(position, holder)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // For example, with items [A, B, C], moving 0 to 2 removes A to give [B, C], then inserts
        // it at 2 to give [B, C, A].
        items.add(toPosition, items.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
        // A copy is passed, so later moves do not change the list the caller received.
        onReOrderHope(items.toList())
    }

    override fun onItemDismiss(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    class EventSelectionVH(val binding: EdsdkItemCardStackBinding) : RecyclerView.ViewHolder(binding.root)
}
