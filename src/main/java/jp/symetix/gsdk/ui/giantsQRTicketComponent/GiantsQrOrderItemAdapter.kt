/*
 * Shows paged QR ticket orders as cards in a RecyclerView, one GiantsQrOrderResponse per row.
 * onBindViewHolder hands each item to QROrderHolder.bind, which fills in the background, the
 * invalid and shared markers, the title, the times, the venue, the thumbnail and the ticket class
 * with its price. Card clicks go back to the caller through onItemClick. updateSharedStatus
 * changes an already loaded item in place and asks for that row to be bound again. POST_COMPARATOR
 * lets the paging base class match rows by id and find changed content by equality.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide

import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse
import jp.symetix.gsdk.databinding.GsdkItemQrCodeBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.ui.qrTicketComponent.qrorder.BaseQROrderPagingAdapter
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.ScreenUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getTextColorBasedOnMode

/**
 * onItemClick receives the holder's layout position at the moment of the click, together with the
 * item that was bound.
 */
class GiantsQrOrderItemAdapter(
    val onItemClick: (position: Int, item: GiantsQrOrderResponse) -> Unit
) : BaseQROrderPagingAdapter<GiantsQrOrderResponse, GiantsQrOrderItemAdapter.QROrderHolder>(POST_COMPARATOR) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QROrderHolder {
        val inflater = LayoutInflater.from(parent.context)
        return QROrderHolder(inflater, parent)
    }

    override fun onBindViewHolder(
        holder: QROrderHolder,
        position: Int
    ) {
        // getItem returns a nullable item, and the non-null assertion makes a null entry throw
        // instead of being bound.
        holder.bind(getItem(position)!!)
    }

    /**
     * Marks the loaded item at position as shared and rebinds that row. A null entry at that index
     * is skipped without notifying. After the rebind, tvShared is visible only if the item's
     * status is not INVALID.
     */
    fun updateSharedStatus(position: Int) {
        snapshot()[position]?.apply {
            sharedStatus = GiantsQrOrderResponse.SharedStatus.SHARED.stringValue
            notifyItemChanged(position)
        }
    }

    /**
     * Inflates gsdk_item_qr_code through DataBindingViewHolder and gives access to its binding.
     * maxSubInfoWidth is computed once for each holder from the screen width, so every bind reuses
     * the same limit.
     */
    inner class QROrderHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) : DataBindingViewHolder<GsdkItemQrCodeBinding>(
        inflater, parent, R.layout.gsdk_item_qr_code
    ) {

        /**
         * 1. ThisのwidthSize - (ch_infoの左右padding * 2 + ライン幅 + ライン左右マージン * 3) = 最大のSubInfoの幅
         * ※「X番以降再入場可」のようなSubInfoを表示する際は、チケット区分名とSubInfoが横並びになっているが
         * 　幅が足りない場合は、SubInfoを表示するViewを下に変更する。(ct_sub_infoからct_sub_info_swapへ)
         */
        val maxSubInfoWidth = ScreenUtils.getScreenWidth(context) -
            context.resources.getDimensionPixelSize(R.dimen.padding_6dp) * 2 -
            context.resources.getDimensionPixelSize(R.dimen.gsdk_satus_qr_ticket_width_size) -
            context.resources.getDimensionPixelSize(R.dimen.padding_19dp) * 3

        /**
         * Sets every view's visibility and text on each call, in both directions, so a recycled
         * holder keeps no state from the item it showed before.
         */
        fun bind(item: GiantsQrOrderResponse) {
            // The listener is replaced on each bind. layoutPosition is read when the click
            // happens, so it reflects any moves since the bind.
            itemView.click {
                onItemClick.invoke(layoutPosition, item)
            }

            val binding = this.binding
            binding.apply {
                // Set background for season seat
                if (item.event?.type == GiantsQrOrderResponse.EventType.SEASON_SEAT.stringValue) {
                    // Season seat events get fixed cover drawables. All other events use the
                    // backgroundItemId and backgroundEndItemId values supplied by the base
                    // adapter.
                    ivBackground.setBackgroundResource(R.drawable.gsdk_bg_cover_qr_season_ticket)
                    llTourImage.setBackgroundResource(R.drawable.gsdk_qr_code_end_cover)
                } else {
                    ivBackground.setBackgroundResource(backgroundItemId)
                    llTourImage.setBackgroundResource(backgroundEndItemId)
                }

                // An INVALID status shows both the overlay and its label. The same check later
                // drives the divider in whichever class/price layout is visible.
                val isTicketHidden = item.status == GiantsQrOrderResponse.TicketStatus.INVALID.stringValue
                vInvalid.visibility = if (isTicketHidden) View.VISIBLE else View.GONE
                tvInvalid.visibility = if (isTicketHidden) View.VISIBLE else View.GONE

                // The shared label needs both a SHARED status and a non-INVALID status, so an
                // invalid ticket never shows as shared.
                tvShared.visibility = if (item.sharedStatus == GiantsQrOrderResponse.SharedStatus.SHARED.stringValue && item.status != GiantsQrOrderResponse.TicketStatus.INVALID.stringValue){
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The card color comes from the EDSDKPanelColor theme attribute through
                // getTextColorBasedOnMode, so it follows the active mode.
                cvEvent.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        getTextColorBasedOnMode(
                            context,
                            R.attr.EDSDKPanelColor
                        )
                    )
                )

                // Examples: name1 "A" with name2 "B" gives "A B"; name2 null gives "A"; name1 null
                // with name2 "B" gives " B".
                val title =  (item.event?.name1 ?: "") + if (item.event?.name2 != null) (" " + item.event?.name2) else ""
                tvName.text = title

                // A missing venue time or a failed conversion gives "". That blanks the label and
                // hides llOpenTime as a whole.
                val strOpenTime = DateUtils.changeDateFormat(
                    dateString = item.venue?.time ?: "",
                    inputFormatType = DateUtils.FormatType.TYPE_SERVER_WITHOUT_LOCALE,
                    outputFormatType = DateUtils.FormatType.TYPE_TIME_ONLY
                ) ?: ""
                tvOpenTime.text = strOpenTime
                tvOpenTimeName.text =
                    if (strOpenTime.isNotBlank()) context.getString(R.string.gsdk_venue_open_time_name) else ""
                llOpenTime.visibility =
                    if (strOpenTime.isNotBlank()) View.VISIBLE else View.GONE
                // A blank start time only blanks the text and the label; no container is hidden
                // for it.
                val strStartTime = DateUtils.changeDateFormat(
                    dateString = item.event?.startTime ?: "",
                    inputFormatType = DateUtils.FormatType.TYPE_SERVER_WITHOUT_LOCALE,
                    outputFormatType = DateUtils.FormatType.TYPE_TIME_ONLY
                ) ?: ""
                tvStartTime.text = strStartTime
                tvStartTimeName.text =
                    if (strStartTime.isNotBlank()) context.getString(R.string.gsdk_event_start_time_name) else ""

                // The result is used as it is, so the year view can receive null when the start
                // time cannot be converted.
                val year = DateUtils.changeDateFormat(
                    dateString = item.event?.startTime ?: "",
                    inputFormatType = DateUtils.FormatType.TYPE_SERVER_WITHOUT_LOCALE,
                    outputFormatType = DateUtils.FormatType.TYPE_9
                )
                tvYear.text = year

                tvStartDayName.text = DateUtils.changeDateFormat(
                    dateString = item.event?.startTime ?: "",
                    inputFormatType = DateUtils.FormatType.TYPE_SERVER_WITHOUT_LOCALE,
                    outputFormatType = DateUtils.FormatType.TYPE_6
                )
                // Builds the styled start date text from the raw server string, with false as the
                // second argument.
                tvStartDayTime.text = DateUtils.dateMixingStyle(item.event?.startTime ?: "", false)

                // A null or empty prefecture shows the venue name alone, which may itself be null.
                // Otherwise the name and the prefecture are combined by
                // textMixingStyleTicketHistory.
                tvPrefectureName.text = if (item.venue?.prefecture.isNullOrEmpty()) {
                    item.venue?.name
                } else {
                    AppUtils.textMixingStyleTicketHistory(
                        context,
                        item.venue?.name !!,
                        item.venue?.prefecture !!
                    )
                }
                if(item.event?.type == GiantsQrOrderResponse.EventType.SEASON_SEAT.stringValue) {
                    // Season seats show a fixed logo drawable.
                    Glide.with(ivThumbnail.context)
                        .load(R.drawable.gsdk_season_seat_logo)
                        .into(ivThumbnail)
                } else {
                    // Other events load the adapter's imgDefault, scaled to fit within 200×200
                    // pixels.
                    Glide.with(ivThumbnail.context)
                        .load(imgDefault)
                        .override(200, 200)
                        .fitCenter()
                        .into(ivThumbnail)
                }

                // 表示料金
                val priceString = if (item.event?.type == GiantsQrOrderResponse.EventType.SEASON_SEAT.stringValue) {
                    // Season seats never show a price, so they always take the no-price branch
                    // below.
                    null
                } else {
                    // A null price gives a null string, which is also handled as no price.
                    item.price?.let {
                        context.getString(R.string.gsdk_qr_ticket_list_item_price, it)
                    }
                }

                // With no price, only the ticket class is shown in the upper row, and the sub-info
                // text stays hidden.
                if (priceString.isNullOrBlank()) {
                    //料金表示なし
                    ctSubInfoSwap.visibility = View.GONE
                    ctSubInfo.visibility = View.VISIBLE
                    tvTicketSubInfo.visibility = View.GONE
                    tvTicketInfo.text = item.className
                    dividerInvalid.visibility =
                        if (item.status == GiantsQrOrderResponse.TicketStatus.INVALID.stringValue) View.VISIBLE else View.GONE
                } else {
                    // 料金表示あり
                    val maxTicketInfoWidth =
                        tvTicketInfo.paint.measureText(item.className, 0, item.className?.length ?: 0)
                    // Both widths are the pixel widths of the text drawn with each view's paint. A
                    // null class name is measured over length 0.
                    val maxTicketSubInfoWidth =
                        tvTicketSubInfo.paint.measureText(priceString, 0, priceString.length)

                    //下部Viewを表示する幅を超えるかチェック
                    if (maxTicketInfoWidth + maxTicketSubInfoWidth > maxSubInfoWidth) {
                        // 下部Viewを表示する幅を超える為、下部Viewに表示する。
                        ctSubInfoSwap.visibility = View.VISIBLE
                        // Example: with maxSubInfoWidth at 700 px, a 400 px class name plus a 350
                        // px price is 750 px, which is over the limit. The pair then moves to the
                        // lower swap row, and the upper row is hidden.
                        ctSubInfo.visibility = View.GONE
                        tvTicketInfoSwap.text = item.className
                        tvTicketSubInfoSwap.text = priceString
                        // Only the divider of the layout that is visible is updated here. The
                        // other layout is GONE, so its stale divider state never shows.
                        dividerInvalidSwap.visibility =
                            if (item.status == GiantsQrOrderResponse.TicketStatus.INVALID.stringValue) View.VISIBLE else View.GONE
                    } else {
                        //下部Viewを表示する幅を超えない為、上部にチケット区分、SubInfoの表示をする
                        ctSubInfoSwap.visibility = View.GONE
                        // Class and price fit side by side within the limit, so both are shown in
                        // the upper row.
                        ctSubInfo.visibility = View.VISIBLE
                        tvTicketSubInfo.visibility = View.VISIBLE
                        tvTicketInfo.text = item.className
                        tvTicketSubInfo.text = priceString
                        dividerInvalid.visibility =
                            if (item.status == GiantsQrOrderResponse.TicketStatus.INVALID.stringValue) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Rows count as the same entry when their ids are equal, and as unchanged when the objects
         * are equal by ==, which calls equals.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GiantsQrOrderResponse>() {
            override fun areItemsTheSame(
                oldItem: GiantsQrOrderResponse, newItem: GiantsQrOrderResponse
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: GiantsQrOrderResponse,
                newItem: GiantsQrOrderResponse
            ): Boolean =
                oldItem == newItem
        }
    }
}
