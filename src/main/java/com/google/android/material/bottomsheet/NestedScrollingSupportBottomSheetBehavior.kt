/*
 * Adds a locked switch to the bottom sheet behaviour. While locked, interception, touch handling
 * and the start of nested scrolls are refused before the base behaviour sees them.
 */
package com.google.android.material.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A bottom sheet behaviour of the SDK's detail and search sheets. While locked it ignores drags,
 * so the pagers and lists inside the sheet keep their own scrolling.
 */
class NestedScrollingSupportBottomSheetBehavior<V : View>(
    context: Context,
    attrs: AttributeSet?
) : BottomSheetBehavior<V>(context, attrs) {

    /**
     * Locking during a nested scroll that was already accepted does not stop that scroll, because
     * onNestedPreScroll and onNestedScroll are not overridden.
     */
    var locked: Boolean = false

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onTouchEvent(parent, child, event)

    /**
     * Returning false means CoordinatorLayout sends none of this gesture's nested scroll calls to
     * this behaviour.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): NestedScrollingSupportBottomSheetBehavior<V> {
            // Throws IllegalArgumentException rather than a cast error when the view is outside a
            // CoordinatorLayout or carries another behaviour; V is not checked at runtime.
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? NestedScrollingSupportBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with NestedScrollingSupportBottomSheetBehavior")
        }
    }
}
