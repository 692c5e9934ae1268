/*
 * Turns a drag into at most one swipe callback per touch sequence. Each scroll update measures the
 * total offset from the down event, and the larger axis decides between horizontal and vertical.
 * Once that axis passes 200 pixels, the matching hook fires. The down time of the first event is
 * remembered so that later updates from the same drag are ignored. Subclasses override only the
 * hooks they need; the others do nothing.
 */
package jp.symetix.seatselection.ui.widget

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

abstract class CustomGestureListener : GestureDetector.SimpleOnGestureListener() {
    /**
     * Down time of the drag that already fired a swipe; -1 until the first swipe.
     */
    private var swipedDownTime = -1L

    /**
     * Called repeatedly during one drag; the matching callback runs once, the first time the drag
     * passes the threshold. Always returns false.
     */
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        var result = false
        try {
            if (e1.downTime == swipedDownTime) return false
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x
            // Ties go to the vertical axis: with diffX 150 and diffY 150, the else branch tests
            // diffY.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SWIPE_THRESHOLD) {
                    swipedDownTime = e1.downTime
                    if (diffX > 0) {
                        onSwipeRight()
                    } else {
                        onSwipeLeft()
                    }
                }
            } else if (abs(diffY) > SWIPE_THRESHOLD) {
                swipedDownTime = e1.downTime
                if (diffY > 0) {
                    onSwipeDown()
                } else {
                    onSwipeUp()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return result
    }

    protected open fun onSwipeLeft() {}

    protected open fun onSwipeRight() {}

    protected open fun onSwipeDown() {}

    protected open fun onSwipeUp() {}

    companion object {
        private const val SWIPE_THRESHOLD: Int = 200
    }
}
