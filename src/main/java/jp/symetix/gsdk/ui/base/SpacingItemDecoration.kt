package jp.symetix.gsdk.ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space between items. With a span count, items form a grid of that many columns and get the
 * space on both axes; otherwise the space goes between the rows of a vertical list.
 */
class SpacingItemDecoration(
    private val space: Int,
    private val spanCount: Int = 0,
    private val mode: Int = MODE_VERTICAL,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (mode == MODE_GRID && spanCount > 0) {
            val column = position % spanCount
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        } else if (position > 0) {
            outRect.top = space
        }
    }

    companion object {
        const val MODE_VERTICAL = 0
        const val MODE_GRID = 2
    }
}
