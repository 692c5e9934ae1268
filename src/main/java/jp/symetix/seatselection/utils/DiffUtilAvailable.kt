package jp.symetix.seatselection.utils

import androidx.recyclerview.widget.DiffUtil

/**
 * By default identity is equals(), contents match whenever identity matches, and no payload is
 * sent. Override isContentsTheSame to let changed items be detected.
 */
interface DiffUtilAvailable<in T> {

    /**
     * return true if [other] and this represent the same object such as ID.
     *
     * @param other
     */
    fun isTheSame(other: T): Boolean = this == other

    /**
     * return true if [other] and this have same value.
     *
     * The argument [other] means the latest data.
     *
     * @param other
     */
    fun isContentsTheSame(other: T): Boolean = this.isTheSame(other)

    /**
     * Return nonnull if a difference from [newItem] should be
     * notified to [Adapter.notifyItemRangeChanged].
     *
     * The argument [newItem] means the latest data.
     *
     * @param newItem
     */
    fun getChangePayload(newItem: T): Any? = null

    /**
     * Identity is equals() on the wrapped value. Since contents fall back to identity, an item
     * changes only when its value is no longer equal.
     */
    class Simple<T>(val value: T) : DiffUtilAvailable<Simple<T>> {
        override fun isTheSame(other: Simple<T>): Boolean =
                value == other.value
    }

    companion object {
        /**
         * Wrapping default [DiffUtil.calculateDiff] and [DiffUtil.Callback] implementation.
         *
         */
        fun <T : DiffUtilAvailable<T>> calculateDiff(
                old: List<T>,
                `new`: List<T>,
                detectMoves: Boolean = false
        ): DiffUtil.DiffResult {
            // Runs on the calling thread. Both lists must stay unchanged until it returns. With
            // detectMoves false, a move is reported as a removal plus an insertion.
            return DiffUtil.calculateDiff(object : DiffUtil.Callback() {

                override fun getOldListSize(): Int = old.size
                override fun getNewListSize(): Int = `new`.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        old[oldItemPosition].isTheSame(`new`[newItemPosition])

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        old[oldItemPosition].isContentsTheSame(`new`[newItemPosition])

                override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
                        old[oldItemPosition].getChangePayload(`new`[newItemPosition])
            }, detectMoves)
        }
    }
}
