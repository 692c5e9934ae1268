/*
 * Runnable that calls triggerOnVisibleRectChange on the fragment's SVG web view when it runs.
 */
package jp.symetix.seatselection.ui.seatSelection

import android.view.View

class TriggerVisibleRectChangeRunnable(val view: View, val fragment: SeatSelectionFragment): Runnable {
    override fun run() {
        fragment.binding.svgView.svgWebView.triggerOnVisibleRectChange()
    }
}
