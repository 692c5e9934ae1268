/*
 * Shows the sale choice list of headers and sale rows, giving each SaleItem a header or sale
 * holder by its view type. Selection lives in the items themselves: setItemSelected submits a new
 * list, and DIFF lets ListAdapter rebind only the rows whose flag changed. Taps reach the listener
 * through each sale holder, so setOnSaleSelectListener must be called before the first sale row is
 * created.
 */
package jp.symetix.seatselection.ui.seatSelection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.symetix.seatselection.core.model.entity.SSSaleModelAndMethod

class SaleSelectAdapter : ListAdapter<SaleItem, SaleSelectViewHolder<*>>(DIFF) {

    interface OnSaleSelectListener {
        fun onSaleSelected(saleModel: SSSaleModelAndMethod)
    }

    /**
     * lateinit, so creating a sale holder before setOnSaleSelectListener throws.
     */
    private lateinit var listener: OnSaleSelectListener

    fun setOnSaleSelectListener(listener: OnSaleSelectListener) {
        this.listener = listener
    }

    /** Marks the sale with [saleId] selected and every other sale unselected. */
    fun setItemSelected(saleId: String) {
        submitList(currentList.map {
            // For example, with sales a and b and saleId b, a gets false and b gets true. Headers
            // pass through unchanged, and an unknown id leaves every sale unselected.
            if (it is SaleItem.SaleChild) it.copy(isSelected = it.ssSaleModelAndMethod.saleModel.id == saleId) else it
        })
    }

    override fun getItemViewType(position: Int) = if (getItem(position) is SaleItem.SaleHeader) TYPE_HEADER else TYPE_SALE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaleSelectViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) SaleSelectViewHolder.HeaderViewHolder(inflater, parent)
        else SaleSelectViewHolder.SaleViewHolder(listener, inflater, parent)
    }

    override fun onBindViewHolder(holder: SaleSelectViewHolder<*>, position: Int) {
        when (holder) {
            is SaleSelectViewHolder.HeaderViewHolder -> holder.bind(getItem(position) as SaleItem.SaleHeader)
            is SaleSelectViewHolder.SaleViewHolder -> holder.bind(getItem(position) as SaleItem.SaleChild)
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_SALE = 1

        private val DIFF = object : DiffUtil.ItemCallback<SaleItem>() {
            override fun areItemsTheSame(oldItem: SaleItem, newItem: SaleItem) =
                if (oldItem is SaleItem.SaleChild && newItem is SaleItem.SaleChild)
                    // Sale rows match by sale id, so a changed isSelected counts as the same item
                    // with new contents and is rebound in place. Headers match only when they are
                    // equal.
                    oldItem.ssSaleModelAndMethod.saleModel.id == newItem.ssSaleModelAndMethod.saleModel.id
                else oldItem == newItem

            override fun areContentsTheSame(oldItem: SaleItem, newItem: SaleItem) = oldItem == newItem
        }
    }
}
