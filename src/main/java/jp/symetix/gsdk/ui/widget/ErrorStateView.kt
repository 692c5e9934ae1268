/*
 * A compound view showing an error title, a message and a retry text, inflated through data
 * binding into itself. Retry clicks go to onRetryListener, which is read at click time, so it can
 * be set after construction. transparentBackground restyles the inflated views in place.
 */
package jp.symetix.gsdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import jp.symetix.gsdk.R
import jp.symetix.gsdk.databinding.GsdkErrorStateViewBinding
import jp.symetix.gsdk.utils.click

internal class ErrorStateView : LinearLayout {

    interface OnRetryListener {
        fun onRetryButtonClicked()
    }

    var onRetryListener: OnRetryListener? = null

    private val binding: GsdkErrorStateViewBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gsdk_error_state_view,
            this,
            true
        )

        // Registered through the click helper; nothing happens while onRetryListener is null.
        binding.tvRetry.click {
            onRetryListener?.onRetryButtonClicked()
        }
    }

    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    fun setMessage(text: String) {
        binding.tvMessage.text = text
    }

    /**
     * Setting the text also makes the retry view visible; no method here hides it again.
     */
    fun setButtonText(text: String) {
        with(binding.tvRetry) {
            this.text = text
            visibility = View.VISIBLE
        }
    }

    /**
     * Looks views up by id rather than through binding. It makes the root transparent and both
     * texts white, and works any time after construction.
     */
    fun transparentBackground() {
        findViewById<LinearLayout>(R.id.v_root).setBackgroundColor(
            ContextCompat.getColor(
                context, android.R.color.transparent
            )
        )

        findViewById<TextView>(R.id.tv_title).setTextColor(
            ContextCompat.getColor(
                context, android.R.color.white
            )
        )

        findViewById<TextView>(R.id.tv_message).setTextColor(
            ContextCompat.getColor(
                context, android.R.color.white
            )
        )
    }
}
