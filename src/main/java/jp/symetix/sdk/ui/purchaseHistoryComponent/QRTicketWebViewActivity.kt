/*
 * Shows a QR ticket page in the inherited web view and reports to the caller whether the page
 * signalled a share. Page script calls the bridge registered as WebviewInterface, which sets
 * sharedTicket. onSetResult puts that flag in the result intent, and callers read it back with
 * getSharedTicket. URLs whose scheme contains line or fb-messenger are handed to another app
 * instead.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import java.net.URISyntaxException
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity

class QRTicketWebViewActivity : WebViewActivity() {

    /**
     * Starts false and is only ever set to true, so one success call from the page marks the whole
     * session as shared.
     */
    private var sharedTicket: Boolean = false

    companion object {
        /**
         * trueの場合：チケットが共有された場合 falseの場合：チケットが共有されなかった場合
         */
        private const val EXTRA_SHARED_TICKET = "QRTicketWebViewActivity.EXTRA_SHARED_TICKET"

        fun createIntent(packageContext: Context?, url: String?, title: String? = null): Intent {
            return Intent(packageContext, QRTicketWebViewActivity::class.java)
                .putExtra("WebViewActivity.ExtraUrl", url)
                .putExtra("WebViewActivity.ExtraTitle", title)
        }

        /**
         * Returns null when the intent is null, and false when the result carries no share flag.
         */
        fun getSharedTicket(intent: Intent?): Boolean? {
            return intent?.getBooleanExtra(EXTRA_SHARED_TICKET, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //チケット共有後の処理
        binding.webView.addJavascriptInterface(
            WebQrInterface { orderId, ticketId ->
                sharedTicket = true
            }, "WebviewInterface"
        )
    }

    override fun overrideUrlLoading(uri: Uri): Boolean {
        Log.d("QRTicketWebViewActivity", "uri = $uri")
        // The scheme is matched by substring, not equality, and this branch returns true even when
        // launching fails or the URI cannot be parsed, since both exceptions are caught and
        // ignored.
        if (uri.scheme?.contains("line") == true || uri.scheme?.contains("fb-messenger") == true) {
            try {
                val launchIntent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                launchIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing component and selector and adding CATEGORY_BROWSABLE limits the parsed
                // intent to activities that accept browsable links, so the page cannot name an
                // explicit target.
                launchIntent.component = null
                launchIntent.selector = null
                startActivity(launchIntent)
            } catch (e: ActivityNotFoundException) {
            } catch (e: URISyntaxException) {
            }
            return true
        }
        return false
    }

    override fun onSetResult() {
        Intent().also {
            it.putExtra(EXTRA_SHARED_TICKET, sharedTicket)
            setResult(Activity.RESULT_OK, it)
        }
    }
}
