/*
 * Scrolls a horizontal list so an item lands near its left edge, animating when the item's view is
 * laid out and jumping by position when it is not.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.seatselection.R

class SnapScrollRecyclerView: RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun snapScrollByPosition(position: Int, duration: Int = UNDEFINED_DURATION) {
        val viewHolder = layoutManager?.findViewByPosition(position)
        viewHolder?.let { vh ->
            val scrollX = vh.x.toInt() - context.resources.getDimensionPixelSize(R.dimen.sssdk_area_tab_width) * 2
            smoothScrollBy(scrollX, 0, null, duration)
        } ?: run {
            (this.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
        }
    }

    private val offset: Int by lazy{ context.resources.getDimensionPixelSize(R.dimen.sssdk_area_tab_width) }
}
