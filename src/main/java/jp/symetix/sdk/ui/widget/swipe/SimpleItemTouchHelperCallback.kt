/*
 * Lets a long press drag list items up or down, and only while isDraggable is true, because
 * swiping of whole items is turned off. Each move is handed to the adapter with the old and new
 * positions. The view holder is told when a drag picks it up and again once it is released.
 */
package jp.symetix.sdk.ui.widget.swipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.seatselection.ui.widget.swipe.ItemTouchHelperAdapter
import jp.symetix.seatselection.ui.widget.swipe.ItemTouchHelperViewHolder

/**
 * Lets a long press drag an item up or down while isDraggable (the items' own swipe layouts do the
 * swiping); moves go to the adapter, selection and release to the holder.
 */
class SimpleItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    /**
     * Set false to stop long presses from starting a drag; it is read at each long press.
     */
    var isDraggable = true

    override fun isLongPressDragEnabled(): Boolean = isDraggable

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * Up and down for dragging, and 0 for swipe directions.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true tells ItemTouchHelper the move happened, so it keeps dragging from the
        // new position.
        adapter.onItemMove(source.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Every state except idle, such as a drag starting, marks the holder selected before the
        // base class handles it.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) (viewHolder as? ItemTouchHelperViewHolder)?.onItemSelected()
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Runs once the item is dropped and its animation ends, letting the holder undo its
        // selected look.
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? ItemTouchHelperViewHolder)?.onItemClear()
    }
}
