/*
 * Runs the base SDK's repository against the TicketServer that SdkTestBase starts, and covers four
 * paths. A sale is fetched from the API, stored and read back. An unknown sale ends with the
 * server's failure code. Master configs are written by the init fetch and by a direct insert. Seat
 * orders put in the database are sent as an order, and that order keeps its id when sent again.
 * LiveData results are awaited by running the main looper through awaitValue, and suspend calls
 * run under runBlocking.
 */
package jp.symetix.sdk

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.edsdk.common.core.model.entity.SeatOrder
import jp.symetix.edsdk.common.core.room.CommonDatabase
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.utils.MasterConfigCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SdkRepositoryTest : SdkTestBase() {

    @Test
    fun saleEventBySaleIdIsFetchedStoredAndReadBack() {
        val repository = AppInjector.appComponent.sdkRepository
        // The LiveData first gives Loading, so the test waits for any other value before casting
        // it to Success.
        val fetched = repository.getSaleEventBySaleId("S01", isLoadApi = true).awaitValue { it !is Result.Loading }
        val sale = (fetched as Result.Success).data
        assertEquals(true, sale.hasConsent)
        assertEquals(listOf("内野指定席S", "外野指定席"), sale.seatTypes.map { it.name })
        // Read back from the database alone.
        val stored = repository.getSaleEventBySaleId("S01", isLoadApi = false).awaitValue { it is Result.Success }
        assertEquals(sale, (stored as Result.Success).data)
    }

    @Test
    fun unknownSaleEndsWithTheServersFailure() {
        val result = AppInjector.appComponent.sdkRepository.getSaleEventBySaleId("S99", isLoadApi = true)
            .awaitValue { it !is Result.Loading }
        // A Loading or Success value would fail this cast, so reaching the code check means the
        // flow ended in Failure.
        assertEquals("OBJECT_NOT_FOUND", (result as Result.Failure).code)
    }

    @Test
    fun masterConfigsAreWrittenAndRead() = runBlocking {
        val repository = AppInjector.appComponent.sdkRepository
        // fetchInitData must run before the lookup. The expected URL is built from
        // server.baseUrl(), so it follows whatever port the server got.
        repository.fetchInitData()
        assertEquals(server.baseUrl() + "web/password/forgot",
            repository.getMasterConfigByKey(MasterConfigCode.FORGOT_PASSWORD_URL.stringValue).value)
        repository.insertMasterConfigs(listOf(MasterConfig(MasterConfigCode.ADD_NEW_CREDIT_CARD_URL.stringValue, "https://cards.test/new")))
        assertEquals("https://cards.test/new", repository.getMasterConfigByKey(MasterConfigCode.ADD_NEW_CREDIT_CARD_URL.stringValue).value)
        assertEquals("app-token-1", AppInjector.appComponent.spUtils.getAppToken()?.accessToken)
    }

    @Test
    fun chosenSeatsBecomeTheOrderAndTheServerTakesIt() {
        val component = AppInjector.appComponent
        // Takes the sale DAO from CommonDatabase, built with the component's moshi, so seat orders
        // can be written straight into the database before the repository sends them.
        val saleDao = CommonDatabase.getCommonDatabase(RuntimeEnvironment.getApplication(), component.moshi).saleDao()
        runBlocking {
            saleDao.insertSeatOrders("E261219", "S01", "001", listOf(SeatOrder("Seat-501-S501-02-2-2", "外野指定席", "外野")))
            // A user token is set before updateSaleEventOrder runs, so the order is sent for this
            // signed-in user.
            component.spUtils.setUser(User("token-u1"))
            component.sdkRepository.updateSaleEventOrder()
        }
        // Waits until the order read back carries an order id. Until then the condition is false
        // and awaitValue keeps running the looper.
        val order = component.sdkRepository.fetchDeepSaleEventOrder().awaitValue { it.eventSaleOrder.orderId != null }!!
        assertEquals(listOf("外野"), order.seatOrders?.map { it.seatAreaName })
        // The server answered an order id for these seats: they are taken now.
        assertTrue(order.eventSaleOrder.orderId!!.startsWith("O"))
        // Sends again with the same seats. The order id read afterwards must equal the first one,
        // so a second send creates no new order.
        runBlocking { component.sdkRepository.updateSaleEventOrder() }
        assertEquals(order.eventSaleOrder.orderId, component.sdkRepository.fetchDeepSaleEventOrder().awaitValue()!!.eventSaleOrder.orderId)
    }
}
