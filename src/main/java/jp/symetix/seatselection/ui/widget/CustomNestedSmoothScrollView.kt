/*
 * Scroll view that reports every scroll change, and each arrival at the top or bottom, to one
 * callback. Unlike CustomNestedScrollView, reaching a boundary here leaves allowParentScroll
 * unchanged. The flag changes only when it is set from outside or reset on ACTION_UP, and while it
 * is false, onTouchEvent consumes ACTION_MOVE events.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class CustomNestedSmoothScrollView : NestedScrollView {

    /**
     * Only ACTION_UP resets this, not ACTION_CANCEL, so after a cancelled gesture moves stay
     * blocked until a later lift.
     */
    var allowParentScroll = true
    var boundaryCallback: ReachBoundaryCallback? = null

    constructor(context: Context) : super(context) {
        this.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            boundaryCallback?.onScrollChanged()
            val view = v.getChildAt(0)
            // Bottom offset is the child height minus the view height plus the bottom padding;
            // scrollY must match it exactly for BOTTOM.
            val diff = view.measuredHeight - v.measuredHeight + v.paddingBottom
            if (scrollY == 0) {
                boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            if (scrollY == diff) {
                boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        })
    }

    /**
     * Installs the same listener as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            boundaryCallback?.onScrollChanged()
            val view = v.getChildAt(0)
            val diff = view.measuredHeight - v.measuredHeight + v.paddingBottom
            if (scrollY == 0) {
                boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            if (scrollY == diff) {
                boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        })
    }

    /**
     * Installs the same listener as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            boundaryCallback?.onScrollChanged()
            val view = v.getChildAt(0)
            val diff = view.measuredHeight - v.measuredHeight + v.paddingBottom
            if (scrollY == 0) {
                boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            if (scrollY == diff) {
                boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        })
    }

    interface ReachBoundaryCallback {
        fun onReachBoundary(boundaryType: BoundaryType)
        fun onScrollChanged()
    }

    enum class BoundaryType {
        TOP, BOTTOM
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The lifting event still goes to NestedScrollView after the reset, so its release
        // handling runs.
        if (ev!!.action == MotionEvent.ACTION_UP) {
            allowParentScroll = true
            return super.onTouchEvent(ev)
        }

        if (allowParentScroll == false && ev.action == MotionEvent.ACTION_MOVE) {
            return true
        }
        return super.onTouchEvent(ev)
    }
}
