/*
 * Keeps a RecyclerView adapter's item list and updates it through DiffUtil. setItems gives the old
 * and new lists to the supplied callback, dispatches the computed changes to this adapter, then
 * replaces the stored items.
 */
package jp.symetix.gsdk.ui.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(private val diffUtil: RecyclerDiffUtilCallBack<T>) :
    RecyclerView.Adapter<VH>() {
    private val itemList = ArrayList<T>()

    fun getItem(adapterPosition: Int): T {
        return itemList[adapterPosition]
    }

    /**
     * Returns the backing list itself, so callers see later setItems changes.
     */
    fun getItems(): List<T> {
        return itemList
    }

    fun setItems(newItems: List<T>) {
        diffUtil.applyItems(itemList, newItems)
        DiffUtil.calculateDiff(diffUtil).also { diff ->
            diff.dispatchUpdatesTo(this)
        }
        // Copying before clear() keeps setItems working when it is passed the list from getItems,
        // which clear() would otherwise empty.
        val items = ArrayList(newItems)
        this.itemList.clear()
        this.itemList.addAll(items)
    }

    override fun getItemCount(): Int {
        return itemList.size

    }
}
