/*
 * Builds the two kinds of rows in a bundle detail list. A header row shows an order's event date,
 * name and venue, and a ticket row shows one smart ticket's status, description, barcode number
 * and timestamps, along with an expandable sub-info area. The adapter hands each holder a
 * SmartTicketBundleItem, and each subclass acts only on its own item kind. TicketHolder stores the
 * ticket in bind, and the expansion listener set up in init reads it, so bind has to run before
 * any expansion update. A card tap toggles expansion and reports the row's bounds through
 * onExpandSubInfo. Each animation step then recomputes the text padding and icon heights from the
 * expansion fraction.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.EventType
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketBundleType
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketStatus
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketBundleDetailCellBinding
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketBundleDetailHeaderBinding
import jp.symetix.sdk.ui.base.ViewHolder
import jp.symetix.sdk.utils.PairDescription
import jp.symetix.sdk.utils.ScreenUtils
import jp.symetix.sdk.utils.getPairTicketDescription
import jp.symetix.sdk.utils.setBackgroundContentRes
import jp.symetix.sdk.utils.setBackgroundFooterRes
import jp.symetix.sdk.utils.setVisibilityGoneIf
import jp.symetix.sdk.utils.setVisibilityGoneIfNullOrEmpty
import jp.symetix.sdk.utils.setVisibilityVisibleIf
import jp.symetix.sdk.utils.toBoolean
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * Both subclasses override bind and bindListener; the defaults here do nothing.
 */
