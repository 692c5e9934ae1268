/*
 * Callbacks for touch gestures: taps, double taps, long presses and flings carry touch points,
 * while scale, drag, matrix and status calls report transform changes and
 * TouchViewHelper.GestureStatus.
 */
package jp.symetix.seatselection.ui.svgview.core.gensture

import android.graphics.Matrix
import android.graphics.PointF

interface OnGestureListener {
    fun onSingleTapUp(pointF: PointF)

    fun onDoubleTap(pointF: PointF)

    fun onScale(scaleX: Float, scaleY: Float, focusX: Float, focusY: Float)

    fun onDrag(dx: Float, dy: Float)

    fun onLongPress(pointF: PointF)

    fun onMatrix(matrix: Matrix)

    fun onGestureStatus(gestureStatus: TouchViewHelper.GestureStatus)

    fun onFling(
        downPoint: PointF,
        movePoint: PointF,
        velocityX: Float,
        velocityY: Float
    )
}
