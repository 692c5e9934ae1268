package jp.symetix.sdk.ui.smartTicketComponent.tracking

import android.util.Log
import jp.symetix.sdk.ui.base.BaseViewModel

/**
 * Stand-in for the tickets screen's tracking (an outside service): the screen shown and each tap
 * are only written to the log.
 */
class SmartTicketTrackingViewModel : BaseViewModel() {

    private var targetScreen: PurchaseScreen? = null

    fun setTargetScreen(screen: PurchaseScreen) {
        targetScreen = screen
    }

    fun trackingClickClosePurchaseActivity() = track("close")

    fun trackingClickPurchaseTab() = track("purchase_tab")

    fun trackingClickSmartTicketTab() = track("smart_ticket_tab")

    private fun track(action: String) {
        Log.i("SmartTicketTracking", "$action on $targetScreen")
    }
}
