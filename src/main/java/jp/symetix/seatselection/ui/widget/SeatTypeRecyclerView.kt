/*
 * A RecyclerView that claims touch gestures from its parent as soon as they start. When
 * smooth-scrolled to a position, it brings that item to the top of the list.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SeatTypeRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
        // SNAP_TO_START aligns the target item's top with the top of the list.
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // On ACTION_DOWN, this asks the parent not to intercept, so an enclosing scroller cannot
        // take the gesture. The base class still handles the event afterwards.
        if (e.action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
    }

    override fun smoothScrollToPosition(position: Int) {
        // One scroller instance is reused. If no layout manager is set, nothing happens.
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }
}
