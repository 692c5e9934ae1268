/*
 * Turns raw touch events on a view into four swipe callbacks that subclasses override. onTouch
 * hands every event to a GestureDetector built in init around the inner GestureListener, which
 * claims each gesture at the down event and then sorts the fling by its dominant axis, its
 * distance and its speed.
 */
package jp.symetix.seatselection.ui.widget.swipe

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
open class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true makes onTouch report the down event as consumed, so the view keeps
         * sending the rest of the gesture and a fling can be detected.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // The larger of the two displacements picks the axis, so a fling with diffX 120
                // and diffY 80 is treated as horizontal.
                if (abs(diffX) > abs(diffY)) {
                    // Horizontal swipes only count when they start near the left edge
                    if (e1.x > SWIPE_THRESHOLD) return false
                    // SWIPE_THRESHOLD serves both as the edge width above and as the minimum
                    // travel in pixels here; for example, start x 50, end x 250 and velocityX 800
                    // give diffX 200 and call onSwipeRight.
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                // Any exception is printed and the fling is reported as not handled.
                exception.printStackTrace()
            }
            return result
        }
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }
}
