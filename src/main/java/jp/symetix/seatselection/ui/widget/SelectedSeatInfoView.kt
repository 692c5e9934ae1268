/*
 * Shows a summary of a sale order's seats: the layout is inflated and attached to this view at
 * construction, and bindData fills its texts from the first seat order plus the total seat count.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.seatselection.R
import jp.symetix.seatselection.databinding.SssdkLayoutSelectedSeatInfoBinding

internal class SelectedSeatInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: SssdkLayoutSelectedSeatInfoBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.sssdk_layout_selected_seat_info, this, true
        )
    }

    /**
     * ここにも座席情報取得してセット
     */
    fun bindData(deepEventSaleOrder: DeepEventSaleOrder) {

        // Only the first seat order supplies type and area names; first() throws on an empty list,
        // while a null list leaves both texts null.
        val seatOrder = deepEventSaleOrder.seatOrders?.first()
        binding.apply {
            tvSeatTypeName.text = seatOrder?.seatTypeName?.trim()
            tvAreaName.text = seatOrder?.seatAreaName?.trim()
            // A null seat list shows 0 tickets.
            tvQuantity.text = " ${deepEventSaleOrder.seatOrders?.size ?: 0}枚"
        }
    }
}
