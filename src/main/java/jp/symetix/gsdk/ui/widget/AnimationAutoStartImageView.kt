/*
 * An ImageView that starts any AnimationDrawable it shows, as image or as background, with no
 * separate start call. Whenever the drawable state changes or an image resource is set, both
 * drawables are checked, and any that is an idle AnimationDrawable is started.
 * stopAnimationOfDrawable is the manual counterpart.
 */
package jp.symetix.gsdk.ui.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

internal class AnimationAutoStartImageView : ImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        startAnimationOfDrawable(drawable);
        startAnimationOfDrawable(background);
    }

    private fun startAnimationOfDrawable(drawable: Drawable?) {
        if (drawable == null) {
            return;
        }

        // Checks current rather than the drawable itself, so an AnimationDrawable inside a
        // selector is started for whichever state is active.
        if (!(drawable.current is AnimationDrawable)) {
            return;
        }

        val animationDrawable: AnimationDrawable = drawable.current as AnimationDrawable
        if (!animationDrawable.isRunning) {
            animationDrawable.start();
        }
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId);
        startAnimationOfDrawable(drawable);
        startAnimationOfDrawable(background);
    }

    /**
     * Only the image drawable is stopped; a background animation keeps running.
     */
    fun stopAnimationOfDrawable() {
        if (drawable == null) {
            return;
        }

        if (!(drawable.current is AnimationDrawable)) {
            return;
        }

        val animationDrawable: AnimationDrawable = drawable.current as AnimationDrawable;
        if (animationDrawable.isRunning) {
            animationDrawable.stop();
        }
    }
}
