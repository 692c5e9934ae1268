package com.google.android.material.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** The seat-type list sheet of the seat selection screen: only expanded or collapsed. */
class ViewTicketBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun from(view: View): ViewTicketBottomSheetBehavior<View> =
            (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as ViewTicketBottomSheetBehavior<View>
    }
}
