/*
 * Maps an SVG point to WebView coordinates by multiplying both axes by the node's targetScale, for
 * example (10, 20) at scale 2 gives (20, 40); targetScale must be non-null.
 */
package jp.symetix.seatselection.ui.seatSelection

import android.graphics.PointF
import jp.symetix.seatselection.ui.webviewsvg.CoordinateHelper
import jp.symetix.seatselection.ui.webviewsvg.model.SvgNode

class NodeCoordinateHelper(val svgNode: SvgNode): CoordinateHelper {
    override fun svgPointToWebViewPoint(svgPoint: PointF): PointF {
        return PointF(
            svgPoint.x * svgNode.targetScale!!,
            svgPoint.y * svgNode.targetScale!!,
        )
    }
}
