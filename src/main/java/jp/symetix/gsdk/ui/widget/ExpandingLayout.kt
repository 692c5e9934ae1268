/*
 * A LinearLayout that reports whether its parent measures its height unconstrained (Expanded) or
 * constrained (Collapsed), and can cap that height. onMeasure signals the listener only when the
 * incoming height mode changes. It then measures with the cap, if one is set, in place of the
 * parent's spec.
 */
package jp.symetix.gsdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

internal class ExpandingLayout : LinearLayout {
    private var mOnExpandingChangedListener: OnExpandingChangedListener? = null
    /**
     * -1 matches no MeasureSpec mode, so the first measure always counts as a change.
     */
    private var mCurrentHeightSpecMode: Int = -1

    enum class ExpandingState {
        Collapsed,
        Expanded
    }

    interface OnExpandingChangedListener {
        fun onExpandingChanged(expandingState: ExpandingState)
    }

    var expandedHeight: Int = -1

    constructor (context: Context) : super(context)
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor (context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec)

        if (mCurrentHeightSpecMode != heightSpecMode) {
            // With no listener the new mode is still recorded, so a listener set later hears
            // nothing until the mode changes again.
            mOnExpandingChangedListener?.let {
                val newExpandingState: ExpandingState =
                    if (heightSpecMode == View.MeasureSpec.UNSPECIFIED) {
                        ExpandingState.Expanded
                    } else {
                        ExpandingState.Collapsed
                    }

                it.onExpandingChanged(newExpandingState)
            }

            mCurrentHeightSpecMode = heightSpecMode
        }

        // Any value above 0 replaces both the size and the mode of the parent's spec. For example,
        // 300 under a parent's EXACTLY 500 measures AT_MOST 300. The reported state still follows
        // the parent's mode.
        val newMeasureSpec: Int =
            if (expandedHeight > 0) View.MeasureSpec.makeMeasureSpec(
                expandedHeight,
                View.MeasureSpec.AT_MOST
            ) else
                heightMeasureSpec

        super.onMeasure(widthMeasureSpec, newMeasureSpec)
    }

    fun setOnExpandingChangedListener(listener: OnExpandingChangedListener) {
        this.mOnExpandingChangedListener = listener
    }
}
