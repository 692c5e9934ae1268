/*
 * Coordinator layout whose whole subtree can be made untouchable. While isDisableTouch is true,
 * dispatchTouchEvent reports every event as handled without passing it on.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.coordinatorlayout.widget.CoordinatorLayout

class DisableTouchCoordinatorLayout : CoordinatorLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var isDisableTouch: Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return when {
            isDisableTouch -> true
            else -> super.dispatchTouchEvent(ev)
        }
    }
}
