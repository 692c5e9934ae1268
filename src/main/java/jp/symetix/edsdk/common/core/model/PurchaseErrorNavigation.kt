package jp.symetix.edsdk.common.core.model

/**
 * What the purchase flow leaves for the screens after a failed purchase.
 */
object PurchaseErrorNavigation {
    var purchaseErrorScreen: PurchaseErrorScreen? = null
    var message: String? = null
    var extraData: Any? = null

    fun resetError() {
        purchaseErrorScreen = null
        message = null
        extraData = null
    }
}
