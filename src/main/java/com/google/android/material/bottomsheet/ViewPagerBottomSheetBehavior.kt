/*
 * Adds nothing to BottomSheetBehavior; its type alone lets from find the sheet's behaviour.
 */
package com.google.android.material.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** The ticket selection sheet that holds the ticket selection screen. */
class ViewPagerBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    companion object {
        /**
         * Casts without checks: a view outside a CoordinatorLayout, or one with another behaviour
         * or none, throws instead of returning null.
         */
        @Suppress("UNCHECKED_CAST")
        fun from(view: View): ViewPagerBottomSheetBehavior<View> =
            (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as ViewPagerBottomSheetBehavior<View>
    }
}
