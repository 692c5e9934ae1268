/*
 * Builds a header that inflates a main layout and shows one of two pre-bound content layouts
 * inside its frContent container. Both constructors do the same setup: they bind the layouts, send
 * the arrow and register clicks to headerViewLister, and hide the register button. setStyle must
 * run before type is read, and it passes the HeaderStyle to the main binding and to the chosen
 * content binding.
 */
package jp.symetix.gsdk.ui.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import jp.symetix.gsdk.R
import jp.symetix.gsdk.databinding.GsdkMainHeaderViewBinding
import jp.symetix.gsdk.databinding.GsdkWidgetContentHeaderMemberBinding
import jp.symetix.gsdk.databinding.GsdkWidgetContentHeaderRegisterBinding
import jp.symetix.gsdk.utils.click
import jp.symetix.gsdk.ui.widget.calendar.model.inflate

class MainHeaderView : LinearLayout {
    enum class Type{
        MEMBER,
        NONE_MEMBER
    }

    private val mainBinding: GsdkMainHeaderViewBinding
    private val memberBinding: GsdkWidgetContentHeaderMemberBinding
    private val nonMemberBinding: GsdkWidgetContentHeaderRegisterBinding
    /**
     * Only setType assigns this, so reading it before setStyle throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: Type
    /**
     * While this is null, clicks are ignored through the safe calls below.
     */
    var headerViewLister: HeaderViewLister? = null

    interface HeaderViewLister {
        fun onArrowButtonClicked()
        /**
         * The default body lets implementers handle only the arrow.
         */
        fun onRegisterButtonClicked() { /* Do nothing */ }
    }

    constructor(context: Context) : super(context) {
        mainBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gsdk_main_header_view,
            this,
            true
        )
        // Bound once and reused; setType only swaps which root sits in frContent.
        memberBinding = GsdkWidgetContentHeaderMemberBinding.bind(
            inflate(
                R.layout.gsdk_widget_content_header_member
            )
        )
        nonMemberBinding = GsdkWidgetContentHeaderRegisterBinding.bind(
            inflate(
                R.layout.gsdk_widget_content_header_register
            )
        )
        mainBinding.btArrow.click {
            headerViewLister?.onArrowButtonClicked()
        }
        nonMemberBinding.btnRegister.click {
            headerViewLister?.onRegisterButtonClicked()
        }
        // The register button starts hidden, and nothing in this class makes it visible again.
        nonMemberBinding.btnRegister.visibility = View.GONE
    }

    /**
     * Repeats the setup of the one-argument constructor so the view also works when inflated from
     * XML with attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mainBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gsdk_main_header_view,
            this,
            true
        )
        memberBinding = GsdkWidgetContentHeaderMemberBinding.bind(
            inflate(
                R.layout.gsdk_widget_content_header_member
            )
        )
        nonMemberBinding = GsdkWidgetContentHeaderRegisterBinding.bind(
            inflate(
                R.layout.gsdk_widget_content_header_register
            )
        )
        mainBinding.btArrow.click {
            headerViewLister?.onArrowButtonClicked()
        }
        nonMemberBinding.btnRegister.click {
            headerViewLister?.onRegisterButtonClicked()
        }
        nonMemberBinding.btnRegister.visibility = View.GONE
    }

    private fun setType(viewType: Type){
        type = viewType
        if (type == Type.MEMBER){
            addContentView(memberBinding.root)
        }else {
            addContentView(nonMemberBinding.root)
        }
    }

    /**
     * Example: setStyle(MEMBER, s) swaps in the member layout and gives s to the main and member
     * bindings, while the non-member binding keeps any earlier style.
     */
    fun setStyle(viewType: Type, headerStyle: HeaderStyle){
        setType(viewType)
        mainBinding.style = headerStyle
        if (type == Type.MEMBER){
            memberBinding.style = headerStyle
        }else {
            nonMemberBinding.style = headerStyle
        }
    }

    private fun addContentView(view: View){
        with(mainBinding){
            // Clearing first keeps exactly one content view, so repeated setStyle calls neither
            // stack layouts nor re-add a view that already has this parent.
            frContent.removeAllViews()
            frContent.addView(view)
        }
    }
}
