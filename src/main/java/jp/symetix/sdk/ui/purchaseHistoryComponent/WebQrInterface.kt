/*
 * Relays a page script's onSuccess call, logging both IDs and passing them to the callback on the
 * web view's JavaScript thread.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import android.util.Log
import android.webkit.JavascriptInterface

class WebQrInterface(private val callback: (String, String) -> Unit) {
    @JavascriptInterface
    fun onSuccess(orderId: String, ticketId: String) {
        Log.d("QRTicketWebViewActivity", "orderId = $orderId ticketId = $ticketId")
        callback(orderId, ticketId)
    }
}
