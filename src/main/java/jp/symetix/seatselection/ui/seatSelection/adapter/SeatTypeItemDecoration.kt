/*
 * Gives every row fixed spacing on all sides, draws a divider under each visible row but the last,
 * and draws a highlight behind the row at the top. onDraw paints the dividers first and the
 * highlight over them. Whenever the highlighted row's adapter position changes, it is stored and
 * sent to onItemDecorationListener.
 */
package jp.symetix.seatselection.ui.seatSelection.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.symetix.seatselection.R

import kotlin.math.roundToInt

internal class SeatTypeItemDecoration(
    private val context: Context,
    private val spacingLeft: Int = 0,
    private val spacingRight: Int = 0,
    private val spacingTop: Int = 0,
    private val spacingBottom: Int = 0,
    private val dividerDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.sssdk_common_divider)!!,
    private val highLightDrawable: Drawable = ContextCompat.getDrawable(
        context,
        R.drawable.sssdk_bg_high_light_recycler_item
    )!!
) : RecyclerView.ItemDecoration() {

    private val bounds = Rect()
    /**
     * Starts at -1; a position equal to the stored one is not reported again.
     */
    var lastHighLightPosition: Int = -1
        private set
    var onItemDecorationListener: OnItemDecorationListener? = null

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Without a layout manager nothing is drawn and no position is reported.
        parent.layoutManager ?: return
        drawVerticalDivider(c, parent)
        drawHighLight(c, parent, highLightDrawable)
    }

    private fun drawHighLight(canvas: Canvas, parent: RecyclerView, highLightDrawable: Drawable) {
        parent.childCount.takeIf { it > 0 }?.let {
            canvas.save()
            var highLightChildView = parent.getChildAt(0)
            // True when the first child's midpoint is above the list top: with height 100 and
            // bottom 40, 40 - 50 = -10, so the second child is highlighted instead.
            val nextViewIsEnable = highLightChildView.bottom - highLightChildView.height / 2 < 0
            if (nextViewIsEnable && parent.childCount > 1) {
                highLightChildView = parent.getChildAt(1)
            }

            // Extends the highlight up over the top spacing and the divider above the row.
            val top = highLightChildView.top - spacingTop - dividerDrawable.intrinsicHeight
            val bottom = highLightChildView.bottom + spacingBottom
            highLightDrawable.setBounds(0, top, parent.width, bottom)
            highLightDrawable.draw(canvas)
            canvas.restore()

            parent.getChildViewHolder(highLightChildView).adapterPosition.let { position ->
                if (position != lastHighLightPosition) {
                    lastHighLightPosition = position
                    onItemDecorationListener?.onPositionHighLight(position)
                }
            }
        }
    }

    private fun drawVerticalDivider(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        var left = 0
        var right = parent.width

        // Dividers then start after the left padding plus spacing and are clipped to the padded
        // area; restore drops the clip before the highlight is drawn.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + spacingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        }

        // Stops one short of childCount, so the last visible row gets no divider.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)

            // Bounds include the decoration offsets, so the divider sits at the bottom of the
            // spacing, and translationY keeps it with an animating row.
            val bottom: Int = bounds.bottom + child.translationY.roundToInt()
            val top = bottom - dividerDrawable.intrinsicHeight
            dividerDrawable.setBounds(left, top, right, bottom)
            dividerDrawable.draw(canvas)
        }

        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.left = spacingLeft
        outRect.right = spacingRight
        outRect.top = spacingTop
        outRect.bottom = spacingBottom
    }

    fun interface OnItemDecorationListener {
        fun onPositionHighLight(position: Int)
    }
}
