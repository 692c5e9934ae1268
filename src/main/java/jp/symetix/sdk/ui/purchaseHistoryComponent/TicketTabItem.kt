package jp.symetix.sdk.ui.purchaseHistoryComponent

/**
 * The pages of the tickets screen, by position.
 */
enum class TicketTabItem(val order: Int) {
    PURCHASE_HISTORY(0), SMART_TICKET(1);

    companion object {
        fun at(position: Int): TicketTabItem = values().firstOrNull { it.order == position } ?: PURCHASE_HISTORY
    }
}
