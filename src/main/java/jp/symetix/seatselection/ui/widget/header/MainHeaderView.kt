/*
 * A header shell that hosts one swappable panel, either a member panel or a non-member
 * registration panel. Both panels are inflated and bound once at construction, and setType places
 * the chosen one in the shell's content frame. setStyle then gives a HeaderStyle to the shell and
 * to the panel matching the stored type, so setType must be called first. Arrow and register taps
 * go to the optional listener.
 */
package jp.symetix.seatselection.ui.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import jp.symetix.seatselection.R
import jp.symetix.seatselection.databinding.SssdkMainHeaderViewBinding
import jp.symetix.seatselection.databinding.SssdkWidgetContentHeaderMemberBinding
import jp.symetix.seatselection.databinding.SssdkWidgetContentHeaderRegisterBinding
import jp.symetix.seatselection.utils.click
import jp.symetix.seatselection.ui.widget.calendar.model.inflate

class MainHeaderView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    enum class Type {
        MEMBER, NONE_MEMBER
    }

    private val nonMemberBinding: SssdkWidgetContentHeaderRegisterBinding
    private val memberBinding: SssdkWidgetContentHeaderMemberBinding
    private val mainBinding: SssdkMainHeaderViewBinding
    /**
     * Set only by setType; setStyle reads it, and an unset lateinit throws.
     */
    private lateinit var type: Type


    var headerViewLister: HeaderViewLister? = null

    init {
        val inflate = LayoutInflater.from(context)
        mainBinding = DataBindingUtil.inflate(
            inflate,
            R.layout.sssdk_main_header_view,
            this,
            true
        )

        memberBinding = SssdkWidgetContentHeaderMemberBinding.bind(
            this.inflate(R.layout.sssdk_widget_content_header_member)
        )
        nonMemberBinding = SssdkWidgetContentHeaderRegisterBinding.bind(
            this.inflate(R.layout.sssdk_widget_content_header_register)
        )


        // Taps are dropped while no listener is set.
        mainBinding.btArrow.click {
            headerViewLister?.onArrowButtonClicked()
        }


        nonMemberBinding.btnRegister.click {
            headerViewLister?.onRegisterButtonClicked()
        }

    }

    fun setType(viewType: Type) {
        this.type = viewType
        if (viewType == Type.MEMBER) {
            addContentView(memberBinding.root)
        } else {
            addContentView(nonMemberBinding.root)
        }
    }

    fun setStyle(headerStyle: HeaderStyle) {
        mainBinding.style = headerStyle
        // Only the panel for the current type gets the style, so after a type change call setStyle
        // again to style the newly shown panel.
        if (type == Type.MEMBER) {
            memberBinding.style = headerStyle
        } else {
            nonMemberBinding.style = headerStyle
        }
    }

    interface HeaderViewLister {
        fun onArrowButtonClicked()
        /**
         * Empty default, so listeners that only care about the arrow need not implement it.
         */
        fun onRegisterButtonClicked() {}
    }

    private fun addContentView(view: View) {
        // Clearing first keeps a single panel in the frame when setType is called again.
        mainBinding.frContent.removeAllViews()
        mainBinding.frContent.addView(view)
    }
}
