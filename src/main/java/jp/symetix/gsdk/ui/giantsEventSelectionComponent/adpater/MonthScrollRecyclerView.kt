/*
 * Provides a RecyclerView for the month strip that keeps an enclosing scrolling parent from taking
 * over gestures, and scrolls a chosen month to a fixed inset from the start.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.gsdk.R

class MonthScrollRecyclerView : RecyclerView {
    /**
     * Read lazily, once, because resources are only needed after the view has a context.
     */
    private val offset by lazy { context.resources.getDimensionPixelSize(R.dimen.gsdk_month_item_size) }
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Keep the parent from intercepting touches while a gesture is in progress here
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // ACTION_MASK removes the pointer-index bits, so multi-touch variants still match these
        // cases.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * When the row is laid out, it scrolls smoothly so the row's left edge sits one item width
     * from the start. For example, x=400 with an item size of 100 scrolls by 300. Otherwise it
     * jumps with the same offset, which requires a LinearLayoutManager. The default
     * Integer.MIN_VALUE lets RecyclerView choose the duration.
     */
    fun snapScrollByPosition(position: Int, duration: Int = Integer.MIN_VALUE) {
        val view = layoutManager?.findViewByPosition(position)
        if (view != null) {
            val distanceToScroll = view.x.toInt() - context.resources.getDimensionPixelSize(R.dimen.gsdk_month_item_size)
            smoothScrollBy(distanceToScroll, 0, null, duration)
        } else {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
        }
    }
}
