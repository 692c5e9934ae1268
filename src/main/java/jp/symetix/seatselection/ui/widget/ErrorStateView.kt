/*
 * Error screen inflated from a layout with a title, a message and two retry controls: a text link
 * and a large button. setButtonText shows exactly one of the two. Both controls forward clicks to
 * the same onRetryListener, which is read at click time, so it can be assigned after construction.
 * Views are looked up by id on each call rather than cached.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import jp.symetix.seatselection.R
import jp.symetix.seatselection.utils.click

class ErrorStateView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    init {
        inflate(context, R.layout.sssdk_error_state_view, this)
        // The listener is read only when the control is clicked, so with no listener set a click
        // does nothing.
        findViewById<TextView>(R.id.tv_retry).click {
            onRetryListener?.onRetryButtonClicked()
        }
        findViewById<Button>(R.id.btn_retry).click {
            onRetryListener?.onRetryButtonClicked()
        }
    }

    var onRetryListener: OnRetryListener? = null

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.tv_title).text = text
    }

    fun setMessage(text: String) {
        findViewById<TextView>(R.id.tv_message).text = text
    }

    /**
     * Both controls get the same text but opposite visibility: true shows btn_retry and hides
     * tv_retry, and false does the reverse.
     */
    fun setButtonText(text: String, isShowLargeButton: Boolean) {
        findViewById<TextView>(R.id.tv_retry).text = text
        findViewById<TextView>(R.id.tv_retry).visibility = if (!isShowLargeButton) View.VISIBLE else View.GONE

        findViewById<Button>(R.id.btn_retry).text = text
        findViewById<Button>(R.id.btn_retry).visibility = if (!isShowLargeButton) View.GONE else View.VISIBLE
    }

    /**
     * Only the root background and the title and message colors change; the retry controls keep
     * their inflated colors.
     */
    fun transparentBackground() {
        findViewById<LinearLayout>(R.id.v_root).setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
        findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(context, android.R.color.white))
        findViewById<TextView>(R.id.tv_message).setTextColor(ContextCompat.getColor(context, android.R.color.white))
    }

    interface OnRetryListener {
        fun onRetryButtonClicked()
    }
}
