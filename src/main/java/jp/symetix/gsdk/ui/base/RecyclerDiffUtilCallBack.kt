package jp.symetix.gsdk.ui.base

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the lists given to applyItems; subclasses say when two items are the same.
 */
abstract class RecyclerDiffUtilCallBack<T> : DiffUtil.Callback() {
    protected var oldItems: List<T> = emptyList()
    protected var newItems: List<T> = emptyList()

    fun applyItems(oldItems: List<T>, newItems: List<T>) {
        this.oldItems = ArrayList(oldItems)
        this.newItems = newItems
    }

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size
}
