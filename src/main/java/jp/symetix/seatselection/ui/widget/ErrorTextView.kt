/*
 * Wraps an inflated error layout and keeps its text view, so setText updates it without another
 * lookup.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import jp.symetix.seatselection.R

class ErrorTextView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val textError: TextView

    /**
     * textError is assigned only after inflating, because its id exists only once the layout is
     * attached to this view.
     */
    init {
        inflate(context, R.layout.sssdk_error_text_view, this)
        textError = findViewById<TextView>(R.id.textError)
    }

    fun setText(text: String) {
        textError.text = text
    }
}
