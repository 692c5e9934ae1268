/*
 * Turns an order into the detail screen's rows in a fixed order: event header, order header, one
 * row per ticket, then the QR link and the inquiry footer when they apply.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details

import android.content.Context
import jp.symetix.sdk.R
import jp.symetix.sdk.ui.purchaseHistoryComponent.data.OrderApi

/**
 * The rows of an order's detail: the event and order, each ticket, the QR ticket link (paid orders
 * with tickets) and the inquiry link (footer).
 */
sealed class PurchaseHistoryDetailViewItem(val text: String) {
    class HeaderItem(text: String) : PurchaseHistoryDetailViewItem(text)
    class TicketItem(text: String) : PurchaseHistoryDetailViewItem(text)
    class QrTicketItem(text: String, val orderId: String) : PurchaseHistoryDetailViewItem(text)
    class FooterTextItem(text: String, val url: String) : PurchaseHistoryDetailViewItem(text)

    companion object {
        fun of(context: Context, order: OrderApi): List<PurchaseHistoryDetailViewItem> {
            // The event header joins only the event fields that are present, one per line; with no
            // event it has no text. A missing sale name shows as nothing, and a missing total
            // shows as a dash.
            val items = mutableListOf<PurchaseHistoryDetailViewItem>(
                HeaderItem(
                    listOfNotNull(order.event?.name, order.event?.date, order.event?.time, order.event?.venueName)
                        .joinToString("\n")
                ),
                HeaderItem(
                    context.getString(
                        R.string.edsdk_purchase_history_order, order.id, order.saleName.orEmpty(),
                        context.getString(R.string.edsdk_purchase_history_total, order.total?.toString() ?: "-")
                    )
                )
            )
            order.tickets.orEmpty().forEach {
                items += TicketItem(
                    context.getString(R.string.edsdk_purchase_history_ticket, it.className.orEmpty(), it.seatName.orEmpty(), it.price?.toString() ?: "-")
                )
            }
            // Example: a paid order with two tickets and an inquiry URL gives six rows. The same
            // order unpaid gives five rows with no QR row, and a paid order with no tickets gives
            // three.
            if (order.status == "paid" && !order.tickets.isNullOrEmpty()) {
                items += QrTicketItem(context.getString(R.string.edsdk_purchase_history_show_qr), order.id)
            }
            order.inquiryUrl?.let { items += FooterTextItem(context.getString(R.string.edsdk_purchase_history_inquiry), it) }
            return items
        }
    }
}
