/*
 * Contract for a view drawn onto a canvas through a Matrix, where draw position, bounding
 * rectangle and touch test are all computed for that same matrix.
 */
package jp.symetix.seatselection.ui.webviewsvg.highlight

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF

interface IChartView {
    fun drawView(canvas: Canvas, matrix: Matrix)
    fun getDrawPosition(matrix: Matrix): PointF
    fun getRectFView(matrix: Matrix): RectF
    fun isTouchInside(eX: Float, eY: Float, matrix: Matrix): Boolean
}
