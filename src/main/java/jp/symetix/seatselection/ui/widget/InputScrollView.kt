/*
 * Scrolls so that a given view's bottom edge, plus extra padding, lines up with the bottom of this
 * scroll view's viewport. Both scroll methods focus the view first and then compute the offset
 * with calculateScrollPosition. The smooth variant posts its work to the UI thread queue, so the
 * offset is read later rather than at call time, and it then passes the view to
 * scrollToViewCallback.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import jp.symetix.seatselection.utils.ScreenUtils

class InputScrollView : NestedScrollView {

    val TAG = "InputScrollView"

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var scrollToViewCallback: (View) -> Unit = {}

    /**
     * The default padding is 12dp converted to pixels.
     */
    fun scrollToViewBottom(view: View, extraPadding: Int = ScreenUtils.dpToPx(12).toInt()) {
        view.requestFocus()
        scrollTo(0, calculateScrollPosition(view, extraPadding))
    }

    fun smoothScrollToViewBottom(view: View, extraPadding: Int = ScreenUtils.dpToPx(12).toInt()) {
        view.requestFocus()
        post {
            smoothScrollTo(0, calculateScrollPosition(view, extraPadding))
            scrollToViewCallback(view)
        }
    }

    private fun calculateScrollPosition(view: View, extraPadding: Int): Int {
        // Views nested below the direct content child are measured by their parent's bottom
        val fViewAdjustAdditional = if (view.parent == children.firstOrNull()) {
            view
        } else {
            view.parent as View
        }
        // For example, a bottom of 900, a viewport height of 600 and padding of 30 give a scroll
        // offset of 330.
        return fViewAdjustAdditional.bottom - height + extraPadding
    }

    /**
     * This replaces any earlier callback. It is called only by smoothScrollToViewBottom.
     */
    fun setOnScrollToViewCallback(callback: (View) -> Unit) {
        scrollToViewCallback = callback
    }
}
