/*
 * Builds the two kinds of row in a sale selection list: a header row that shows an icon, a title
 * and a description from resource ids, and a sale row for one sale model and method pair. The sale
 * row wires its click listener once, when the holder is created, and stores the item on each bind,
 * so a tap always reports the pair bound last. Its bind fills in the name, the method and the
 * formatted sale period. It then uses the sale status and ticket status to show one of four
 * indicators: the sale-type image, before-sale text, ended text or sold-out text.
 */
package jp.symetix.seatselection.ui.seatSelection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import jp.symetix.seatselection.R
import jp.symetix.seatselection.core.model.entity.isWebSelection
import jp.symetix.seatselection.core.model.response.SaleModelStatus
import jp.symetix.seatselection.core.model.response.TicketStatus
import jp.symetix.seatselection.databinding.SssdkItemSaleSelectBinding
import jp.symetix.seatselection.databinding.SssdkItemSaleSelectHeaderBinding
import jp.symetix.seatselection.ui.base.ViewHolder
import jp.symetix.seatselection.utils.DateUtils
import jp.symetix.seatselection.utils.click

/**
 * Sealed, so the rows of this list are limited to the two holder types declared here, each typed
 * to its own generated binding.
 */
sealed class SaleSelectViewHolder<T : ViewDataBinding>(binding: T) : ViewHolder<T>(binding) {

    class HeaderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : SaleSelectViewHolder<SssdkItemSaleSelectHeaderBinding>(
        SssdkItemSaleSelectHeaderBinding.inflate(
            inflater,
            parent,
            false
        )
    ) {
        fun bind(item: SaleItem.SaleHeader) {
            // The drawable goes on the left side of the title, and zero for top, right and bottom
            // means no drawable there.
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                item.drawRes,
                0,
                0,
                0
            )
            binding.tvTitle.text = binding.root.context.getString(item.titleRes)
            binding.tvDescriptionTitle.text =
                binding.root.context.getString(item.descriptionRes)
        }
    }

    class SaleViewHolder(
        private val listener: SaleSelectAdapter.OnSaleSelectListener,
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : SaleSelectViewHolder<SssdkItemSaleSelectBinding>(
        SssdkItemSaleSelectBinding.inflate(
            inflater,
            parent,
            false
        )
    ) {
        /**
         * Set by bind and read by the click handler, so a tap before the first bind would throw
         * because the property is still uninitialized.
         */
        private lateinit var saleItem: SaleItem.SaleChild

        init {
            // Registered once per holder rather than on every bind, so recycled holders do not
            // stack listeners; the item is read from saleItem at the moment of the tap.
            binding.root.click {
                listener.onSaleSelected(saleItem.ssSaleModelAndMethod)
            }
        }

        fun bind(item: SaleItem.SaleChild) {
            saleItem = item
            binding.tvSaleName.text = item.ssSaleModelAndMethod.saleModel.name
            binding.tvSaleMethodName.text =
                item.ssSaleModelAndMethod.saleMethod.name

            // Both ends of the sale period are converted from the server format to a display
            // format before being placed into the formatted string.
            val startTime = DateUtils.changeDateFormat(
                item.ssSaleModelAndMethod.saleModel.startDatetime,
                DateUtils.FormatType.TYPE_SERVER,
                DateUtils.FormatType.TYPE_26
            )
            val endTime = DateUtils.changeDateFormat(
                item.ssSaleModelAndMethod.saleModel.endDatetime,
                DateUtils.FormatType.TYPE_SERVER,
                DateUtils.FormatType.TYPE_26
            )
            binding.tvSaleTime.text = binding.root.context.getString(
                R.string.sssdk_sale_time_format,
                startTime,
                endTime
            )
            val saleStatus =
                SaleModelStatus.saleOfValue(item.ssSaleModelAndMethod.saleModel.status)
            val ticketStatus =
                TicketStatus.ticketStatusOfValue(item.ssSaleModelAndMethod.saleModel.ticketStatus)
            // Each handled branch sets all four indicator views, so a recycled row does not keep
            // an indicator from its previous item.
            when (saleStatus) {
                SaleModelStatus.BEFORE_SALE -> {
                    binding.imgSaleType.visibility = View.GONE
                    binding.tvBeforeSale.visibility = View.VISIBLE
                    binding.tvEndSale.visibility = View.GONE
                    binding.tvSoldOut.visibility = View.GONE
                }

                SaleModelStatus.END_SALE -> {
                    binding.imgSaleType.visibility = View.GONE
                    binding.tvBeforeSale.visibility = View.GONE
                    binding.tvEndSale.visibility = View.VISIBLE
                    binding.tvSoldOut.visibility = View.GONE
                }

                SaleModelStatus.ON_SALE -> {
                    // A sale that is on sale but sold out shows the sold-out text in place of the
                    // sale-type image.
                    if (ticketStatus == TicketStatus.SOLD_OUT) {
                        binding.imgSaleType.visibility = View.GONE
                        binding.tvBeforeSale.visibility = View.GONE
                        binding.tvEndSale.visibility = View.GONE
                        binding.tvSoldOut.visibility = View.VISIBLE
                    } else {
                        binding.imgSaleType.visibility = View.VISIBLE
                        binding.tvEndSale.visibility = View.GONE
                        binding.tvBeforeSale.visibility = View.GONE
                        binding.tvSoldOut.visibility = View.GONE
                        // Web selection sales always show the web icon whatever isSelected says;
                        // only other sales show their selection state.
                        if (item.ssSaleModelAndMethod.isWebSelection()) {
                            binding.imgSaleType.setImageResource(R.drawable.sssdk_ic_back_web)
                        } else {
                            if (item.isSelected) {
                                binding.imgSaleType.setImageResource(R.drawable.sssdk_ic_sale_selected)
                            } else {
                                binding.imgSaleType.setImageResource(R.drawable.sssdk_ic_sale_unselect)
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}
