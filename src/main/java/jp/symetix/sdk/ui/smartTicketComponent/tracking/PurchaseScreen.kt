package jp.symetix.sdk.ui.smartTicketComponent.tracking

/**
 * The tab of the tickets screen that tracking events are counted for.
 */
enum class PurchaseScreen {
    SMART_TICKETS, PURCHASE_HISTORY
}
