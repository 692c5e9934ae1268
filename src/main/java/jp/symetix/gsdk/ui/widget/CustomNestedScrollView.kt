/*
 * A NestedScrollView that reports when it reaches its top or bottom, then holds further drags
 * until the finger is lifted. Each constructor installs the same scroll listener. On reaching
 * scroll 0 or the computed bottom, it clears allowParentScroll and calls the boundary callback.
 * While that flag is false, onTouchEvent swallows ACTION_MOVE events, so the view scrolls no
 * further in that gesture.
 */
package jp.symetix.gsdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

internal class CustomNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context) {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val child = v.getChildAt(0)
            // Needs at least one child. For example, child 1500, view 600 and paddingBottom 40
            // give 940. If the child fits, e.g. child 560, the result is 0, and both TOP and
            // BOTTOM fire at scroll 0.
            val maxScrollY = child.measuredHeight - v.measuredHeight + v.paddingBottom
            if (scrollY == 0) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            if (scrollY == maxScrollY) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val child = v.getChildAt(0)
            val maxScrollY = child.measuredHeight - v.measuredHeight + v.paddingBottom
            if (scrollY == 0) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            if (scrollY == maxScrollY) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val child = v.getChildAt(0)
            val maxScrollY = child.measuredHeight - v.measuredHeight + v.paddingBottom
            if (scrollY == 0) {
                allowParentScroll = false
                boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }
            if (scrollY == maxScrollY) {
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

    /**
     * Within this class it is cleared only by the scroll listener at an edge. While false, move
     * events are consumed without scrolling.
     */
    var allowParentScroll = true

    /**
     * When null, edges are still detected and allowParentScroll is still cleared; only the
     * notification is skipped.
     */
    private var boundaryCallback: ReachBoundaryCallback? = null
    fun getBoundaryCallback(): ReachBoundaryCallback? {
        return boundaryCallback
    }

    fun setBoundaryCallback(boundaryCallback: ReachBoundaryCallback?) {
        this.boundaryCallback = boundaryCallback
    }


    /**
     * Only ACTION_UP or ACTION_CANCEL sets allowParentScroll back to true. That happens before the event is passed
     * on, so the next gesture scrolls normally.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            allowParentScroll = true
            return super.onTouchEvent(ev)
        }

        if (!allowParentScroll && ev.action == MotionEvent.ACTION_MOVE) {
            return true
        }
        return super.onTouchEvent(ev)
    }

}
