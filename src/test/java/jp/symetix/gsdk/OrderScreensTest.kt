package jp.symetix.gsdk

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderScreensTest : GsdkScreenTestBase() {

    /** S7 */
    @Test
    fun purchaseHistoryListsTheUsersOrders() {
        val activity = open(user = "token-u1")
        idleUntil { activity.shownTexts().any { it.contains("O5") } }
        assertTrue(activity.shownTexts().toString(), activity.shownTexts().any { it.contains("O5") })
    }

    /** S8: openOrderDetail opens the purchase history tab with that order's detail. */
    @Test
    fun openOrderDetailShowsTheOrder() {
        val activity = open(orderId = "O1", user = "token-u1")
        val texts = activity.waitForText("QRチケットを表示")
        assertTrue(texts.toString(), texts.any { it.startsWith("vs ハーバースターズ") })
    }

    /** S9 */
    @Test
    fun qrTicketsAreListedByMonth() {
        val activity = open(user = "token-u1")
        idleUntil { activity.qrRows() > 0 }
        assertTrue(activity.qrRows() > 0)
    }

    private fun android.app.Activity.qrRows() =
        shownViews(R.id.rv_qr_ticket).sumOf { (it as RecyclerView).adapter?.itemCount ?: 0 }
}
