package jp.symetix.sdk.protocol

/**
 * What the host registers with SdkManager.addSaleNavigator to hear how a purchase ends.
 */
interface SaleNavigator

interface PurchaseSuccessNavigator : SaleNavigator {
    fun onPurchaseSuccess()
}

interface PurchaseErrorNavigator : SaleNavigator {
    fun onPurchaseError()
}
