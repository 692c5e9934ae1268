/*
 * Keeps frame animations playing without a manual start call. Whenever the drawable state changes
 * or a new image resource is set, both the foreground drawable and the background are checked, and
 * a current layer that is a stopped AnimationDrawable is started. Stopping is manual and covers
 * only the foreground drawable, so the next state change or setImageResource starts it again.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

class AnimationAutoStartImageView : ImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        startAnimationOfDrawable(drawable)
        startAnimationOfDrawable(background)
    }

    private fun startAnimationOfDrawable(drawable: Drawable?) {
        if (drawable == null) return
        (drawable.current as? AnimationDrawable)?.let {
            // This runs on every state change, so animations that are already playing are skipped.
            if (!it.isRunning) it.start()
        }
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        startAnimationOfDrawable(drawable)
        startAnimationOfDrawable(background)
    }

    /**
     * Does nothing when no drawable is set or its current layer is not an AnimationDrawable.
     */
    fun stopAnimationOfDrawable() {
        (drawable?.current as? AnimationDrawable)?.let {
            if (it.isRunning) it.stop()
        }
    }
}
