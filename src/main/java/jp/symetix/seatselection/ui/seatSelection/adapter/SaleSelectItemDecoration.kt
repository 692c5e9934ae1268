/*
 * Reserves the divider's intrinsic height under every row. In that gap it draws the divider below
 * each attached child except the last, from the list's left padding plus dividerPaddingLeft to its
 * right padding edge.
 */
package jp.symetix.seatselection.ui.seatSelection.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** Draws [dividerRes] under every row but the last, starting [setDividerPaddingLeft] px in. */
class SaleSelectItemDecoration(context: Context, @DrawableRes dividerRes: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = ContextCompat.getDrawable(context, dividerRes)!!
    private var dividerPaddingLeft = 0

    fun setDividerPaddingLeft(px: Int) {
        dividerPaddingLeft = px
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // childCount counts only attached views, so the skipped child is the last one on screen,
        // which need not be the last item.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            divider.setBounds(parent.paddingLeft + dividerPaddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
