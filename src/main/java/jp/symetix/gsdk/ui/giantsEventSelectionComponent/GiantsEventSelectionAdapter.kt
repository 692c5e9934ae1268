/*
 * Turns a list of strings into RecyclerView rows and adds one banner row after the fourth match
 * row. The RecyclerView reads each row's type from typeItems through getItemViewType and then
 * creates the matching holder in onCreateViewHolder. Clicking a match row passes that row's holder
 * to onItemClick.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.symetix.gsdk.R
import jp.symetix.gsdk.databinding.GsdkItemEventBannerBinding
import jp.symetix.gsdk.databinding.GsdkItemEventSelectionBinding
import jp.symetix.gsdk.ui.base.DataBindingViewHolder
import jp.symetix.gsdk.utils.click

class GiantsEventSelectionAdapter(val onItemClick: (MatchEventVH) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_MATCH = 1
        private const val TYPE_BANNER = 2
    }
    /**
     * Flattened rows, with banners included, so adapter positions index straight into it;
     * getItemCount and getItemViewType both read this list.
     */
    private val typeItems = mutableListOf<GiantsEventType>()

    fun setItemList(itemList: List<String>) {
        typeItems.clear()
        itemList.forEachIndexed { index, item ->
            typeItems.add(
                GiantsEventType(
                    TYPE_MATCH,
                    item
                )
            )
            // The banner is inserted right after the item at index 3, so it becomes row 4. For
            // example, 6 strings give 7 rows with the banner at position 4, and fewer than 4
            // strings give no banner.
            if (index == 3) {
                typeItems.add(GiantsEventType(TYPE_BANNER, null))
            }
        }
        // The whole list is rebuilt, so a full refresh is signalled rather than item-level
        // changes.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any type other than TYPE_MATCH gets a banner holder.
            TYPE_MATCH -> MatchEventVH(inflater, parent)
            else -> BannerVH(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_MATCH -> {
            }
            TYPE_BANNER -> {
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return typeItems[position].type
    }

    override fun getItemCount(): Int {
        return typeItems.size
    }

    inner class MatchEventVH(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<GsdkItemEventSelectionBinding>(
            inflater, parent, R.layout.gsdk_item_event_selection
        ) {
        init {
            // The listener is attached once when the holder is created, so recycled holders keep
            // it; the callback gets the holder itself, not a position or an item.
            binding.root.click {
                onItemClick.invoke(this)
            }
        }

        fun bind() {

        }
    }

    inner class BannerVH(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<GsdkItemEventBannerBinding>(
            inflater, parent, R.layout.gsdk_item_event_banner
        ) {
        fun bind() {

        }
    }
}
