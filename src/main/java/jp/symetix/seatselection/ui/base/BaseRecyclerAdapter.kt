/*
 * Holds adapter items in a private list and replaces them through DiffUtil, so only changed rows
 * are notified.
 */
package jp.symetix.seatselection.ui.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    private val diffUtil: RecyclerDiffUtilCallBack<T>
) : RecyclerView.Adapter<VH>() {

    private val mutableItems: MutableList<T> = mutableListOf()
    val items: List<T>
        get() = mutableItems

    fun getItem(adapterPosition: Int) = mutableItems[adapterPosition]

    fun setItems(newItems: List<T>) {
        diffUtil.applyItems(mutableItems, newItems)
        val result = DiffUtil.calculateDiff(diffUtil)
        result.dispatchUpdatesTo(this)
        // Copying first keeps the new contents even if newItems is the items list itself, which
        // clear would otherwise empty.
        val newList = ArrayList(newItems)
        mutableItems.apply {
            clear()
            addAll(newList)
        }
    }

    override fun getItemCount(): Int {
        return mutableItems.size
    }
}
