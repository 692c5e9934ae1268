/*
 * Adapts the shared purchase-history detail screen for display inside
 * GiantsPurchaseHistoryDetailDialogFragment. It hides the base toolbar, because the dialog
 * supplies its own close icon. It sends QR-ticket navigation to the holder fragment set as the
 * dialog's target. It rewrites footer link URLs using two values from the app configuration held
 * by GsdkMainActivity.
 */
package jp.symetix.gsdk.ui.giantsPurchaseHistoryComponent

import android.os.Bundle
import android.util.Log
import android.view.View

import jp.symetix.gsdk.core.model.entity.KeyPrefix
import jp.symetix.gsdk.ui.mainComponent.GsdkMainActivity
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.PurchaseHistoryDetailFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.PurchaseHistoryDetailViewItem

import kotlinx.coroutines.runBlocking

class GiantsPurchaseHistoryDetailFragment : PurchaseHistoryDetailFragment() {
    companion object {
        fun newInstance(orderId: String): GiantsPurchaseHistoryDetailFragment {
            return GiantsPurchaseHistoryDetailFragment().apply {
                arguments = PurchaseHistoryDetailFragment.newBundle(orderId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutHeader.toolbar.visibility = View.GONE
    }

    /**
     * Requires the parent to be the detail dialog and its targetFragment to be a
     * GiantsPurchaseHistoryHolderFragment. Otherwise the casts throw ClassCastException.
     */
    override fun navigateToQrTicketDetailFragment(orderId: String) {
        (parentFragment as GiantsPurchaseHistoryDetailDialogFragment).targetFragment.let {
            (it as GiantsPurchaseHistoryHolderFragment).openQRTicketDetail(orderId)
        }
    }

    /**
     * runBlocking blocks the calling thread until both configuration lookups return. A missing
     * configuration value becomes an empty string.
     */
    override fun getFooterUrl(item: PurchaseHistoryDetailViewItem.FooterTextItem): String {
        return runBlocking {
            val activity = requireActivity() as GsdkMainActivity
            val currentUrl = item.url
            val orderInquirySiteUrl = activity.getAppConfigByKey(KeyPrefix.ORDER_INQUIRY_SITE_URL.value) ?: ""
            val orderInquirySiteOverWriteUrl = activity.getAppConfigByKey(KeyPrefix.ORDER_INQUIRY_SITE_OVERWRITE_URL.value) ?: ""
            // replace swaps every occurrence of the configured inquiry site URL with the overwrite
            // URL. For example, if item.url starts with the inquiry site URL, that prefix is
            // exchanged and the rest of the path is kept.
            val newUrl = currentUrl.replace(orderInquirySiteUrl, orderInquirySiteOverWriteUrl)
            Log.d("getFooterUrl", "orderInquirySiteUrl $orderInquirySiteUrl")
            Log.d("getFooterUrl", "orderInquirySiteOverWriteUrl $orderInquirySiteOverWriteUrl")
            Log.d("getFooterUrl", "currentUrl $currentUrl ")
            Log.d("getFooterUrl", "newUrl     $newUrl")
            return@runBlocking newUrl
        }
    }
}
