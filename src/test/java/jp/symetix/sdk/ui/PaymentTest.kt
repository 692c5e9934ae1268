/*
 * Runs ProcessPaymentFragment for seat orders put in the database for a signed-in user, and checks
 * how the purchase ends. A navigator records success or error, and the order status is read back
 * from the server. CardBilling.answerPaidForTest chooses whether the card payment counts as paid.
 * The @After method clears that choice, the navigator and the shared purchase navigation state so
 * tests do not affect each other. The last test checks that the CVV held by spUtils is not among
 * the stored shared preference values.
 */
package jp.symetix.sdk.ui

import android.content.Context
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.PurchaseErrorNavigation
import jp.symetix.edsdk.common.core.model.PurchaseErrorScreen
import jp.symetix.edsdk.common.core.model.PurchaseSuccessNavigation
import jp.symetix.edsdk.common.core.model.entity.SeatOrder
import jp.symetix.edsdk.common.core.room.CommonDatabase
import jp.symetix.sdk.billing.CardBilling
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.protocol.PurchaseErrorNavigator
import jp.symetix.sdk.protocol.PurchaseSuccessNavigator
import jp.symetix.sdk.ui.paymentComponent.ProcessPaymentFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.data.OrderRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentTest : SdkScreenTestBase() {

    /**
     * Null until either navigator method runs, and pay waits on it.
     */
    private var ending: String? = null

    /**
     * One object implements both navigator interfaces, so a single registration catches either
     * ending.
     */
    private val navigator = object : PurchaseSuccessNavigator, PurchaseErrorNavigator {
        override fun onPurchaseSuccess() {
            ending = "success"
        }

        override fun onPurchaseError() {
            ending = "error"
        }
    }

    /** Seats chosen by the signed-in user U1, then the payment step; returns the server's order. */
    private fun pay(): String {
        val component = AppInjector.appComponent
        runBlocking {
            CommonDatabase.getCommonDatabase(RuntimeEnvironment.getApplication(), component.moshi).saleDao()
                .insertSeatOrders("E261219", "S01", "001", listOf(SeatOrder("Seat-501-S501-02-2-2", "外野指定席", "外野")))
            component.spUtils.setUser(User("token-u1"))
        }
        // Registered before the fragment is shown so the ending call is not missed.
        SdkManager.addSaleNavigator(navigator)
        show(ProcessPaymentFragment())
        idleUntil { ending != null }
        // Reads order O6 from the server and returns its status, which the tests compare with
        // pending or paid.
        return runBlocking { (OrderRepository().fetchOrder("O6") as Result.Success).data.status!! }
    }

    @After
    fun reset() {
        SdkManager.removeSaleNavigator(navigator)
        // These objects hold state that lives on across tests, so each is put back to its default
        // here.
        CardBilling.answerPaidForTest(false)
        PurchaseErrorNavigation.resetError()
        PurchaseSuccessNavigation.openT1Fragment = false
    }

    @Test
    fun unpaidCardEndsOnThePurchaseErrorPath() {
        assertEquals("pending", pay())
        assertEquals("error", ending)
        // On the error path, the navigation state names the next screen and carries sale id S01 as
        // extra data.
        assertEquals(PurchaseErrorScreen.GOTO_OC35, PurchaseErrorNavigation.purchaseErrorScreen)
        assertEquals("S01", PurchaseErrorNavigation.extraData)
    }

    @Test
    fun paidCardMarksTheOrderPaidAndOpensTheHistory() {
        CardBilling.answerPaidForTest(true)
        assertEquals("paid", pay())
        assertEquals("success", ending)
        assertEquals(true, PurchaseSuccessNavigation.openT1Fragment)
    }

    @Test
    fun theCardSecurityCodeIsNotWrittenToTheDevice() {
        AppInjector.appComponent.spUtils.setCvv("123")
        assertEquals("123", AppInjector.appComponent.spUtils.getCvv())
        // Reads every stored preference value. The code must not be among them even though getCvv
        // returns it.
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("edsdk-android", Context.MODE_PRIVATE).all
        assertFalse(stored.containsValue("123"))
    }
}
