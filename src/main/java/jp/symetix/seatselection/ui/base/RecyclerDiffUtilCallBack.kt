/*
 * A DiffUtil.Callback base whose list sizes come from the two lists stored by applyItems.
 * Subclasses compare items through oldItems and newItems, so applyItems must run before the diff
 * is calculated.
 */
package jp.symetix.seatselection.ui.base

import androidx.recyclerview.widget.DiffUtil

/** A diff callback over the two lists handed to [applyItems]. */
abstract class RecyclerDiffUtilCallBack<T> : DiffUtil.Callback() {
    protected var oldItems: List<T> = emptyList()
    protected var newItems: List<T> = emptyList()

    fun applyItems(oldItems: List<T>, newItems: List<T>) {
        this.oldItems = oldItems.toList()
        this.newItems = newItems
    }

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size
}
