/*
 * Reads entries from a Matrix, copying all nine values on each call, and derives its x scale.
 */
package jp.symetix.seatselection.ui.svgview.core.gensture

import android.graphics.Matrix
import kotlin.math.pow
import kotlin.math.sqrt

object GestureHelper {
    fun getScale(matrix: Matrix): Float {
        // sqrt(scaleX² + skewY²) does not change under rotation: scale 2 rotated 90° stores 0 and
        // 2, which gives 2.
        return sqrt(getValue(matrix, Matrix.MSCALE_X).pow(2) + getValue(matrix, Matrix.MSKEW_Y).pow(2))
    }

    fun getValue(matrix: Matrix, whichValue: Int): Float {
        val matrixValues = FloatArray(9)
        matrix.getValues(matrixValues)
        return matrixValues[whichValue]
    }
}
