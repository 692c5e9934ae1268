/*
 * Describes one node's rectangle in SVG coordinates, with x, y at the top-left and width and
 * height extending right and down. Corners and center are converted to WebView coordinates through
 * a CoordinateHelper. Hit tests and widths compare the converted points, so the helper's mapping
 * decides the result.
 */
package jp.symetix.seatselection.ui.webviewsvg.model

import jp.symetix.seatselection.ui.seatSelection.NodeCoordinateHelper

import android.graphics.PointF
import android.graphics.RectF

import jp.symetix.seatselection.ui.webviewsvg.CoordinateHelper

data class SvgNode(
    val id: String,
    var x: Float,
    var y: Float,
    var width: Float,
    var height: Float,
    /**View port scale */
    var targetScale: Float? = null
) {
    /**
     * Get point of top left node in relative drawSVG.
     */
    private fun topLeft(): PointF {
        return PointF(x, y)
    }

    /**
     * Get point of bottom right node in relative drawSVG.
     */
    private fun bottomRight(): PointF {
        return PointF(x + width, y + height)
    }

    /**
     * Get point of center node in relative drawSVG.
     */
    private fun centerPoint(): PointF {
        // Example: x 10 and width 20 give a center x of 20.
        return PointF(x + (width / 2), y + (height / 2))
    }

    fun topLeftInWebView(coordinateHelper: CoordinateHelper): PointF {
        return coordinateHelper.svgPointToWebViewPoint(topLeft())
    }

    fun bottomRightInWebView(coordinateHelper: CoordinateHelper): PointF {
        return coordinateHelper.svgPointToWebViewPoint(bottomRight())
    }

    fun centerInWebView(coordinateHelper: CoordinateHelper): PointF {
        return coordinateHelper.svgPointToWebViewPoint(centerPoint())
    }

    fun isClickedInside(
        coordinateHelper: CoordinateHelper,
        clickedPoint: PointF
    ): Boolean {
        // RectF.contains returns false unless left is less than right and top is less than bottom,
        // so a mapping that flips an axis makes every click miss.
        val rect = RectF()
        rect.left = topLeftInWebView(coordinateHelper).x
        rect.top = topLeftInWebView(coordinateHelper).y
        rect.right = bottomRightInWebView(coordinateHelper).x
        rect.bottom = bottomRightInWebView(coordinateHelper).y

        return rect.contains(clickedPoint.x, clickedPoint.y)
    }

    fun getWidthInWebView(coordinateHelper: CoordinateHelper): Float {
        // Example: SVG x 10 and width 20, mapped at scale 2 with no shift, give 60 minus 20, a
        // width of 40.
        return bottomRightInWebView(coordinateHelper).x - topLeftInWebView(coordinateHelper).x
    }

    /** Maps this node's SVG points at its own [targetScale]. */
    fun targetScaleCoordinateHelper(coordinateHelper: CoordinateHelper): CoordinateHelper = NodeCoordinateHelper(this)
}
