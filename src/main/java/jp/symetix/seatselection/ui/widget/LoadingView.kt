/*
 * Inflates the loading-state layout into itself when constructed, and lets callers recolour its
 * inner container through the shared mode-aware background helper.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import jp.symetix.seatselection.R
import jp.symetix.seatselection.utils.applyBackgroundColorBasedOnMode

class LoadingView constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    init {
        View.inflate(context, R.layout.sssdk_loading_state, this)
    }

    fun setBackgroundColorChange(color: Int) {
        // The container is looked up on every call.
        val rlContainer = findViewById<LinearLayout>(R.id.rl_container)
        applyBackgroundColorBasedOnMode(rlContainer, color)
    }
}
