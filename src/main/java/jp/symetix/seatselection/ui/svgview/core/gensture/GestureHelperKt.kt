/*
 * Maps points and rectangles through a Matrix or its inverse, returning new objects so the inputs
 * stay unmodified, plus a point-to-point offset.
 */
@file:JvmName("GestureHelperKt")

package jp.symetix.seatselection.ui.svgview.core.gensture

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF

fun Matrix.mapPointF(pointF: PointF): PointF {
    return floatArrayOf(pointF.x, pointF.y).also {
        mapPoints(it)
    }.run {
        PointF(this[0], this[1])
    }
}

fun Matrix.originPointF(pointF: PointF): PointF {
    val inverse = Matrix().also {
        // If the matrix cannot be inverted, inverse stays the identity and the point comes back
        // unchanged.
        invert(it)
    }
    return floatArrayOf(pointF.x, pointF.y).also {
        inverse.mapPoints(it)
    }.run {
        PointF(this[0], this[1])
    }
}

fun Matrix.getRectF(rectF: RectF): RectF {
    return RectF(rectF.left, rectF.top, rectF.right, rectF.bottom).also {
        mapRect(it)
    }
}

/**
 * Offset from the receiver to the argument: (1,2) to (4,6) gives dx 3 and dy 4.
 */
fun PointF.getDistance(pointF: PointF) = Distance(pointF.x - x, pointF.y - y)
