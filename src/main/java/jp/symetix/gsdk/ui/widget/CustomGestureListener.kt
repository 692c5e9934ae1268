/*
 * Turns a scroll gesture into at most one directional swipe callback. onScroll compares the total
 * movement since the down event and picks the dominant axis. Once that distance passes
 * SWIPE_THRESHOLD, it fires the matching hook and remembers the gesture's down time, so the rest
 * of that gesture's scroll events are ignored. Subclasses override only the hooks they need.
 */
package jp.symetix.gsdk.ui.widget

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

abstract class CustomGestureListener : GestureDetector.SimpleOnGestureListener() {
    private var swipedDownTime = -1L

    override fun onScroll(
        e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float
    ): Boolean {
        try {
            if (e1.downTime == swipedDownTime) return false
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x
            // Equal distances fall to the vertical branch. For example, dx 250 and dy -80 gives
            // onSwipeRight, while dx 150 and dy -210 gives onSwipeUp.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SWIPE_THRESHOLD) {
                    swipedDownTime = e1.downTime
                    if (diffX > 0) {
                        onSwipeRight()
                    } else {
                        onSwipeLeft()
                    }
                }
            } else {
                if (abs(diffY) > SWIPE_THRESHOLD) {
                    swipedDownTime = e1.downTime
                    if (diffY > 0) {
                        onSwipeDown()
                    } else {
                        onSwipeUp()
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Always false, so the scroll is never consumed and other handlers still receive it.
        return false
    }

    protected open fun onSwipeRight() {}
    protected open fun onSwipeLeft() {}
    protected open fun onSwipeUp() {}
    protected open fun onSwipeDown() {}

    companion object {
        private const val SWIPE_THRESHOLD = 200
    }
}
