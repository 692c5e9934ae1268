/*
 * Shows one row per chosen seat, with the seat's block, row and seat number and the price of the
 * ticket class assigned to it. setData replaces both the seat list and the ticket class list and
 * redraws every row. onBindViewHolder looks up each seat's class by id and passes it, or null, to
 * the holder. Whether exactly one class was supplied decides the icon visibility, padding, text
 * color and font of every row, so setData has to run before rows are bound.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.seatselection.R
import jp.symetix.seatselection.databinding.SssdkItemTicketSelectionBinding
import jp.symetix.seatselection.ui.base.DataBindingViewHolder
import jp.symetix.seatselection.ui.seatSelection.TicketClassSelected
import jp.symetix.seatselection.utils.AppUtils
import jp.symetix.seatselection.utils.click

class TicketListAdapter(val onItemClick: (position: Int, v: View) -> Unit) : RecyclerView.Adapter<TicketListAdapter.ViewHolder>() {
    private val seats: MutableList<WrapperSeatSelected> = ArrayList()
    private val ticketClass: MutableList<TicketClassSelected> = ArrayList()
    /**
     * True only when the last setData call received exactly one ticket class, for example a list
     * of one class; an empty list leaves it false.
     */
    private var isTicketClassHasOnlyOne = false

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<WrapperSeatSelected>, listTicketClass: List<TicketClassSelected>) {
        seats.clear()
        seats.addAll(items)
        ticketClass.clear()
        ticketClass.addAll(listTicketClass)
        isTicketClassHasOnlyOne = ticketClass.size == 1
        notifyDataSetChanged()
    }

    inner class ViewHolder (inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<SssdkItemTicketSelectionBinding>(inflater, parent, R.layout.sssdk_item_ticket_selection) {
            init {
                itemView.click {
                    // A click can arrive after the row was removed or before a pending layout
                    // runs, when the position is NO_POSITION; such clicks are dropped.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@click
                    onItemClick(adapterPosition, itemView)
                }
            }

        /**
         * ticketOrderSelected is the class whose id matched this seat's ticketClassId, or null
         * when none matched.
         */
        fun bind (wrapperSeatSelected: WrapperSeatSelected, ticketOrderSelected: TicketClassSelected?) {
            val item = wrapperSeatSelected.seatSelected
            val ticketClassId = wrapperSeatSelected.ticketClassId
            binding.apply {
                tvSeatPosition.text = context.getString(
                    R.string.sssdk_seat_selected_with_block_name_format,
                    item.blockName,
                    item.row.toString(),
                    item.seatNum.toString())
                ivSelectedIcon.visibility = if (!isTicketClassHasOnlyOne) View.VISIBLE else View.GONE
                if (ticketOrderSelected != null) {
                    // A match with an empty ticketClassId, for example a seat with id "" matching
                    // a class whose id is "", shows the default price text instead of a price.
                    if (!ticketClassId.isNullOrEmpty()) {
                        // Without a name only the formatted price is shown; otherwise the name and
                        // the price are combined through the format string.
                        if (ticketOrderSelected.name.isNullOrBlank()) {
                            tvTicketPrice.text = AppUtils.formatCurrency(ticketOrderSelected.pricing)
                        } else {
                            tvTicketPrice.text = context.getString(
                                R.string.sssdk_ticket_price_format,
                                ticketOrderSelected.name,
                                AppUtils.formatCurrency(ticketOrderSelected.pricing)
                            )
                        }
                    } else {
                        tvTicketPrice.text = context.resources.getString(R.string.sssdk_oc25_default_price_text)
                    }
                } else {
                    tvTicketPrice.text = context.resources.getString(R.string.sssdk_oc25_default_price_text)
                }
                // Padding is set in both branches because recycled rows keep the padding from
                // earlier binds. With one class the right padding is 8dp, otherwise it is 0.
                if (isTicketClassHasOnlyOne) {
                    tvTicketPrice.setPadding(0, 0, context.resources.getDimensionPixelSize(R.dimen.padding_8dp), 0)
                    updateTextTicketClassColor(context = context, textView = tvTicketPrice)
                } else {
                    tvTicketPrice.setPadding(0, 0, 0, 0)
                    updateTextTicketClassColor(context = context, textView = tvTicketPrice)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int = seats.size

    override fun onBindViewHolder (holder: ViewHolder, position: Int) {
        // Each row gets a distinct transition name built from its position, for example position 2
        // gives ticket_class_sale2.
        holder.itemView.transitionName = "ticket_class_sale$position"
        val ticket = seats[position]
        // Takes the first class whose id equals the seat's ticketClassId; a seat with no matching
        // class gets null and shows the default price text.
        val selectedTicketClass = ticketClass.firstOrNull { it.id == seats[position].ticketClassId }
        holder.bind(ticket, selectedTicketClass)
    }

    /**
     * Reads the flag set in setData: with a single class the text uses the black sub color and the
     * regular font, otherwise the primary color and the semibold font.
     */
    fun updateTextTicketClassColor(context: Context, textView: TextView) {
        if (isTicketClassHasOnlyOne) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.sssdk_active_black_sub_color))
            textView.typeface = ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.sssdk_colorPrimary))
            textView.typeface = ResourcesCompat.getFont(context, R.font.sf_pro_text_semibold)
        }
    }
}
