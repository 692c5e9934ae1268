/*
 * A header view that shows the chosen sale or, when there is none, a prompt to select one. Its
 * layout binding is inflated and attached during construction. Each method then only toggles or
 * fills the bound child views.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import jp.symetix.seatselection.R
import jp.symetix.seatselection.core.model.entity.SSSaleModelAndMethod
import jp.symetix.seatselection.databinding.SssdkViewSaleSelectedBinding
import jp.symetix.seatselection.utils.DateUtils
import jp.symetix.seatselection.utils.margin

class SaleSelectedView : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * With attachToParent set to true, the inflated layout becomes a child of this FrameLayout.
     * That happens while the property initializer runs, after the super constructor.
     */
    private val binding =
        DataBindingUtil.inflate<SssdkViewSaleSelectedBinding>(
            LayoutInflater.from(context),
            R.layout.sssdk_view_sale_selected,
            this,
            true,
        )

    /**
     * Null shows the prompt and hides the info block. Non-null does the reverse and fills in the
     * method name, the model name and the formatted end time. Fields from an earlier sale stay in
     * place but are hidden.
     */
    fun showSaleSelectedHeaderInfo(data: SSSaleModelAndMethod?) {
        if (data != null) {
            binding.tvSelectSale.visibility = View.GONE
            binding.rlSaleInfo.visibility = View.VISIBLE
            binding.tvSaleMethodName.text = data.saleMethod.name
            binding.tvSaleType.text = data.saleModel.name
            // Only the end datetime appears here, converted from the server format to TYPE_25.
            binding.tvSaleDuration.text = DateUtils.changeDateFormat(
                data.saleModel.endDatetime,
                DateUtils.FormatType.TYPE_SERVER, DateUtils.FormatType.TYPE_25,
            )
        } else {
            binding.tvSelectSale.visibility = View.VISIBLE
            binding.rlSaleInfo.visibility = View.GONE
        }
    }

    fun showDropdownIcon(show: Boolean) {
        with(binding.imvDropdown) {
            visibility = if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun showOnlyOneSale(isOnlyOneSale: Boolean) {
        // The dropdown is shown only when there is more than one sale to choose from.
        showDropdownIcon(!isOnlyOneSale)
    }

    /**
     * Clears the container's margins and swaps its background drawable. No other method in this
     * view undoes these changes.
     */
    fun setBackgroundAtOC35Screen() {
        with(binding.flSale) {
            this.margin(0, 0, 0, 0)
            this.background = ContextCompat.getDrawable(
                context,
                R.drawable.sssdk_bg_sale_selected,
            )
        }
    }
}
