package jp.symetix.edsdk.common.core.model

/**
 * Set by the purchase flow after a purchase, so the main screen opens the purchase history tab.
 */
object PurchaseSuccessNavigation {
    var openT1Fragment: Boolean = false
}
