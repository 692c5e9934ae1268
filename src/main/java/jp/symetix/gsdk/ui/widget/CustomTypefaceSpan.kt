/*
 * A span that applies a given Typeface for both drawing and measuring, and emulates styles the old
 * typeface had but the new one lacks. The family string only reaches TypefaceSpan; both overrides
 * apply newType instead.
 */
package jp.symetix.gsdk.ui.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

internal class CustomTypefaceSpan(
    family: String,
    private val newType: Typeface
) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val old = paint.typeface
        val oldStyle = old?.style ?: 0

        // Styles of the old typeface that the new one lacks are emulated on the paint
        val fake = oldStyle and tf.style.inv()
        // For example, an old BOLD_ITALIC over a NORMAL new typeface gets fake bold plus a -0.25
        // skew; a null old typeface gets neither.
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }
}
