package jp.symetix.sdk.ui.smartTicketComponent

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket

/**
 * The rows of a smart ticket's detail: one cell per ticket (index from 0), expanded or not.
 */
sealed class SmartTicketDetailItem {
    data class Ticket(val ticket: SmartTicket?, val index: Int, val isExpanded: Boolean) : SmartTicketDetailItem()
}

interface SmartTicketDetailAdapterListener {
    fun onClickBackInfoLink(ticket: SmartTicket?)
}