sealed class SmartTicketBundleDetailViewHolder<T : ViewDataBinding>(
    binding: T
) : ViewHolder<T>(binding) {

    open fun bind(item: SmartTicketBundleItem) = Unit

    open fun bindListener(listener: SmartTicketDetailAdapterListener) = Unit

    /**
     * onExpandSubInfo receives the adapter position, the item's top, the item's bottom plus the
     * sub-info height, and the new expanded state.
     */
    class TicketHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        root: Boolean,
        val onExpandSubInfo: (Int, Int, Int, Boolean) -> Unit
    ) : SmartTicketBundleDetailViewHolder<EdsdkViewSmartTicketBundleDetailCellBinding>(
        EdsdkViewSmartTicketBundleDetailCellBinding.inflate(inflater, parent, root)
    ) {

        /**
         * Set only in bind and read by the expansion listener, so an expansion update before the
         * first bind throws UninitializedPropertyAccessException.
         */
        private lateinit var ticket: SmartTicket

        init {
            // Each tap asks for the opposite of the current expanded state, so taps alternate
            // between expand and collapse.
            binding.cardContent.setOnClickListener {
                onExpandItemClicked(!binding.expanBundleSubInfo.isExpanded)
            }
            // These pixel sizes are resolved once per holder and captured by the expansion
            // listener below, which runs on every animation step.
            val padding10dp = binding.root.resources.getDimensionPixelSize(R.dimen.padding_10dp)
            val padding40dp = binding.root.resources.getDimensionPixelSize(R.dimen.padding_40dp)
            val detailMainOffset = binding.root.context.resources
                .getDimensionPixelSize(R.dimen.padding_offset_tx_detail_main)
            val sampleIcon25Dp =
                binding.root.resources.getDimensionPixelSize(R.dimen.edsdk_sample_icon_height)
            val padding5dp = binding.root.resources.getDimensionPixelOffset(R.dimen.padding_5dp)
            val padding70dp = binding.root.resources.getDimensionPixelSize(R.dimen.padding_70dp)
            // Rebuilds the same joined text and visible/hidden split that bind uses, so the
            // padding and icon heights follow the animation frame by frame instead of jumping.
            binding.expanBundleSubInfo.setOnExpansionUpdateListener { expansionFraction, _ ->
                val content = listOf(
                    ticket.bundleTxInfoDetailMain,
                    ticket.bundleTxInfoDetailCopy,
                    ticket.contactInfo
                ).filterNotNull()
                    .filter { it.isNotEmpty() }.joinToString(separator = "\n")

                // The split is measured against the screen width minus the detail offset, which is
                // the width the text has to wrap in.
                val pairTicketDescription = binding.tvTicketDetailMain.getPairTicketDescription(
                    content,
                    ScreenUtils.getScreenWidth(binding.root.context) - detailMainOffset
                )

                // Bottom padding shrinks as the hidden part of the text is revealed
                val expansionUpdate =
                    if (pairTicketDescription.hideContent.isBlank()) 0f else expansionFraction
                // Example: padding10dp = 30px and fraction 0.5 with hidden text gives (1 - 0.5) *
                // 30 = 15px. With blank hideContent, expansionUpdate is 0, so the padding stays at
                // 30px throughout.
                val bottomPadding =
                    ((1 - expansionUpdate) * padding10dp).toInt()

                binding.tvTicketDetailMain.setPadding(
                    padding10dp,
                    padding10dp,
                    padding40dp,
                    bottomPadding
                )
                // The distribution mark is resized only for Distribute tickets, which are the only
                // ones where bind makes it visible. It gets no offset, and its cap is padding70dp.
                if (ticket.getTicketStatus(SmartTicketBundleType.BUNDLE) == SmartTicketStatus.Distribute) {
                    binding.distributionMark.updateIconHeight(
                        pairTicketDescription,
                        expansionFraction,
                        padding70dp
                    )
                }
                // Reads the visibility that bind set from sampleDataFlag instead of checking the
                // flag again.
                if (binding.sampleMark.visibility == View.VISIBLE) {
                    binding.sampleMark.updateIconHeight(
                        pairDescription = pairTicketDescription,
                        expansionFraction = expansionFraction,
                        maximumHeight = sampleIcon25Dp,
                        offsetHeight = padding5dp
                    )
                }
            }
            // Sets the length of the expand and collapse animation to 400 for this holder.
            binding.expanBundleSubInfo.duration = 400
        }

        // Grows the icon with the shown text height, capped at maximumHeight
        private fun View.updateIconHeight(
            pairDescription: PairDescription,
            expansionFraction: Float,
            maximumHeight: Int,
            offsetHeight: Int = 0
        ) {
            // Interpolates between the collapsed and full text heights. Example: visible 40, full
            // 100, fraction 0.5 gives 70; with offset 5 that is 75, so a maximumHeight of 70 caps
            // it at 70. Below the cap the float is truncated by toInt.
            val newHeight = pairDescription.visibleTextHeight +
                    (pairDescription.fullTextHeight - pairDescription.visibleTextHeight) * expansionFraction
            // Assigning layoutParams back, even as the same object, makes the view request a new
            // layout, so the height change takes effect.
            val layoutParams = this.layoutParams
            layoutParams.height =
                if (newHeight + offsetHeight < maximumHeight) (newHeight + offsetHeight).toInt() else maximumHeight
            this.layoutParams = layoutParams
        }

        /**
         * The one-argument setExpanded lets the view animate, which drives the update listener.
         * bind passes false instead to avoid animating.
         */
        private fun onExpandItemClicked(isExpand: Boolean) {
            binding.expanBundleSubInfo.apply {
                setExpanded(isExpand)
            }
            binding.expandAndCollapse.setImageResource(
                if (isExpand) {
                    R.drawable.edsdk_v3_icon_arrow_up
                } else {
                    R.drawable.edsdk_v3_icon_arrow_down
                }
            )

            // The bottom edge adds llBundleSubInfo's height as measured at tap time, before the
            // animation has changed anything.
            onExpandSubInfo.invoke(
                adapterPosition,
                itemView.top,
                itemView.bottom + binding.llBundleSubInfo.height,
                isExpand
            )
        }

        /**
         * Only Ticket items change the views; any other item leaves the row as it was. The with
         * block ends in Unit so bind returns Unit.
         */
        override fun bind(item: SmartTicketBundleItem) = with(binding) {
            if (item is SmartTicketBundleItem.Ticket) {
                ticket = item.ticket.smartTicket
                // Restores the stored expanded state without animation, so a recycled row does not
                // replay another ticket's animation.
                expanBundleSubInfo.setExpanded(item.isExpanded, false)
                // sampleDataFlag is converted with toBoolean; the same flag decides further down
                // whether the sample icon is resized.
                sampleMark.visibility = if (item.ticket.order.sampleDataFlag.toBoolean()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                tvOrderName.text = item.ticket.smartTicket.orderName
                tvTicketStatus.text = SmartTicketStatus.getTitle(
                    binding.root.context,
                    item.ticket.smartTicket.getTicketStatus(SmartTicketBundleType.BUNDLE)
                )
                // These are the same dimensions init resolves, looked up again for the static
                // layout of this bind.
                val padding10dp = binding.root.resources.getDimensionPixelSize(R.dimen.padding_10dp)
                val padding40dp = binding.root.resources.getDimensionPixelSize(R.dimen.padding_40dp)
                val detailMainOffset = binding.root.context.resources
                    .getDimensionPixelSize(R.dimen.padding_offset_tx_detail_main)
                // Null and empty parts are dropped before joining. Example: main "A", copy null
                // and contact "" give "A"; if all three are missing, the result is an empty
                // string.
                val content = listOf(ticket.bundleTxInfoDetailMain,
                    ticket.bundleTxInfoDetailCopy,
                    ticket.contactInfo
                )
                .filterNotNull()
                    .filter { it.isNotEmpty() }.joinToString(separator = "\n")

                val pairTicketDescription = binding.tvTicketDetailMain.getPairTicketDescription(
                    content,
                    ScreenUtils.getScreenWidth(binding.root.context) - detailMainOffset
                )
                // The visible part goes in the main text view and the hidden remainder in the copy
                // view, which is hidden when that remainder is empty.
                tvTicketDetailMain.text = pairTicketDescription.visibleContent
                val hideContent = pairTicketDescription.hideContent

                tvTicketDetailMainCopy.setVisibilityGoneIf(hideContent.isEmpty())
                tvTicketDetailMainCopy.text = hideContent

                tvBarcodeNum.text =
                    binding.root.context.resources.getString(
                        R.string.edsdk_smart_ticket_detail_ticket_number,
                        item.ticket.smartTicket.txBarcodeNum
                    )

                // Inside this block, bundleGatePassFlag, isRefund and ticketRefundDate resolve on
                // the smart ticket, while the view names still resolve on the outer binding.
                with(item.ticket.smartTicket) {
                    gatepassTimestamp.setVisibilityVisibleIf(bundleGatePassFlag.toBoolean())
                    if (bundleGatePassFlag.toBoolean()) {
                        // The gate-pass time uses the date-time format, as the distribution time
                        // does.
                        val gatePassedAt =
                            bundleGatePassedAt?.format(DateUtils.DISPLAY_DATE_TIME_FORMAT)
                        gatepassTimestamp.text =
                            root.context.getString(
                                R.string.edsdk_smart_ticket_detail_gatepass_timestamp,
                                gatePassedAt
                            )
                    }
                    // The distribution timestamp and the mail address are shown independently: a
                    // distribute record without a mail address shows only the timestamp.
                    val distribute = item.ticket.distribute
                    distributeTimestamp.setVisibilityVisibleIf(distribute != null)
                    if (null != distribute) {
                        val date = distribute.distributeDate
                            ?.format(DateUtils.DISPLAY_DATE_TIME_FORMAT)
                        distributeTimestamp.text =
                            root.context.getString(
                                R.string.edsdk_smart_ticket_detail_distribution_timestamp,
                                date
                            )
                    }

                    val mailAddress = item.ticket.distribute?.mailAddress
                    distributeMailAddress.setVisibilityVisibleIf(mailAddress != null)
                    if (null != mailAddress) {
                        distributeMailAddress.text =
                            binding.root.context.resources.getString(
                                R.string.edsdk_smart_ticket_detail_distribution_main_address,
                                mailAddress
                            )
                    }

                    // The refund line uses the date-only format, unlike the gate-pass and
                    // distribution lines.
                    refundTimestamp.setVisibilityVisibleIf(isRefund)
                    if (isRefund) {
                        val date = ticketRefundDate
                            ?.format(DateUtils.DISPLAY_DATE_FORMAT)
                        refundTimestamp.text =
                            root.context.getString(
                                R.string.edsdk_smart_ticket_detail_refund_timestamp,
                                date
                            )
                    }
                }
                // Bundle status drives the distribution mark, both backgrounds and the icon
                // resizing below.
                val ticketStatus =
                    item.ticket.smartTicket.getTicketStatus(SmartTicketBundleType.BUNDLE)
                distributionMark.visibility = if (ticketStatus == SmartTicketStatus.Distribute) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                llContent.setBackgroundContentRes(ticketStatus, SmartTicketBundleType.BUNDLE)
                llBarcodeInfo.setBackgroundFooterRes(ticketStatus, SmartTicketBundleType.BUNDLE)
                // Matches the listener's padding at fraction 1 or 0: the bottom padding is 0 only
                // when there is hidden text and the row is expanded, and padding10dp otherwise.
                if (!hideContent.isBlank() && item.isExpanded) {

                    tvTicketDetailMain.setPadding(
                        padding10dp,
                        padding10dp,
                        padding40dp,
                        0
                    )
                } else {
                    tvTicketDetailMain.setPadding(
                        padding10dp,
                        padding10dp,
                        padding40dp,
                        padding10dp
                    )
                }

                expandAndCollapse.setImageResource(
                    if (item.isExpanded) {
                        R.drawable.edsdk_v3_icon_arrow_up
                    } else {
                        R.drawable.edsdk_v3_icon_arrow_down
                    }
                )
                // Fixed at 1 or 0, so the icons take their fully expanded or fully collapsed sizes
                // without animating.
                val expansionFraction = if (item.isExpanded) {
                    1f
                } else {
                    0f
                }
                // This mirrors the listener call, with padding70dp as the cap and no offset.
                if (ticketStatus == SmartTicketStatus.Distribute) {
                    binding.distributionMark.updateIconHeight(
                        pairDescription = pairTicketDescription,
                        expansionFraction = expansionFraction,
                        maximumHeight = binding.root.resources.getDimensionPixelSize(R.dimen.padding_70dp)
                    )
                }
                // The sample icon gets a padding5dp offset and is capped at the sample icon
                // height, the same values the listener uses.
                if (item.ticket.order.sampleDataFlag.toBoolean()) {
                    val sampleIcon25Dp =
                        binding.root.resources.getDimensionPixelSize(R.dimen.edsdk_sample_icon_height)
                    val padding5dp =
                        binding.root.resources.getDimensionPixelOffset(R.dimen.padding_5dp)
                    binding.sampleMark.updateIconHeight(
                        pairDescription = pairTicketDescription,
                        expansionFraction = expansionFraction,
                        maximumHeight = sampleIcon25Dp,
                        offsetHeight = padding5dp
                    )
                }
                Unit
            }
        }

        /**
         * Ticket rows take no adapter listener; expansion is reported through onExpandSubInfo
         * instead.
         */
        override fun bindListener(listener: SmartTicketDetailAdapterListener) = Unit
    }

    /**
     * Fills the header row from the order attached to a Header item.
     */
    class HeaderHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        root: Boolean
    ) : SmartTicketBundleDetailViewHolder<EdsdkViewSmartTicketBundleDetailHeaderBinding>(
        EdsdkViewSmartTicketBundleDetailHeaderBinding.inflate(inflater, parent, root)
    ) {

        /**
         * Items that are not Header are ignored, leaving the row unchanged.
         */
        override fun bind(item: SmartTicketBundleItem) {
            if (item is SmartTicketBundleItem.Header) {
                onBind(item)
            }
        }

        private fun onBind(item: SmartTicketBundleItem.Header) = with(binding) {
            item.order.run {
                sampleMark.setVisibilityGoneIf(sampleDataFlag.toBoolean().not())

                // Term events show one preformatted date text; other events show year, date,
                // weekday and times separately.
                val isTerm = eventType == EventType.TERM.value

                if (isTerm) {
                    termEventDate.text = eventDateText
                } else {
                    // parsedEventDateText may be null, in which case null values are passed into
                    // these format strings.
                    val showYear = root.context.getString(
                        R.string.edsdk_smart_ticket_event_year,
                        parsedEventDateText?.year
                    )
                    val showDate = root.context.getString(
                        R.string.edsdk_smart_ticket_event_date,
                        parsedEventDateText?.month?.value,
                        parsedEventDateText?.dayOfMonth
                    )
                    // showWeek is null when there is no parsed date or no display name, which
                    // leaves eventWeek with null text.
                    val showWeek = parsedEventDateText?.dayOfWeek?.let {
                        it.getDisplayName(TextStyle.SHORT, Locale.JAPANESE)?.let { shortWeekName ->
                            val showWeek = root.context.getString(
                                R.string.edsdk_smart_ticket_event_week,
                                shortWeekName
                            )
                            SpannableString(showWeek).apply {
                                // Finds the weekday name inside the formatted string; a negative
                                // index means the resource text lacks it, so no span is added.
                                val index = showWeek.indexOf(shortWeekName)

                                if (index >= 0) {
                                    // Weekend days get their own text style
                                    val colorSpan = when (it) {
                                        DayOfWeek.SATURDAY -> {
                                            TextAppearanceSpan(
                                                root.context,
                                                R.style.EDSDKSearchDateSaturdayText
                                            )
                                        }
                                        DayOfWeek.SUNDAY -> {
                                            TextAppearanceSpan(
                                                root.context,
                                                R.style.EDSDKSearchDateSundayText
                                            )
                                        }
                                        else -> {
                                            null
                                        }
                                    }

                                    if (colorSpan != null) {
                                        // The span covers one character from index, which is the
                                        // whole name for Locale.JAPANESE short weekday names; the
                                        // flags argument is 0.
                                        setSpan(
                                            colorSpan,
                                            index,
                                            index + 1,
                                            0
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // These are set only for non-term events; in the term branch they keep their
                    // earlier text but are hidden just below.
                    eventYear.text = showYear
                    eventDate.text = showDate
                    eventWeek.text = showWeek
                    venueOpen.text = venueOpenText
                    eventOpen.text = eventStartText1
                }

                // Visibility is set after both branches, so a recycled row switches cleanly
                // between the term and dated layouts.
                termEventDate.setVisibilityVisibleIf(isTerm)
                eventYear.setVisibilityGoneIf(isTerm)
                eventDate.setVisibilityGoneIf(isTerm)
                eventWeek.setVisibilityGoneIf(isTerm)
                venueOpen.setVisibilityGoneIf(isTerm)
                eventOpen.setVisibilityGoneIf(isTerm)

                // Both names are combined through the format resource only when eventName2 is
                // non-empty; otherwise eventName1 is shown alone.
                val showEventName = if (!eventName2.isNullOrEmpty()) {
                    root.context.getString(
                        R.string.edsdk_smart_ticket_event_name,
                        eventName1,
                        eventName2
                    )
                } else {
                    eventName1
                }
                eventName.text = showEventName
                // The name view is hidden when the chosen name is null or empty.
                eventName.setVisibilityGoneIfNullOrEmpty(showEventName)

                eventPlace.text = venueName
                eventPlace.setVisibilityGoneIfNullOrEmpty(venueName)
            }
        }

        /**
         * The header row takes no adapter listener.
         */
        override fun bindListener(listener: SmartTicketDetailAdapterListener) = Unit

    }

}
