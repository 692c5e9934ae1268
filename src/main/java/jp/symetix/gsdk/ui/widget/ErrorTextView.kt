/*
 * A LinearLayout that inflates its error-text layout into itself and shows a message through
 * setText. The TextView is looked up once in the constructor and kept.
 */
package jp.symetix.gsdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import jp.symetix.gsdk.R

internal class ErrorTextView : LinearLayout {
    private val textError: TextView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.gsdk_error_text_view, this)
        textError = findViewById(R.id.textError)
    }

    fun setText(text: String) {
        textError.text = text
    }
}
