/*
 * Spring-based helpers that move a view to a translation target, pop it in with scale and alpha,
 * and fade it in or out while switching its visibility and enabled state. The translation pair or
 * the fade-out in progress is kept in the view's tag through the two extension properties, so a
 * later call can cancel it before starting a new one.
 */
package jp.symetix.seatselection.utils

import android.graphics.PointF
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

/**
 * The getter returns the tag only when it holds this holder type, else null; the setter replaces
 * any tag the view had, and invisibleAnimation uses the same slot.
 */
var View.translationAnimation: TranslationSpringAnimation?
    get() = this.tag as? TranslationSpringAnimation
    set(value) {
        this.tag = value
    }

/**
 * Springs translationX and translationY to the given values without bounce; a running pair is
 * cancelled first, judged by the X animation alone, and the X end listener clears the stored pair.
 */
fun View.springTranslationAnimation(toPosition: PointF, stiffness: Float = SpringForce.STIFFNESS_LOW) {
    if (this.translationAnimation?.animationX?.isRunning == true) {
        this.translationAnimation?.animationX?.cancel()
        this.translationAnimation?.animationY?.cancel()
    }
    val animationX = SpringAnimation(this, DynamicAnimation.TRANSLATION_X, toPosition.x).apply {

        spring.stiffness = stiffness
        spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
        start()
        addEndListener { animation, canceled, value, velocity ->
            this@springTranslationAnimation.translationAnimation = null
        }
    }
    val animationY = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, toPosition.y).apply {
        spring.stiffness = stiffness
        spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
        start()
    }
    this.translationAnimation = TranslationSpringAnimation(animationX, animationY)

}

fun ViewGroup.addView(childView: View, position: PointF, offset: PointF = PointF()) {
    // Setting x and y stores them as translation from the layout position; position (10, 20) with
    // offset (5, 0) puts the child at (15, 20).
    childView.x = position.x + offset.x
    childView.y = position.y + offset.y
    this.addView(childView)
}

fun View.animationShow() {
    // Alpha uses a softer spring than the two scale springs, which start from 10% size; none of
    // these animations are stored, so they cannot be cancelled through the tag.
    val alphaAnimation = SpringAnimation(this, DynamicAnimation.ALPHA, 1f).apply {
        setStartValue(0f)
        spring.stiffness = SpringForce.STIFFNESS_VERY_LOW
        start()

    }
    val scaleXToAnimation = SpringAnimation(this, DynamicAnimation.SCALE_X, 1f).apply {
        setStartValue(0.1f)
        spring.stiffness = SpringForce.STIFFNESS_LOW
        start()
    }

    val scaleYToAnimation = SpringAnimation(this, DynamicAnimation.SCALE_Y, 1f).apply {
        setStartValue(0.1f)
        spring.stiffness = SpringForce.STIFFNESS_LOW
        start()
    }
}

var View.invisibleAnimation: InvisibleSpringAnimation?
    get() = this.tag as? InvisibleSpringAnimation
    set(value) {
        this.tag = value
    }

fun View.alphaVisibility(isVisible: Boolean) {
    if (isVisible) {
        // Cancelling a pending fade-out runs its end listener, which sets GONE and clears the tag,
        // so VISIBLE is set only afterwards to win.
        if (this.invisibleAnimation?.animation?.isRunning == true) {
            this.invisibleAnimation?.animation?.cancel()
        }
        this.visibility = VISIBLE
        this.isEnabled = true
        SpringAnimation(this, DynamicAnimation.ALPHA, 1f).apply {
            setStartValue(0f)
            spring.stiffness = SpringForce.STIFFNESS_VERY_LOW
            start()
        }
    } else {
        // The view is disabled at once so it ignores input while it fades, and it becomes GONE
        // only when the spring ends.
        this.isEnabled = false
        val animation = SpringAnimation(this, DynamicAnimation.ALPHA, 0f).apply {
            setStartValue(1f)
            spring.stiffness = SpringForce.STIFFNESS_VERY_LOW
            start()
        }.addEndListener { animation, canceled, value, velocity ->
            this@alphaVisibility.visibility = GONE
            this@alphaVisibility.invisibleAnimation = null
        }
        this.invisibleAnimation = InvisibleSpringAnimation(animation)
    }
}

class TranslationSpringAnimation(val animationX: SpringAnimation, val animationY: SpringAnimation)

class InvisibleSpringAnimation(val animation: SpringAnimation)
