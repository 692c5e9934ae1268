/*
 * Keeps a one-line "venue (prefecture)" label readable: fullText holds what the caller set, and
 * fit rebuilds the text each time the text or the width changes. When the whole text is too wide,
 * the venue gets the ellipsis and the bracketed part keeps its full width.
 */
package jp.symetix.sdk.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line "venue (prefecture)" text whose end "(prefecture)" stays visible: a venue too long for
 * the width is cut short with an ellipsis instead.
 */
class PrefectureMaxWithTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * The caller's full text; fit works from it because the text on screen may already be cut.
     */
    private var fullText: CharSequence = ""

    init {
        maxLines = 1
    }

    /**
     * fit writes through super.setText, so this override records only caller text and never the
     * shortened copy.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text ?: ""
        super.setText(text, type)
        fit()
    }

    /**
     * Width is 0 before layout, so fit returns early then; this second pass does the fitting.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    /**
     * A "(" at index 0 or missing falls back to the last "（"; no bracket after index 0 leaves the
     * text as set.
     */
    private fun fit() {
        val available = (width - paddingLeft - paddingRight).toFloat()
        val text = fullText.toString()
        val open = text.lastIndexOf('(').takeIf { it > 0 } ?: text.lastIndexOf('（')
        if (available <= 0 || open <= 0) return
        if (paint.measureText(text) <= available) {
            // Puts back the full text when a wider view now fits it after an earlier cut.
            if (this.text.toString() != text) super.setText(fullText, BufferType.NORMAL)
            return
        }
        val prefecture = text.substring(open)
        // The venue gets the width left after the prefecture is measured, e.g. 300px wide with an
        // 80px "(Tokyo)" leaves 220px.
        val venue = TextUtils.ellipsize(text.substring(0, open), paint, available - paint.measureText(prefecture), TextUtils.TruncateAt.END)
        super.setText(venue.toString() + prefecture, BufferType.NORMAL)
    }
}
