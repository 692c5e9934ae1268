/*
 * Button container that inflates its own layout at construction and exposes label, background
 * colour and a loading state, which callers switch on with showProgressBar while a submit runs and
 * off afterwards.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import jp.symetix.seatselection.R
import jp.symetix.seatselection.databinding.SssdkContentSubmitStateButtonBinding
import jp.symetix.seatselection.utils.applyBackgroundColorBasedOnMode

open class SubmitStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: SssdkContentSubmitStateButtonBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.sssdk_content_submit_state_button,
            this,
            true
        )
    }

    fun setText(textButton: String) {
        binding.apply {
            tvSubmitState.text = textButton
        }
    }

    fun setBackgroundColorAttribute(modeColor: Int) {
        binding.apply {
            // The colour is picked from the mode value by the applyBackgroundColorBasedOnMode
            // extension.
            vButtonSubmit.applyBackgroundColorBasedOnMode(modeColor)
        }
    }

    fun showProgressBar(isShow: Boolean) {
        binding.apply {
            // Turns this layout off while loading and back on after; the spinner and label swap
            // visibility so exactly one of them shows.
            isEnabled = !isShow
            progressBar.isVisible = isShow
            tvSubmitState.isVisible = !isShow
        }
    }
}
