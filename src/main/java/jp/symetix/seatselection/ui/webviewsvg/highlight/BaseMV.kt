/*
 * Inflates a layout into this ConstraintLayout once, then measures and lays it out at its content
 * size. It draws onto a canvas at a point mapped through a Matrix. position is the anchor before
 * mapping. getDrawPosition maps the anchor and adds offset, so the view sits centered horizontally
 * above it. getRectFView and isTouchInside use the same draw position, so drawing and hit testing
 * agree for a given matrix.
 */
package jp.symetix.seatselection.ui.webviewsvg.highlight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.view.LayoutInflater

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import jp.symetix.seatselection.ui.svgview.core.gensture.mapPointF

abstract class BaseMV<T>(context: Context, @LayoutRes layout: Int) : ConstraintLayout(context),
    IChartView {
    init {
        setupLayoutResource(layout)
    }

    private fun setupLayoutResource(@LayoutRes layout: Int) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(layout, this)
        view.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Measuring with UNSPECIFIED and then calling layout sets width and height to the content
        // size; offset and the hit rectangle both read these values.
        view.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    val position = PointF(0F, 0F)
    val originalPointF = PointF(0F, 0F)
    var data: T? = null


    /**
     * Integer division applies: a 101 by 40 view gives (-50, -40), putting its bottom-center on
     * the mapped anchor.
     */
    val offset: PointF
        get() = PointF(
            (-(width / 2)).toFloat(),
            -height.toFloat()
        )

    override fun drawView(canvas: Canvas, matrix: Matrix) {
        // Restoring to the saved count undoes the translate, so later drawing on the same canvas
        // is not shifted.
        val saveId = canvas.save()
        val draw = getDrawPosition(matrix)
        canvas.translate(draw.x, draw.y)
        draw(canvas)
        canvas.restoreToCount(saveId)
    }

    override fun getDrawPosition(matrix: Matrix): PointF {
        return getDrawPosition(position, matrix)
    }

    /**
     * Example: identity matrix, position (200, 300) and a 100 by 40 view give a draw point of
     * (150, 260).
     */
    fun getDrawPosition(position: PointF, matrix: Matrix): PointF {
        val offset = offset
        val mapPointF = matrix.mapPointF(position)
        return PointF(mapPointF.x + offset.x, mapPointF.y + offset.y)
    }

    /**
     * Get Rect on view
     */
    override fun getRectFView(matrix: Matrix): RectF {
        val draw = getDrawPosition(matrix)
        return RectF(
            draw.x,
            draw.y,
            draw.x +  width ,
            draw.y +  height
        )
    }

    override fun isTouchInside(eX: Float, eY: Float, matrix: Matrix): Boolean {
        val rectFView = getRectFView(matrix)
        return rectFView.contains(eX, eY)
    }
}
