/*
 * Scroll view that tells a listener when it reaches its top or bottom, then swallows drag moves
 * until the gesture ends. The scroll listener, installed the same way by all three constructors,
 * sets allowParentScroll to false at either boundary. onTouchEvent then consumes ACTION_MOVE while
 * that flag is false, and it restores the flag on ACTION_UP or ACTION_CANCEL. The flag is public,
 * so callers can also set it directly.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class CustomNestedScrollView : NestedScrollView {
    /**
     * While this is false, ACTION_MOVE events are consumed in onTouchEvent and never reach
     * NestedScrollView. The scroll listener sets it to false at a boundary, and the end of a
     * gesture sets it back to true.
     */
    var allowParentScroll = true
    /**
     * Called when a scroll change lands at scrollY 0 or exactly at the bottom offset; when it is
     * null, boundaries still block moves but no one is told.
     */
    var boundaryCallback: ReachBoundaryCallback? = null

    constructor(context: Context) : super(context) {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val view = v.getChildAt(0)
            // Bottom offset is the child height minus this view's height plus the bottom padding.
            // For example, a child of 1500, a view of 1000 and padding of 20 give 520, and scrollY
            // must equal 520 exactly to report BOTTOM.
            val diff = view.measuredHeight - v.measuredHeight + v.paddingBottom
            if (scrollY == 0) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            // This is not an else-if: when the content fits and diff is 0, a change to scrollY 0
            // reports TOP and then BOTTOM.
            if (scrollY == diff) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        })
    }

    /**
     * Installs the same boundary listener as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val view = v.getChildAt(0)
            val diff = view.measuredHeight - v.measuredHeight + v.paddingBottom
            if (scrollY == 0) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            if (scrollY == diff) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        })
    }

    /**
     * Installs the same boundary listener as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val view = v.getChildAt(0)
            val diff = view.measuredHeight - v.measuredHeight + v.paddingBottom
            if (scrollY == 0) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            if (scrollY == diff) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        })
    }

    interface ReachBoundaryCallback {
        fun onReachBoundary(boundaryType: BoundaryType)
    }

    enum class BoundaryType {
        TOP, BOTTOM
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Throws on a null event. ACTION_UP or ACTION_CANCEL turns scrolling back on before normal
        // handling so the next gesture can scroll.
        if (ev!!.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            allowParentScroll = true
            return super.onTouchEvent(ev)
        }

        // Returning true claims the move so NestedScrollView never scrolls on it; ACTION_DOWN and
        // other actions still pass through.
        if (allowParentScroll == false && ev.action == MotionEvent.ACTION_MOVE) {
            return true
        }
        return super.onTouchEvent(ev)
    }
}
