package jp.symetix.sdk.ui.smartTicketComponent

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithOrder

/**
 * The rows of a bundle ticket's detail: the event header and the bundled tickets.
 */
sealed class SmartTicketBundleItem {
    data class Ticket(val ticket: SmartTicketWithOrder, val isExpanded: Boolean) : SmartTicketBundleItem()

    data class Header(val order: SmartTicketOrder) : SmartTicketBundleItem()
}
