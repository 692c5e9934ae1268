/*
 * A compound button that inflates its own layout and switches between a label and a progress bar.
 * text reads and writes the label view. setBackgroundColorAttribute passes a mode color to the
 * background view. showProgressBar disables this view while the spinner shows.
 */
package jp.symetix.gsdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import jp.symetix.gsdk.R
import jp.symetix.gsdk.databinding.GsdkContentSubmitStateButtonBinding
import jp.symetix.gsdk.utils.applyBackgroundColorBasedOnMode

open class SubmitStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout is added as a child of this RelativeLayout
     * during construction.
     */
    val binding: GsdkContentSubmitStateButtonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.gsdk_content_submit_state_button,
        this,
        true
    )

    var text: String
        get() = binding.tvSubmitState.text.toString()
        set(value) {
            binding.tvSubmitState.text = value
        }

    fun setBackgroundColorAttribute(modeColor: Int) {
        binding.vButtonSubmit.applyBackgroundColorBasedOnMode(modeColor)
    }

    fun showProgressBar(isShow: Boolean) {
        // Only this container's enabled flag changes. ViewGroup does not pass isEnabled down to
        // the child views.
        isEnabled = !isShow
        binding.progressBar.isVisible = isShow
        binding.tvSubmitState.isVisible = !isShow
    }
}
