/*
 * Shows the purchase history screens and checks their content: with user U1 the list order and one
 * order's detail rows, and with no user the sign-in empty state.
 */
package jp.symetix.sdk.ui

import androidx.core.view.isVisible
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.PurchaseHistoryDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseHistoryTest : SdkScreenTestBase() {

    @Test
    fun signedInUsersOrdersNewestFirst() {
        AppInjector.appComponent.spUtils.setUser(User("token-u1"))
        val fragment = PurchaseHistoryFragment()
        show(fragment)
        // Waits for four rows, then binds each one on a new view holder to read its order info
        // text.
        val rows = fragment.binding.rvPurchaseHistory.rowTexts(4, R.id.tv_order_info)
        // The order number is cut out of the text between the label and the next space. The
        // expected order is not sorted by id.
        assertEquals(listOf("O5", "O2", "O1", "O4"), rows.map { it.substringAfter("注文番号 ").substringBefore(" ") })
    }

    @Test
    fun signedOutShowsTheSignInState() {
        val fragment = PurchaseHistoryFragment()
        show(fragment)
        // With no user set, the empty state with its sign-in button is shown instead of a list.
        assertTrue(fragment.binding.layoutEmptyState.lnEmptyState.isVisible)
        assertEquals("ログイン", fragment.binding.layoutEmptyState.btnSubmit.text.toString())
    }

    @Test
    fun detailShowsTicketsQrLinkAndInquiryPage() {
        AppInjector.appComponent.spUtils.setUser(User("token-u1"))
        // The order id reaches the detail fragment through the arguments built by newBundle.
        val fragment = PurchaseHistoryDetailFragment().apply { arguments = PurchaseHistoryDetailFragment.newBundle("O1") }
        show(fragment)
        val rows = fragment.binding.rvPurchaseHistoryDetail.rowTexts(6, R.id.tv_text)
        assertTrue(rows[0].startsWith("vs ハーバースターズ\n2026-12-19"))
        assertEquals("大人　Seat-101-S101-01-1-1　6500円", rows[2])
        // The last two rows are the QR ticket link and the inquiry link.
        assertEquals(listOf("QRチケットを表示", "この注文についてのお問い合わせ"), rows.takeLast(2))
    }
}
