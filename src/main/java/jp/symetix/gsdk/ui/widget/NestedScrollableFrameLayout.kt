/*
 * Decides which view owns a drag. It compares the movement from the down point with the touch
 * slop, then asks the first child whether it can scroll in the drag direction. Its own
 * interception stays FrameLayout's default. It only switches the parent's disallow flag.
 */
package jp.symetix.gsdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue

/**
 * Hosts a horizontally scrolling pager or list inside another pager: while its first child can
 * still scroll in the drag direction, the parents are asked not to take the touch.
 */
class NestedScrollableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A movement within this many pixels of the down point in both axes leaves the flag as it was
     * set on down.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // With no child, the parent's flag is never changed.
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    // The gesture is claimed on down, so the parent cannot take it before the
                    // direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                        // A drag with equal dx and dy counts as vertical, because the test is
                        // strictly greater.
                        val horizontal = dx.absoluteValue > dy.absoluteValue
                        val canScroll = if (horizontal) {
                            // A positive dx is a drag to the right, which reveals content toward
                            // the start, so the direction is -1. For example, dx 30 checks whether
                            // the child can scroll back.
                            child.canScrollHorizontally(if (dx > 0) -1 else 1)
                        } else {
                            child.canScrollVertically(if (dy > 0) -1 else 1)
                        }
                        // If the child is already at its edge, the flag is cleared so the outer
                        // pager can take the gesture.
                        parent.requestDisallowInterceptTouchEvent(canScroll)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
