/*
 * Turns a view's raw touch events into four directional swipe callbacks. Every event goes to a
 * GestureDetector, and its inner listener sorts each fling by the axis that moved further. A fling
 * counts as a swipe only when it travels more than SWIPE_THRESHOLD and moves faster than
 * SWIPE_VELOCITY_THRESHOLD. Subclasses override the onSwipe* methods they need; the others do
 * nothing.
 */
package jp.symetix.gsdk.ui.widget.swipe

import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import kotlin.math.abs

/*
Detects fling gestures and dispatches them to the onSwipe* callbacks
 */
open class OnSwipeTouchListener(ctx: Context) : OnTouchListener {
    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }

    /**
     * The detector's return value decides whether the view consumes the event, so the whole
     * gesture depends on the listener below.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : SimpleOnGestureListener() {
        /**
         * Returning true on down makes onTouch consume ACTION_DOWN, so the view keeps receiving
         * the move and up events that onFling needs.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // When both absolute differences are equal, the vertical branch is used. Example:
                // a fling from (50, 300) to (400, 320) with velocityX 800 gives diffX 350 against
                // diffY 20, and start x 50 ≤ 100, so onSwipeRight fires. The same fling starting
                // at x 150 fires nothing.
                if (abs(diffX) > abs(diffY)) {
                    // Horizontal swipes only count when they start near the left edge
                    if (e1.x <= SWIPE_THRESHOLD && abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                            result = true
                        } else {
                            onSwipeLeft()
                            result = true
                        }
                    }
                } else {
                    if (abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom()
                            result = true
                        } else {
                            onSwipeTop()
                            result = true
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // True only when a callback was dispatched.
            return result
        }
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}

    companion object {
        /**
         * This one value limits both the travel distance and how far from x = 0 a horizontal swipe
         * may start. It is compared directly with MotionEvent coordinates, which are in pixels.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
