/*
 * Binds one seat-type row in one of three layouts, chosen by sale state: on sale, before sale or
 * sold out. Each subclass inflates its own data-binding layout and, in bind, fills the seat name,
 * area name and price from a SeatTypeItem. The on-sale and before-sale holders attach a root click
 * handler once, at construction. That handler reports the adapter position and the last bound item
 * to SeatTypeBottomSheetListener. The sold-out holder has no click handling.
 */
package jp.symetix.seatselection.ui.seatSelection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

import jp.symetix.seatselection.R
import jp.symetix.seatselection.core.model.entity.SaleStatus
import jp.symetix.seatselection.databinding.SssdkItemSeatTypeBeforeSaleBinding
import jp.symetix.seatselection.databinding.SssdkItemSeatTypeOnSaleBinding
import jp.symetix.seatselection.databinding.SssdkItemSeatTypeSoldOutBinding
import jp.symetix.seatselection.ui.base.ViewHolder
import jp.symetix.seatselection.ui.seatSelection.SeatTypeBottomSheetListener
import jp.symetix.seatselection.utils.AppUtils
import jp.symetix.seatselection.utils.click
import jp.symetix.seatselection.utils.toDecimalFormat

sealed class SeatTypeViewHolder<T : ViewDataBinding>(
    binding: T
) : ViewHolder<T>(binding) {

    abstract fun bind(seatTypeItem: SeatTypeItem)

    class OnSaleViewHolder(
        private val seatTypeListener: SeatTypeBottomSheetListener,
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : SeatTypeViewHolder<SssdkItemSeatTypeOnSaleBinding>(
        binding = SssdkItemSeatTypeOnSaleBinding.inflate(inflater, parent, false)
    ) {
        // Set by bind and read by the click handler, so bind must run before any click, or the
        // lateinit access throws.
        private lateinit var seatTypeItem: SeatTypeItem

        // Registered once per holder rather than on every bind, so the handler reads seatTypeItem
        // at click time and reports whatever item was bound last.
        init {
            binding.root.click {
                seatTypeListener.onSeatTypeClicked(adapterPosition, seatTypeItem)
            }
        }

        override fun bind(seatTypeItem: SeatTypeItem) {
            this.seatTypeItem = seatTypeItem
            binding.apply {
                tvSeatName.text = seatTypeItem.seatType.name
                tvAreName.text = seatTypeItem.deepArea.area.name
                val minPrice = seatTypeItem.seatType.minPricing
                val maxPrice = seatTypeItem.seatType.maxPricing
                tvPrice.text = AppUtils.formatCurrency(minPrice)
                // Equal bounds show a single price. Min 3000 and max 3000 hide the max field,
                // while 3000 and 5000 show the formatted 5000 through sssdk_max_price.
                if (minPrice == maxPrice) {
                    tvMaxPrice.visibility = View.GONE
                } else {
                    tvMaxPrice.visibility = View.VISIBLE
                    tvMaxPrice.text = root.context.getString(
                        R.string.sssdk_max_price,
                        AppUtils.formatCurrency(maxPrice)
                    )
                }
                // The note is visible only when the status code maps to ON_SALE_REMAINING.
                tvNote.isVisible =
                    SaleStatus.saleStatusOfCode(seatTypeItem.seatType.status) == SaleStatus.ON_SALE_REMAINING
            }
        }
    }

    class BeforeViewHolder(
        private val seatTypeListener: SeatTypeBottomSheetListener,
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : SeatTypeViewHolder<SssdkItemSeatTypeBeforeSaleBinding>(
        binding = SssdkItemSeatTypeBeforeSaleBinding.inflate(inflater, parent, false)
    ) {
        private lateinit var seatTypeItem: SeatTypeItem

        init {
            binding.root.click {
                seatTypeListener.onSeatTypeClicked(adapterPosition, seatTypeItem)
            }
        }

        override fun bind(seatTypeItem: SeatTypeItem) {
            this.seatTypeItem = seatTypeItem

            binding.apply {
                tvSeatName.text = seatTypeItem.seatType.name
                tvAreName.text = seatTypeItem.deepArea.area.name
                // Shows only the minimum price, formatted with toDecimalFormat inside
                // sssdk_money_format rather than with AppUtils.formatCurrency.
                tvPrice.text = root.context.getString(
                    R.string.sssdk_money_format,
                    seatTypeItem.seatType.minPricing.toDecimalFormat()
                )
            }
        }
    }

    class SoldOutViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : SeatTypeViewHolder<SssdkItemSeatTypeSoldOutBinding>(
        binding = SssdkItemSeatTypeSoldOutBinding.inflate(inflater, parent, false)
    ) {
        override fun bind(seatTypeItem: SeatTypeItem) {
            binding.apply {
                tvSeatName.text = seatTypeItem.seatType.name
                tvAreName.text = seatTypeItem.deepArea.area.name
                tvPrice.text = root.context.getString(
                    R.string.sssdk_money_format,
                    seatTypeItem.seatType.minPricing.toDecimalFormat()
                )
            }
        }
    }
}
