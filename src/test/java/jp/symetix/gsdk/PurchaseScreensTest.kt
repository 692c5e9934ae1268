/*
 * Walks the purchase path from the event list through seat selection to payment, on screens opened
 * by GsdkScreenTestBase. The current destination of nav_host_fragment tells which step is showing.
 * A seat order is written directly into CommonDatabase, and StartPurchaseComponentNavigator is
 * invoked instead of going through the ticket selection screen. PurchaseErrorNavigation keeps
 * static error state, so it is reset after each test.
 */
package jp.symetix.gsdk

import android.widget.TextView
import androidx.navigation.findNavController
import jp.symetix.edsdk.common.core.model.PurchaseErrorNavigation
import jp.symetix.edsdk.common.core.model.entity.SeatOrder
import jp.symetix.edsdk.common.core.room.CommonDatabase
import jp.symetix.gsdk.ui.giantsSeatSelectionFragment.GiantsSeatSelectionFragment
import jp.symetix.gsdk.ui.mainComponent.GsdkMainActivity
import jp.symetix.seatselection.manager.SSSDKManager
import jp.symetix.seatselection.protocol.StartPurchaseComponentNavigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PurchaseScreensTest : GsdkScreenTestBase() {

    @After
    fun resetPurchase() = PurchaseErrorNavigation.resetError()

    private fun GsdkMainActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Once a sale is chosen, the event header's close mark takes a finger's tap and goes back to the events. */
    @Test
    fun seatSelectionClosesBackToTheEvents() {
        val activity = open()
        idleUntil { activity.shownViews(R.id.vEvent).isNotEmpty() }
        // The first event opens seat selection. The sale named ファンクラブ先行 must be tapped by finger
        // before its header's close mark leads back to gsdkMainFragment.
        activity.shownViews(R.id.vEvent).first().performClick()
        val sale = { activity.shownViews(R.id.tv_sale_name).firstOrNull { (it as TextView).text == "ファンクラブ先行" } }
        idleUntil { sale() != null }
        fingerTap(sale()!!)
        fingerTap(activity.shownViews(R.id.iv_close).single())
        assertEquals(R.id.gsdkMainFragment, activity.destination())
    }

    /** An event's seat selection and sales, the purchase it starts, and an unpaid card. */
    @Test
    fun anEventLeadsToSeatSelectionAndAnUnpaidPurchaseReturnsToPayment() {
        val activity = open(user = "token-u1")
        idleUntil { activity.shownViews(R.id.vEvent).isNotEmpty() }
        activity.shownViews(R.id.vEvent).first().performClick()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The seat selection fragment is a child of the nav host and is used only once resumed.
        // Its view model then loads sales S01 and S02.
        idleUntil { navHost.childFragmentManager.fragments.any { it is GiantsSeatSelectionFragment && it.isResumed } }
        val seatSelection = navHost.childFragmentManager.fragments.filterIsInstance<GiantsSeatSelectionFragment>().single()
            .getSeatSelectionFragment()
        val sales = seatSelection.seatSelectionViewModel
        idleUntil { sales.getSaleModels().isNotEmpty() }
        assertEquals(listOf("S01", "S02"), sales.getSaleModels().map { it.saleModel.id })
        // Selecting the first sale through the fragment skips the touch path tested above.
        seatSelection.onSaleSelected(sales.getSaleModels().first())
        assertTrue(activity.shownTexts().contains("ハーバースターズ"))

        // The ticket selection screen starts the purchase once its seats are held.
        runBlocking {
            // The seat order uses event E261219 and sale S01, the sale selected above, so the
            // payment container can show that sale's name.
            CommonDatabase.getCommonDatabase(RuntimeEnvironment.getApplication(), jp.symetix.sdk.di.AppInjector.appComponent.moshi)
                .saleDao().insertSeatOrders("E261219", "S01", "001", listOf(SeatOrder("Seat-501-S501-02-2-2", "外野指定席", "外野")))
        }
        // A registered StartPurchaseComponentNavigator is found and asked to start the purchase,
        // which should reach gsdkPaymentContainerFragment.
        SSSDKManager.findSeatSelectionNavigator<StartPurchaseComponentNavigator> { it.onStartPurchaseComponent() }
        idleUntil { activity.destination() == R.id.gsdkPaymentContainerFragment }
        val texts = activity.waitForText("ファンクラブ先行")
        assertTrue(texts.toString(), texts.contains("ファンクラブ先行"))

        // Going to processPaymentFragment for token-u1 must send the flow back to the payment
        // container. It must show exactly one dialog with that message and leave
        // purchaseErrorScreen null.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.processPaymentFragment)
        // The unpaid card brings the payment screen back; it says why, once, and resets the error.
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals(R.id.gsdkPaymentContainerFragment, activity.destination())
        assertEquals(
            listOf("決済できませんでした。お支払い方法をご確認ください。"),
            ShadowDialog.getShownDialogs().map { it.findViewById<TextView>(android.R.id.message).text.toString() }
        )
        assertNull(PurchaseErrorNavigation.purchaseErrorScreen)
    }
}
