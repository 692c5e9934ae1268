/*
 * Lists the ticket classes a user can choose from, showing each as a price line, and reports a row
 * tap with its adapter position and view. setData replaces the whole list and stores a selected
 * ticket id, then redraws every row. Each row is bound only from its own TicketClassSelected.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.seatselection.R
import jp.symetix.seatselection.databinding.SssdkItemChooseTicketBinding
import jp.symetix.seatselection.ui.base.DataBindingViewHolder
import jp.symetix.seatselection.ui.seatSelection.TicketClassSelected
import jp.symetix.seatselection.utils.AppUtils

class TicketSelectionTypeAdapter(private val onItemClick: (position: Int, v: View) -> Unit): RecyclerView.Adapter<TicketSelectionTypeAdapter.TypeVH>() {
    private val tickets: MutableList<TicketClassSelected> = ArrayList()
    private var selectedTicketId: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(ticketItems: List<TicketClassSelected>, selectedTicketId: String?) {
        this.selectedTicketId = selectedTicketId
        tickets.clear()
        tickets.addAll(ticketItems)
        notifyDataSetChanged()
    }

    inner class TypeVH (inflater: LayoutInflater, parent: ViewGroup):
            DataBindingViewHolder<SssdkItemChooseTicketBinding>(inflater, parent, R.layout.sssdk_item_choose_ticket) {
        init {
            itemView.setOnClickListener {
                // A click can arrive after the row was removed or before a pending layout runs,
                // when the position is NO_POSITION; such clicks are ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick(adapterPosition, itemView)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: TicketClassSelected) {
            binding.apply {
                // A class with an empty id shows the default price text instead of a price, the
                // same text TicketListAdapter shows for a seat whose class id is empty.
                if (item.id.isEmpty()) {
                    tvTicketPrice.text = context.resources.getString(R.string.sssdk_oc25_default_price_text)
                } else {
                    // A null or blank name shows only the formatted price; otherwise the name and
                    // the price are combined through the format string.
                    if (item.name.isNullOrBlank()) {
                        tvTicketPrice.text = AppUtils.formatCurrency(item.pricing)
                    } else {
                        tvTicketPrice.text = context.getString(
                            R.string.sssdk_ticket_price_format,
                            item.name,
                            AppUtils.formatCurrency(item.pricing)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeVH {
        val inflater = LayoutInflater.from(parent.context)
        return TypeVH(inflater, parent)
    }

    override fun getItemCount(): Int = tickets.size

    /**
     * Rows follow the order of the list given to setData.
     */
    override fun onBindViewHolder(holder: TypeVH, position: Int) {
        val type = tickets[position]
        holder.bind(type)
    }
}
