/*
 * Clips the drawing of its children to a rectangle whose two top corners share one radius and two
 * bottom corners another, set in pixels through the setters, each of which redraws. Only children
 * are clipped, because the frame's own background is drawn before dispatchDraw and keeps square
 * corners.
 */
package jp.symetix.edsdk.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that clips its children to rounded top and bottom corners.
 */
class RoundedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var topRadius = 0f
    private var bottomRadius = 0f
    private val path = Path()

    fun setTopCornerRadius(px: Int) {
        topRadius = px.toFloat()
        invalidate()
    }

    fun setBottomCornerRadius(px: Int) {
        bottomRadius = px.toFloat()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        path.reset()
        // Eight values are x/y radius pairs clockwise from top-left, so the first four round the
        // top corners and the rest the bottom ones.
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius),
            Path.Direction.CW
        )
        val count = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        // Restoring removes the clip so drawing after the children is not cut.
        canvas.restoreToCount(count)
    }
}
