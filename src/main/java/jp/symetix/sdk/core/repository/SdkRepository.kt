package jp.symetix.sdk.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.edsdk.common.core.room.EventDao
import jp.symetix.edsdk.common.core.room.SaleDao
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.SdkService
import jp.symetix.sdk.utils.SPUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The base SDK's data: server calls, kept in the shared CommonDatabase and read back from it.
 */
class SdkRepository(
    private val service: SdkService,
    private val eventDao: EventDao,
    private val saleDao: SaleDao,
    private val spUtils: SPUtils
) : BaseDataSource() {

    /**
     * The app token for the stored client id and secret, then the master configs and holidays.
     * Returns false when a call failed.
     */
    suspend fun fetchInitData(): Boolean {
        val appToken = getResult {
            service.fetchAppToken(mapOf("client_id" to spUtils.getAppClientId(), "client_secret" to spUtils.getAppSecretId()))
        }
        if (appToken is Result.Success) spUtils.setAppToken(appToken.data.data)
        val masterConfigs = getResult { service.fetchMasterConfigs() }
        if (masterConfigs is Result.Success) saleDao.insertMasterConfigs(masterConfigs.data.data.items)
        val holidays = getResult { service.fetchHolidays() }
        if (holidays is Result.Success) eventDao.insertHolidays(holidays.data.data.items)
        return appToken is Result.Success && masterConfigs is Result.Success && holidays is Result.Success
    }

    /**
     * Loading, then (with isLoadApi) the sale fetched and stored, then the stored sale; a failed
     * fetch ends with its Failure.
     */
    fun getSaleEventBySaleId(saleId: String, isLoadApi: Boolean): LiveData<Result<DeepSale>> = liveData {
        emit(Result.Loading())
        if (isLoadApi) {
            val result = getResult { service.fetchSale(saleId) }
            if (result is Result.Failure) {
                emit(Result.Failure(result.errorId, result.message, result.code, result.errors, result.title))
                return@liveData
            }
            if (result is Result.Success) saleDao.insertDeepSale(result.data.data.toSale(), result.data.data.toSeatTypes())
        }
        emitSource(saleDao.getDeepSale(saleId).filterNotNull().map { Result.Success(it) }.asLiveData())
    }

    fun fetchLocalHolidays(): LiveData<List<Holiday>> = eventDao.getHolidays().asLiveData()

    fun fetchDeepSaleEventOrder(): LiveData<DeepEventSaleOrder> = saleDao.getDeepEventSaleOrder().filterNotNull().asLiveData()

    suspend fun insertMasterConfigs(masterConfigs: List<MasterConfig>) = saleDao.insertMasterConfigs(masterConfigs)

    /**
     * An unknown key gives the key with an empty value.
     */
    suspend fun getMasterConfigByKey(key: String): MasterConfig = saleDao.getMasterConfigByKey(key) ?: MasterConfig(key, "")

    /**
     * Hands the order being made (its seats) to the server for the signed-in user and keeps the
     * order id it answers. Nothing happens without an order or when the call fails.
     */
    suspend fun updateSaleEventOrder() {
        val order = saleDao.getDeepEventSaleOrder().first() ?: return
        val result = getResult {
            service.updateSaleEventOrder(
                mapOf(
                    "event_id" to order.eventSaleOrder.eventId,
                    "sale_id" to order.eventSaleOrder.saleId,
                    "sale_method_id" to order.eventSaleOrder.saleMethodId,
                    "seat_ids" to order.seatOrders.orEmpty().map { it.id }
                )
            )
        }
        if (result is Result.Success) saleDao.updateOrderId(order.eventSaleOrder.saleId, result.data.data.id)
    }
}
