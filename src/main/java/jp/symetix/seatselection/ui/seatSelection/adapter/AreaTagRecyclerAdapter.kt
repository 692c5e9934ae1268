/*
 * Shows area tabs in a RecyclerView and tracks which one is highlighted. The selected flag lives
 * on each AreaItem, while currentSelectedPosition keeps the last selected index so the old tab can
 * be cleared. A tap or changeHighLightAreaSelect first moves the flag, then notifies the old and
 * new positions so both repaint on rebinding.
 */
package jp.symetix.seatselection.ui.seatSelection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.seatselection.R
import jp.symetix.seatselection.databinding.SssdkSeatSelectionAreaTitleBinding
import jp.symetix.seatselection.ui.base.DataBindingViewHolder
import jp.symetix.seatselection.utils.click

class AreaTagRecyclerAdapter(val areaSelected: (selectedPosition: Int) -> Unit) :
    ListAdapter<AreaItem, AreaTagRecyclerAdapter.AreaViewHolder>(DIFF_AREAITEM) {
    /**
     * When user click on an area tab, this flag will be true
     */
    var isClickedOnAreaTab: Boolean? = null

    /**
     * Position of current area item is selected (ListAdapter does not know selected item)
     */
    var currentSelectedPosition: Int? = null
        private set

    /**
     * When this flag is true, the selected area tab uses the highlight color
     */
    var isActiveHighlight: Boolean = true

    /**
     * Highlights the area tab whose area has the given origin id
     */
    fun changeHighLightAreaSelect(originAreaId: String) {
        // Child indexes skip the All entry, so foundId + 1 is the adapter position when All sits
        // at index 0; for example, the third Child (foundId 2) is position 3.
        val foundId = currentList.filterIsInstance<AreaItem.Child>()
            .indexOfFirst { it.area.originId == originAreaId }
        if (foundId > -1) {
            changePositionAreaItemSelected(foundId + 1)
            // Notifies the old position before it is overwritten so its tab reverts to the
            // inactive color.
            currentSelectedPosition?.let { notifyItemChanged(it) }
            currentSelectedPosition = foundId + 1
            notifyItemChanged(foundId + 1)
        }
    }

    /**
     * Clears the flag on the previously selected item, if any, and sets it on the item at
     * selectionPosition. It neither updates currentSelectedPosition nor notifies the view, so
     * callers do both.
     */
    internal fun changePositionAreaItemSelected(selectionPosition: Int) =
        getItem(selectionPosition).let { selectedItem ->
            currentSelectedPosition?.run { getItem(currentSelectedPosition!!).isSelected = false }
            selectedItem.isSelected = true
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return AreaViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        val areaItem = getItem(position)
        holder.bindData(areaItem)
    }

    inner class AreaViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<SssdkSeatSelectionAreaTitleBinding>(
            inflater,
            parent,
            R.layout.sssdk_seat_selection_area_title
        ) {

        init {
            binding.root.click {
                // Ignores taps while the holder has no bound position.
                if (adapterPosition == RecyclerView.NO_POSITION) return@click
                isClickedOnAreaTab = true
                changePositionAreaItemSelected(adapterPosition)
                currentSelectedPosition?.run { notifyItemChanged(currentSelectedPosition!!) }
                notifyItemChanged(adapterPosition)
                // The callback gets the adapter position, which counts the All tab at 0.
                areaSelected(adapterPosition)
            }
        }

        fun bindData(areaItem: AreaItem) {
            if (areaItem.isSelected) {
                // After a tap, currentSelectedPosition is updated here on rebind, since the click
                // handler only notifies.
                currentSelectedPosition = adapterPosition
            }
            binding.tvTitle.text = areaItem.getTitle(context)
            val selectedColor =
                if (areaItem.isSelected && isActiveHighlight) R.color.sssdk_color_primary_link else R.color.sssdk_color_inactive
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, selectedColor))
        }
    }


    companion object {
        private object DIFF_AREAITEM : DiffUtil.ItemCallback<AreaItem>() {
            /**
             * Two All entries always match, and Child entries match by area id.
             */
            override fun areItemsTheSame(oldItem: AreaItem, newItem: AreaItem): Boolean =
                (oldItem is AreaItem.All && newItem is AreaItem.All) || ((oldItem as? AreaItem.Child)?.area?.id == (newItem as? AreaItem.Child)?.area?.id)

            override fun areContentsTheSame(oldItem: AreaItem, newItem: AreaItem): Boolean =
                oldItem == newItem
        }
    }
}
