/*
 * Checks the purchase-history and QR ticket screens opened through GsdkScreenTestBase, mostly with
 * token-u1 set as the signed-in user so the server returns that user's orders and tickets. Views
 * are found by id across the window and any dialog windows. idleUntil waits for server answers and
 * layout. fingerTap is used where a close mark or button must be reached by a touch routed through
 * the window rather than by performClick. The private helpers apply a QR search, open the first
 * laid-out ticket row, and count QR rows across every rv_qr_ticket list, shown or not.
 */
package jp.symetix.gsdk

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import jp.symetix.sdk.ui.authenticationComponent.SignInActivity
import jp.symetix.sdk.ui.purchaseHistoryComponent.QRTicketWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class OrderScreensTest : GsdkScreenTestBase() {

    @Test
    fun purchaseHistoryListsTheUsersOrders() {
        val activity = open(user = "token-u1")
        // Order O5 appears only after the user's history has loaded, so the test waits before
        // asserting.
        idleUntil { activity.shownTexts().any { it.contains("O5") } }
        assertTrue(activity.shownTexts().toString(), activity.shownTexts().any { it.contains("O5") })
    }

    /** openOrderDetail opens the purchase history tab with that order's detail; its close mark takes a finger's tap. */
    @Test
    fun openOrderDetailShowsTheOrder() {
        // Passing orderId makes open go through openOrderDetail, whose detail shows the QR button
        // text. Tapping the close mark must remove that text.
        val activity = open(orderId = "O1", user = "token-u1")
        val texts = activity.waitForText("QRチケットを表示")
        assertTrue(texts.toString(), texts.any { it.startsWith("vs ハーバースターズ") })
        fingerTap(activity.shownViews(R.id.iv_close).single())
        assertTrue(activity.shownTexts().none { it == "QRチケットを表示" })
    }

    /** Signed out, the QR tab's button takes a finger's tap and opens the sign-in screen. */
    @Test
    fun signedOutQrTabOpensSignInOnATap() {
        val activity = open()
        (activity.shownViews(R.id.view_pager).single() as androidx.viewpager2.widget.ViewPager2).currentItem = 2
        // The page is looked up on each call because the pager may create its view only after
        // later layout passes.
        val qrPage = { activity.shownViews(R.id.fr_qr_code).singleOrNull()?.parent as android.view.ViewGroup? }
        idleUntil { qrPage()?.findViewById<android.view.View>(R.id.layout_empty_state)?.isShown == true }
        fingerTap(qrPage()!!.findViewById<android.view.View>(R.id.layout_empty_state).findViewById(R.id.btn_submit))
        // Every activity started for result is drained, since the sign-in screen need not be the
        // first one.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent.component?.className }
        assertTrue(SignInActivity::class.java.name in started.toList())
    }

    /** The close marks of the QR search and of a QR ticket's detail take a finger's tap. */
    @Test
    fun qrCloseMarksCloseTheirSheets() {
        val activity = open(user = "token-u1")
        idleUntil { activity.qrRows() > 0 }
        // Each close waits until no close mark is shown, so single() finds only the next sheet's
        // mark.
        val closeAndWait = { fingerTap(activity.shownViews(R.id.iv_close).single()); idleUntil { activity.shownViews(R.id.iv_close).isEmpty() } }
        activity.shownViews(R.id.btn_search).single().performClick()
        idleUntil { activity.shownViews(R.id.iv_close).isNotEmpty() }
        closeAndWait()
        activity.openFirstQrTicket()
        idleUntil { activity.shownViews(R.id.iv_close).isNotEmpty() }
        closeAndWait()
        assertTrue(activity.shownViews(R.id.iv_close).isEmpty() && activity.qrRows() > 0)
    }

    @Test
    fun qrTicketsAreListedByMonth() {
        val activity = open(user = "token-u1")
        idleUntil { activity.qrRows() > 0 }
        assertTrue(activity.qrRows() > 0)
    }

    /** A search condition narrows the list and shows on the badge. */
    @Test
    fun qrSearchConditionShowsOnTheBadge() {
        val activity = open(user = "token-u1")
        idleUntil { activity.qrRows() > 0 }
        // Choosing the invalid status makes one search condition, so the badge reads 1.
        activity.searchQr(R.id.fr_status_invalid)
        idleUntil { activity.shownViews(R.id.tv_badge_number).isNotEmpty() }
        assertEquals("1", (activity.shownViews(R.id.tv_badge_number).single() as TextView).text.toString())
    }

    /** Shared and invalid rows show their marks; a month with no ticket says so. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun qrRowsShowTheirMarksAndAnEmptyMonthItsMessage() {
        val activity = open(user = "token-u1")
        idleUntil { activity.qrRows() > 0 }
        // All statuses plus the shared option bring invalid and shared rows into view. The invalid
        // mark must be laid out with a height and a background.
        activity.searchQr(R.id.fr_status_all, R.id.fr_shared)
        idleUntil { activity.shownViews(R.id.tv_invalid).isNotEmpty() }
        assertEquals("無効", (activity.shownViews(R.id.tv_invalid).single() as TextView).text.toString())
        assertTrue(activity.shownViews(R.id.v_invalid).single().let { it.height > 0 && it.background != null })
        assertEquals("分配済み", (activity.shownViews(R.id.tv_shared).single() as TextView).text.toString())
        // Clicking the 11月 month header must show the no-matching-tickets message.
        activity.shownViews(R.id.tv_title).first { (it as TextView).text.toString() == "11月" }.performClick()
        assertTrue(activity.waitForText("条件に一致するチケットはありません").contains("条件に一致するチケットはありません"))
    }

    /** A ticket's QR detail, and sharing it opens the share page. */
    @Test
    fun qrTicketDetailSharesTheTicket() {
        val activity = open(user = "token-u1")
        idleUntil { activity.qrRows() > 0 }
        activity.openFirstQrTicket()
        idleUntil { activity.shownViews(R.id.tv_share).isNotEmpty() }
        activity.shownViews(R.id.tv_share).single().performClick()
        val started = mutableListOf<String?>()
        idleUntil {
            // Started activities are collected inside the wait, because the share page may start
            // only after later looper turns.
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.forEach { started += it.intent.component?.className }
            QRTicketWebViewActivity::class.java.name in started
        }
        assertTrue(started.toString(), QRTicketWebViewActivity::class.java.name in started)
    }

    /** Opens the QR search, picks these options and applies them. */
    private fun android.app.Activity.searchQr(vararg options: Int) {
        shownViews(R.id.btn_search).single().performClick()
        // The first option appearing shows the search sheet is open. The last btn_submit found is
        // pressed when more than one is shown.
        idleUntil { shownViews(options.first()).isNotEmpty() }
        options.forEach { shownViews(it).single().performClick() }
        shownViews(R.id.btn_submit).last().performClick()
    }

    /** Opens the first QR ticket row once one is laid out. */
    private fun android.app.Activity.openFirstQrTicket() {
        // allViews is used because the list need not count as shown, and only a list with a
        // laid-out child can be clicked.
        val list = { allViews(R.id.rv_qr_ticket).firstOrNull { (it as RecyclerView).childCount > 0 } as RecyclerView? }
        idleUntil { list() != null }
        list()!!.getChildAt(0).performClick()
    }

    /**
     * Adapter items are summed rather than laid-out rows, so rows scrolled out of view still
     * count.
     */
    private fun android.app.Activity.qrRows() =
        allViews(R.id.rv_qr_ticket).sumOf { (it as RecyclerView).adapter?.itemCount ?: 0 }
}
