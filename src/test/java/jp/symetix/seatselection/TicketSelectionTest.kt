/*
 * Tests the seat-selection flow under Robolectric on top of SeatSelectionTestBase, whose helpers
 * (seatInCart, idleUntil, purchaseStarted, HostActivity) supply the starting screen and the waits.
 * The main looper is advanced by hand throughout: after each tap, the test waits until the next
 * fragment's view exists before it looks up any of its views. The first test passes the consent
 * screen, which sits on the parent fragment manager. It then picks a ticket class twice on the
 * child ticket-selection fragment and its picker, and presses the purchase button twice. The
 * second test checks where AppUtils.textMixingPaymentLinkStyle places its link span, and what text
 * it gives for an empty detail.
 */
package jp.symetix.seatselection

import android.os.Looper
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.sdk.core.model.User
import jp.symetix.seatselection.ui.ticketSelectionComponent.ConsentFragment
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionFragment
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionTypeFragment
import jp.symetix.seatselection.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TicketSelectionTest : SeatSelectionTestBase() {

    /** Purchase → the sale's consent → ticket class (twice) and notes → the purchase starts with the user's token. */
    @Test
    fun ticketSelectionConsentAndPurchaseStart() {
        // Stored before anything is tapped, so the purchase started at the end of the flow has
        // this user's token.
        jp.symetix.sdk.di.AppInjector.appComponent.spUtils.setUser(User("token-u1"))
        val fragment = seatInCart()
        fragment.binding.viewSeatSelect.tvPurchase.performClick()
        val fm = fragment.parentFragmentManager
        // The consent fragment is added to the parent manager without waiting for it, so its views
        // exist only after the looper has run.
        idleUntil { fm.findFragmentByTag("ConsentFragment")?.view != null }
        val consent = fm.findFragmentByTag("ConsentFragment") as ConsentFragment
        val page = consent.requireView().findViewById<WebView>(R.id.wv_consent)
        // Robolectric's WebView only records the data it is given and never calls its client back,
        // so the finish event is sent by hand once the data has arrived.
        idleUntil { shadowOf(page).lastLoadData != null }
        shadowOf(page).webViewClient.onPageFinished(page, null)
        consent.requireView().findViewById<CheckBox>(R.id.ckb_accept).isChecked = true
        consent.requireView().findViewById<TextView>(R.id.btn_consent_next).performClick()

        // Unlike the consent screen, the ticket list is added to the seat fragment's own child
        // manager.
        idleUntil { fragment.childFragmentManager.findFragmentByTag("TicketSelectionFragment")?.view != null }
        // Advances the paused main looper's clock, so that messages posted with a delay of up to
        // 300 ms run before the rows are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val tickets = fragment.childFragmentManager.findFragmentByTag("TicketSelectionFragment") as TicketSelectionFragment
        tickets.binding.rvTicket.clickRow(0)
        // Tapping a ticket row opens the class picker as the ticket fragment's first child
        // fragment.
        idleUntil { tickets.childFragmentManager.fragments.firstOrNull()?.view != null }
        (tickets.childFragmentManager.fragments.first() as TicketSelectionTypeFragment).binding.rvTicketNumber.clickRow(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Picker row 0 gives one selected seat whose class is TC11; the second pick below must
        // replace it, not add a seat.
        assertEquals("TC11", tickets.viewModel.notes.selectedSeats!!.single().ticketClassId)
        // The second time the picker opens, a tap on another class takes as well.
        tickets.binding.rvTicket.clickRow(0)
        idleUntil { tickets.childFragmentManager.fragments.firstOrNull()?.view != null }
        (tickets.childFragmentManager.fragments.first() as TicketSelectionTypeFragment).binding.rvTicketNumber.clickRow(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("TC12", tickets.viewModel.notes.selectedSeats!!.single().ticketClassId)
        assertTrue(tickets.childFragmentManager.fragments.isEmpty())

        tickets.binding.btnNumberPurchase.performClick() // the notes read
        tickets.binding.btnNumberPurchase.performClick()
        idleUntil { purchaseStarted }
        assertTrue(purchaseStarted)
    }

    /** The payment detail is a link from its first character, and an empty detail still builds. */
    @Test
    fun paymentDetailLinkCoversTheWholeDetail() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val text = AppUtils.textMixingPaymentLinkStyle(host, "カード払い", "確認", "https://example.test/pay")
        // Exactly one ClickableSpan is expected, and it must start at index 0, the detail's first
        // character.
        assertEquals(0, text.getSpanStart(text.getSpans(0, text.length, ClickableSpan::class.java).single()))
        // With an empty detail the result is a space followed by the label, so the detail and the
        // label are joined by one space.
        assertEquals(" 確認", AppUtils.textMixingPaymentLinkStyle(host, "", "確認", "https://example.test/pay").toString())
    }

    /**
     * Idles 100 ms first so that the row is laid out and bound; findViewHolderForAdapterPosition
     * gives null for a row that is not laid out, and the !! then fails the test.
     */
    private fun RecyclerView.clickRow(position: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
