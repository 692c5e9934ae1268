package jp.symetix.sdk.ui.purchaseHistoryComponent

/**
 * What the empty-state block's button does: sign in, load again, or open the store.
 */
enum class PurchaseHistoryStatus {
    PURCHASE_LOGIN,
    PURCHASE_ERROR_RETRY,
    PURCHASE_FORCE_UPDATE
}
