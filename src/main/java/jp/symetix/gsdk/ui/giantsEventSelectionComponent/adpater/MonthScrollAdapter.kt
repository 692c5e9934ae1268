/*
 * Drives a horizontal month strip whose items carry a mutable selection flag. setSelectPosition
 * moves that flag in place and rebinds only the old and new rows, tracking the choice in
 * currentPositionSelected. A row click does not select anything itself. It reports the row
 * position to callback, and the caller decides whether to select it.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.gsdk.R
import jp.symetix.gsdk.databinding.GsdkItemMonthScrollBinding
import jp.symetix.gsdk.ui.base.DataBindingViewHolder
import jp.symetix.gsdk.utils.click

internal class MonthScrollAdapter(val callback: (Int) -> Unit) :
    ListAdapter<MonthYearItem, MonthScrollAdapter.MonthViewHolder>(diffItem) {

    /**
     * NO_POSITION means nothing is selected.
     */
    var currentPositionSelected: Int = RecyclerView.NO_POSITION
        private set

    /**
     * Example: with 2 selected, calling it with 5 clears item 2, marks item 5, rebinds both rows
     * and stores 5. An out-of-range position changes nothing.
     */
    fun setSelectPosition(position: Int) {
        if(isValidPosition(position)) {
            if (isValidPosition(currentPositionSelected)) {
                currentList[currentPositionSelected].isSelected = false
            }
            currentList[position].isSelected = true

            //Notify change
            notifyItemChanged(currentPositionSelected)
            notifyItemChanged(position)

            //assign current select position
            currentPositionSelected = position
        }
    }

    /**
     * With an empty list no position is valid, so every selection call is ignored.
     */
    private fun isValidPosition(position: Int): Boolean = position in 0 until itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MonthViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Rows are identified by their monthYear, so a month that keeps its MonthYear is treated as
     * the same row even if its flag differs.
     */
    private object diffItem : DiffUtil.ItemCallback<MonthYearItem>() {
        override fun areItemsTheSame(oldItem: MonthYearItem, newItem: MonthYearItem): Boolean =
            oldItem.monthYear == newItem.monthYear

        override fun areContentsTheSame(oldItem: MonthYearItem, newItem: MonthYearItem): Boolean =
            oldItem == newItem
    }

    internal inner class MonthViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<GsdkItemMonthScrollBinding>(inflater, parent, R.layout.gsdk_item_month_scroll) {
        init {
            binding.root.click {
                if (adapterPosition == RecyclerView.NO_POSITION) return@click
                callback.invoke(adapterPosition)
            }
        }

        fun bind(monthYearItem: MonthYearItem) = with(binding) {
            // Only the month number is shown, followed by 月, so the same month in different years
            // gets the same title.
            setTitle(monthYearItem.monthYear.month.toString() + "月")
            setIsSelected(monthYearItem.isSelected)
        }
    }


}
