/*
 * Converts a point from SVG drawing coordinates into WebView coordinates; SvgNode uses it for all
 * its on-screen geometry.
 */
package jp.symetix.seatselection.ui.webviewsvg

import android.graphics.PointF

interface CoordinateHelper {
    fun svgPointToWebViewPoint(svgPoint: PointF): PointF
}
