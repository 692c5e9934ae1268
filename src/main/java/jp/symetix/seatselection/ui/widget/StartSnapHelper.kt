/*
 * Snaps a vertical list so that a row's top lines up with the list's top padding edge.
 * findSnapView picks the first visible row if at least half of it shows, otherwise the next row.
 * It picks nothing once the last item is fully visible. calculateDistanceToFinalSnap gives the
 * vertical scroll that brings the chosen view's top to that edge.
 */
package jp.symetix.seatselection.ui.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/** Snaps the item nearest the list's start edge (rather than its centre) to that edge. */
open class StartSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val helper = OrientationHelper.createVerticalHelper(layoutManager)
        return intArrayOf(0, helper.getDecoratedStart(targetView) - helper.startAfterPadding)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val manager = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) return null
        val view = manager.findViewByPosition(first) ?: return null
        val helper = OrientationHelper.createVerticalHelper(manager)
        val visible = helper.getDecoratedEnd(view) - helper.startAfterPadding
        // For example, a 100 px row with 60 px still showing snaps to itself, while with 40 px
        // showing the next row snaps.
        return if (visible >= helper.getDecoratedMeasurement(view) / 2) view else manager.findViewByPosition(first + 1)
    }
}
