/*
 * Shows the seats the user has picked as a list of removable tags. Each change builds a new list
 * from currentList and submits it, and once the diff is applied, onCurrentListChanged passes the
 * old and new lists to onListChanged. Tapping a tag's close icon removes nothing by itself. It
 * reports the position, and whether this is the last seat, to itemRemovedCallback.
 */
package jp.symetix.seatselection.ui.seatSelection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.seatselection.R
import jp.symetix.seatselection.core.model.entity.SSSeat
import jp.symetix.seatselection.databinding.SssdkItemSeatSelectedBinding
import jp.symetix.seatselection.ui.base.DataBindingViewHolder
import jp.symetix.seatselection.utils.click

class SeatItemSelectedAdapter(
    val itemRemovedCallback: ((Int, Boolean) -> Unit),
    val onListChanged: ((List<SSSeat>, List<SSSeat>) -> Unit),
) : ListAdapter<SSSeat, SeatItemSelectedAdapter.SeatItemViewHolder>(DIFF_ITEM) {

    companion object {
        private val DIFF_ITEM = object : DiffUtil.ItemCallback<SSSeat>() {
            override fun areItemsTheSame(oldItem: SSSeat, newItem: SSSeat): Boolean {
                return oldItem.id == newItem.id
            }

            // Always false, so every seat whose id survives a submit is treated as changed and
            // rebound.
            override fun areContentsTheSame(oldItem: SSSeat, newItem: SSSeat): Boolean = false
        }
    }

    fun addSeatSelected(seat: SSSeat) {
        // A copy is required because submitting the same list instance that ListAdapter already
        // holds is ignored, and no diff would run.
        val list = currentList.toMutableList().apply {
            add(seat)
        }
        submitList(list)
    }

    /**
     * The position must lie within currentList; an out-of-range value makes removeAt throw.
     */
    fun removeItem(position: Int) {
        val list = currentList.toMutableList().apply {
            removeAt(position)
        }
        submitList(list)
    }

    fun removeAllItems() {
        val list = currentList.toMutableList().apply {
            clear()
        }
        submitList(list)
    }

    override fun onCurrentListChanged(previousList: MutableList<SSSeat>, currentList: MutableList<SSSeat>) {
        super.onCurrentListChanged(previousList, currentList)
        onListChanged.invoke(previousList, currentList)
    }

    inner class SeatItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<SssdkItemSeatSelectedBinding>(inflater, parent, R.layout.sssdk_item_seat_selected) {
        init {
            binding.imgCloseTag.click {
                // NO_POSITION means the holder is no longer bound to an adapter slot, for example
                // while it is being removed, so the tap is dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) return@click
                if (currentList.size == 1) {
                    itemRemovedCallback.invoke(adapterPosition, true)
                } else {
                    itemRemovedCallback.invoke(adapterPosition, false)
                }
            }
        }

        fun bind(seat: SSSeat) {
            // When attr4Name is null, the text starts with a single space before the formatted row
            // and seat number.
            binding.tvTitle.text = "${seat.attr4Name ?: ""} " +
                context.getString(R.string.sssdk_seat_selected_format, seat.row.toString(), (seat.seatNum).toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return SeatItemViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: SeatItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
