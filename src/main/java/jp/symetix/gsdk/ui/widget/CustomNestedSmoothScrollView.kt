/*
 * A NestedScrollView that reports every scroll change, and each arrival at the top or bottom edge,
 * to a single callback. The listener installed by each constructor first calls onScrollChanged,
 * then compares scrollY with 0 and with the computed bottom. Unlike CustomNestedScrollView,
 * reaching an edge here leaves allowParentScroll untouched.
 */
package jp.symetix.gsdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

internal class CustomNestedSmoothScrollView : NestedScrollView {

    constructor(context: Context) : super(context) {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            this.boundaryCallback?.onScrollChanged()
            val child = v.getChildAt(0)
            // For example, child 1200, view 500 and paddingBottom 0 give 700, so BOTTOM fires only
            // when scrollY is exactly 700.
            val maxScrollY = child.measuredHeight - v.measuredHeight + v.paddingBottom
            if (scrollY == 0) {
                this.boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            if (scrollY == maxScrollY) {
                this.boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            this.boundaryCallback?.onScrollChanged()
            val child = v.getChildAt(0)
            val maxScrollY = child.measuredHeight - v.measuredHeight + v.paddingBottom
            if (scrollY == 0) {
                this.boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            if (scrollY == maxScrollY) {
                this.boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            this.boundaryCallback?.onScrollChanged()
            val child = v.getChildAt(0)
            val maxScrollY = child.measuredHeight - v.measuredHeight + v.paddingBottom
            if (scrollY == 0) {
                this.boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            if (scrollY == maxScrollY) {
                this.boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        })
    }

    interface ReachBoundaryCallback {
        fun onReachBoundary(boundaryType: BoundaryType)
        /**
         * Called on every scroll change, before any boundary call for the same change.
         */
        fun onScrollChanged()
    }

    enum class BoundaryType {
        TOP, BOTTOM
    }

    /**
     * Nothing in this class sets it to false, so onTouchEvent swallows ACTION_MOVE only after a
     * caller clears it. It is reset on ACTION_UP but not on ACTION_CANCEL.
     */
    var allowParentScroll = true

    private var boundaryCallback: ReachBoundaryCallback? = null
    fun getBoundaryCallback(): ReachBoundaryCallback? {
        return boundaryCallback
    }

    fun setBoundaryCallback(boundaryCallback: ReachBoundaryCallback?) {
        this.boundaryCallback = boundaryCallback
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            allowParentScroll = true
            return super.onTouchEvent(ev)
        }

        if (!allowParentScroll && ev.action == MotionEvent.ACTION_MOVE) {
            return true
        }
        return super.onTouchEvent(ev)
    }
}
