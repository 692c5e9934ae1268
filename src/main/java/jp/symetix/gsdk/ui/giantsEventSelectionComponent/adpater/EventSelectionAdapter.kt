/*
 * Shows a mixed list of sale events and banners in one RecyclerView, using a separate view type
 * and holder for each kind. getItemViewType sorts each item into a type, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder casts the holder back by that type before binding.
 * Clicks on an event row are passed to onItemClick with the item now at that row. Clicks on a
 * banner open its href in WebViewActivity. giantsID and the holidays list are shared by every
 * event row, so they should be set before rows bind.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.gsdk.R
import jp.symetix.gsdk.databinding.GsdkItemEventBannerBinding
import jp.symetix.gsdk.databinding.GsdkItemEventSelectionBinding
import jp.symetix.gsdk.ui.base.DataBindingViewHolder
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.GiantsEventView
import jp.symetix.gsdk.utils.click
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity

internal class EventSelectionAdapter(
    val onItemClick: (SaleEventItem) -> Unit,
) : ListAdapter<SaleEventItem, RecyclerView.ViewHolder>(DIFF_ITEM) {

    companion object {
        private const val TYPE_BANNER = 0
        private const val TYPE_EVENT = 1
        /**
         * Events match when their nested event ids are equal and banners when their ids are equal.
         * An event and a banner never match. Once matched, contents are compared with equals, so
         * any changed field causes a rebind.
         */
        private val DIFF_ITEM = object : DiffUtil.ItemCallback<SaleEventItem>() {
            override fun areItemsTheSame(oldItem: SaleEventItem, newItem: SaleEventItem): Boolean {
                return if (oldItem is SaleEventItem.Event && newItem is SaleEventItem.Event) {
                    oldItem.eventWrapper.deepEvent.event.id == newItem.eventWrapper.deepEvent.event.id
                } else {
                    oldItem is SaleEventItem.Banner && newItem is SaleEventItem.Banner && oldItem.id == newItem.id
                }
            }

            override fun areContentsTheSame(oldItem: SaleEventItem, newItem: SaleEventItem): Boolean =
                oldItem == newItem
        }
    }
    /**
     * Read in every event bind, so it must be assigned before the first event row is bound or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var giantsID: String
    private var holidays = emptyList<Holiday>()
    /**
     * Nothing is notified here, so only rows bound after this call use the new holidays.
     */
    fun setHolidays(holidays: List<Holiday>) {
        this.holidays = holidays
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_EVENT gets a banner holder.
        return if (viewType == TYPE_EVENT) {
            OnSaleVH(inflater, parent)
        } else {
            BannerVH(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_EVENT -> {
                val vh = holder as OnSaleVH
                vh.bind(currentList[position])
            }
            TYPE_BANNER -> {
                val vh = holder as BannerVH
                vh.bind(currentList[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every item that is not an Event maps to TYPE_BANNER.
        return if (currentList[position] is SaleEventItem.Event) TYPE_EVENT else TYPE_BANNER
    }

    inner class OnSaleVH(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<GsdkItemEventSelectionBinding>(inflater, parent, R.layout.gsdk_item_event_selection) {
        /**
         * The listener is set once per holder and reads the adapter position at click time, so a
         * recycled holder reports the item it shows now. NO_POSITION, which occurs while a row is
         * being removed or laid out, is ignored.
         */
        init {
            binding.root.findViewById<GiantsEventView>(R.id.vEvent)
                .click {
                    val position = this.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@click
                    val saleEventItem = currentList[position]
                    onItemClick.invoke(saleEventItem)
                }
        }

        fun bind(saleEventItem: SaleEventItem) {

            val eventWrapper = (saleEventItem as SaleEventItem.Event).eventWrapper
            binding.vEvent.configViewForOc10(giantsID,
                eventWrapper, holidays)
        }
    }

    /**
     * Not an inner class, so it cannot reach the adapter's list. bind therefore keeps its own item
     * for the click handler set in init.
     */
    class BannerVH(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<GsdkItemEventBannerBinding>(inflater, parent, R.layout.gsdk_item_event_banner) {
        /**
         * Assigned in bind. A click before the first bind would throw.
         */
        lateinit var saleEventItem: SaleEventItem

        init {
            binding.ivBanner.click {
                context.startActivity(
                    WebViewActivity.createIntent(
                        context,
                        (saleEventItem as SaleEventItem.Banner).banner.href
                    )
                )
            }
        }

        fun bind(saleEventItem: SaleEventItem) {
            this.saleEventItem = saleEventItem
            Glide.with(context).load((saleEventItem as SaleEventItem.Banner).banner.src).into(binding.ivBanner)
        }
    }
}
