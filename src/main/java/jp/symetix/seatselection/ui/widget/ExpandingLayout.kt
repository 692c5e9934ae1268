package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ExpandingLayout : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    enum class ExpandingState {
        Collapsed, Expanded
    }

    interface OnExpandingChangedListener {
        fun onExpandingChanged(expandingState: ExpandingState)
    }

    private var onExpandingChangedListener: OnExpandingChangedListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED height mode is reported as expanded, any other mode as collapsed.
        // With a positive expandedHeight, the height is limited to it through an AT_MOST spec.
        val measureSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        // Only broadcast the changing on the mode changed.
        if (currentHeightSpecMode != measureSpecMode) {
            // Runs inside the measure pass, before this view measures itself.
            onExpandingChangedListener?.onExpandingChanged(
                when {
                    measureSpecMode == MeasureSpec.UNSPECIFIED -> ExpandingState.Expanded
                    else -> ExpandingState.Collapsed
                }
            )
            currentHeightSpecMode = measureSpecMode
        }

        // Replaces the parent's spec whatever its mode: expandedHeight 600 gives AT_MOST 600 even
        // when the parent asked for EXACTLY 400. Zero or less keeps the parent's spec.
        val measuredHeightSpec = when (expandedHeight > 0) {
            true -> MeasureSpec.makeMeasureSpec(expandedHeight, MeasureSpec.AT_MOST)
            else -> heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, measuredHeightSpec)
    }

    var expandedHeight = -1
    /**
     * -1 matches no MeasureSpec mode, so the first measure always notifies.
     */
    private var currentHeightSpecMode = -1

    fun setOnExpandingChangedListener(listener: OnExpandingChangedListener) {
        onExpandingChangedListener = listener
    }
}
