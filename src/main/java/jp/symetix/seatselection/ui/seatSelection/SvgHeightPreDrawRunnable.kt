/*
 * Runnable that stores the view's current height as the fragment's SVG height with the seat sheet
 * collapsed, then logs that height at debug level.
 */
package jp.symetix.seatselection.ui.seatSelection

import android.util.Log
import android.view.View

class SvgHeightPreDrawRunnable(val view: View, val fragment: SeatSelectionFragment): Runnable {
    override fun run() {
        fragment.svgHeightWhenSeatCollapsed = view.height
        Log.d("S1", "Svg height collapsed: ${fragment.svgHeightWhenSeatCollapsed}")
    }
}
