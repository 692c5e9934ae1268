/*
 * Feeds seat type rows to a RecyclerView and picks one of three row layouts from each item's sale
 * status. Both submitList overloads copy the items into a local list before handing them to the
 * ListAdapter differ. getCurrentList returns that local copy, so lookups such as the area index
 * see a new list as soon as it is submitted rather than after the diff is committed.
 */
package jp.symetix.seatselection.ui.seatSelection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import jp.symetix.seatselection.R
import jp.symetix.seatselection.core.model.entity.SaleStatus
import jp.symetix.seatselection.ui.seatSelection.SeatTypeBottomSheetListener

internal class SeatTypeAdapter(private val seatTypeListener: SeatTypeBottomSheetListener) :
    ListAdapter<SeatTypeItem, SeatTypeViewHolder<*>>(DIFF_ITEM) {

    /**
     * Holds the elements of the most recently submitted list in a list of its own, so later
     * changes to the submitted list do not reach it; a null submission leaves it empty.
     */
    private val currentSeatTypes = mutableListOf<SeatTypeItem>()

    override fun getCurrentList(): MutableList<SeatTypeItem> = currentSeatTypes

    /**
     * Returns the position of the first item whose area id matches, falling back to 0, the first
     * row, when no item does.
     */
    fun fistIndexSeatTypeOfArea(areaId: String): Int = currentList
        .indexOfFirst { it.deepArea.area.id == areaId }
        .takeIf { it >= 0 } ?: 0

    companion object {
        private object DIFF_ITEM : DiffUtil.ItemCallback<SeatTypeItem>() {
            /**
             * Identity uses the seat type id together with the area id. Content equality uses data class
             * equals across all four fields.
             */
            override fun areItemsTheSame(oldItem: SeatTypeItem, newItem: SeatTypeItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SeatTypeItem, newItem: SeatTypeItem): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatTypeViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        // View types are the layout ids from getItemViewType; the sold-out id and any other id get
        // the sold-out holder, which takes no listener.
        return when (viewType) {
            R.layout.sssdk_item_seat_type_on_sale -> SeatTypeViewHolder.OnSaleViewHolder(seatTypeListener, inflater, parent)
            R.layout.sssdk_item_seat_type_before_sale -> SeatTypeViewHolder.BeforeViewHolder(seatTypeListener, inflater, parent)
            else -> SeatTypeViewHolder.SoldOutViewHolder(inflater, parent)
        }
    }

    override fun submitList(list: MutableList<SeatTypeItem>?) {
        saveLocalList(list)
        super.submitList(list)
    }

    override fun submitList(list: MutableList<SeatTypeItem>?, commitCallback: Runnable?) {
        saveLocalList(list)
        super.submitList(list, commitCallback)
    }

    private fun saveLocalList(list: MutableList<SeatTypeItem>?) {
        currentSeatTypes.clear()
        list?.let {
            currentSeatTypes.addAll(it)
        }
    }

    override fun onBindViewHolder(holder: SeatTypeViewHolder<*>, position: Int) =
        holder.bind(getItem(position))

    /**
     * Both on-sale statuses share one layout, and every status other than those and sold out uses
     * the before-sale layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).let {
        when (SaleStatus.saleStatusOfCode(it.seatType.status)) {
            SaleStatus.ON_SALE_NORMAL,
            SaleStatus.ON_SALE_REMAINING -> R.layout.sssdk_item_seat_type_on_sale
            SaleStatus.SOLD_OUT -> R.layout.sssdk_item_seat_type_sold_out
            else -> R.layout.sssdk_item_seat_type_before_sale
        }
    }
}
