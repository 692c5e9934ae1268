package jp.symetix.seatselection.ui.base

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] between items, [edgeSpacing] before the first and after the last, and
 * [bottomSpacing] under each; a [divider] is drawn in each gap when given.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val divider: Drawable?,
    private val edgeSpacing: Int,
    private val bottomSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) edgeSpacing else 0
        outRect.right = if (position == state.itemCount - 1) edgeSpacing else spacing
        outRect.bottom = bottomSpacing
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            divider.setBounds(child.right, child.top, child.right + spacing, child.bottom)
            divider.draw(c)
        }
    }
}
