/*
 * Local storage for seat selection that hands each read and write to one of two DAOs. Event, seat
 * type and sale model data go through SeatSelectionDao, while seat-type sales and seat orders go
 * through SaleDao. Reads return either Flow streams, which emit whenever the DAO emits, or
 * one-time suspend results. Writes are suspend calls. Only the sale model reads change the data's
 * shape, by mapping DAO rows with toSSSaleModelAndMethods.
 */
package jp.symetix.seatselection.core.repository.local

import javax.inject.Inject

import jp.symetix.edsdk.common.core.model.entity.DeepSeatTypeSale
import jp.symetix.edsdk.common.core.room.SaleDao
import jp.symetix.seatselection.core.model.entity.SSSaleModelAndMethod
import jp.symetix.seatselection.core.model.entity.toSSSaleModelAndMethods
import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSeatType
import jp.symetix.seatselection.core.model.response.EventResponse
import jp.symetix.seatselection.core.model.response.SaleModelResponse
import jp.symetix.seatselection.core.model.response.SeatTypeResponse
import jp.symetix.seatselection.ui.ticketSelectionComponent.WrapperSeatOrder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LocalDataSource @Inject constructor(
    private val seatSelectionDao: SeatSelectionDao,
    private val saleDao: SaleDao
) : ILocalDataSource {

    override fun getDeepEvents(): Flow<List<SSDeepEvent>> {
        return seatSelectionDao.getDeepEvents()
    }

    override suspend fun deleteAllEvents() {
        seatSelectionDao.deleteAllEvents()
    }

    /**
     * monthYear is passed through unchanged, so its format must match what the DAO query expects.
     */
    override suspend fun getDeepEventsInMonth(monthYear: String): List<SSDeepEvent> {
        return seatSelectionDao.getDeepEventsInMonth(monthYear)
    }

    override fun getDeepEventsInMonthFlow(monthYear: String): Flow<List<SSDeepEvent>> {
        return seatSelectionDao.getDeepEventsInMonthFlow(monthYear)
    }

    /**
     * The nullable list and monthYear go to the DAO as they are, so the DAO decides what happens
     * when the list is null.
     */
    override suspend fun insertEventsApi(eventApis: List<EventResponse>?, monthYear: String) {
        seatSelectionDao.insertEvent(eventApis, monthYear)
    }

    override fun getDeepAreaSeatTypes(): Flow<List<SSDeepSeatType>> {
        return seatSelectionDao.getDeepAreaSeatTypes()
    }

    override suspend fun insertSeatTypesApi(seatTypeApis: List<SeatTypeResponse>?) {
        seatSelectionDao.insertSeatTypes(seatTypeApis)
    }

    override fun getDeepSeatTypeAndSales(): Flow<List<DeepSeatTypeSale>> {
        return saleDao.getDeepSeatTypeAndSales()
    }

    /**
     * Unpacks the wrapper into the event, sale and sale method ids plus the orders, which is the
     * order the DAO method takes them in.
     */
    override suspend fun insertSeatOrders(wrapperSeatOrder: WrapperSeatOrder) {
        saleDao.insertSeatOrders(
            wrapperSeatOrder.eventId,
            wrapperSeatOrder.saleId,
            wrapperSeatOrder.saleMethodId,
            wrapperSeatOrder.seatOrders
        )
    }

    override suspend fun insertSaleModel(saleModelResponses: List<SaleModelResponse>) {
        seatSelectionDao.insertSaleModelAndMethod(saleModelResponses)
    }

    override fun getSaleModelAndMethod(): Flow<List<SSSaleModelAndMethod>> {
        // The map runs on every emission, so each DAO update is converted again before collectors
        // see it.
        return seatSelectionDao.getSaleModelAndMethod().map { it.toSSSaleModelAndMethods() }
    }

    /**
     * Not an override: returns one snapshot with the same conversion as getSaleModelAndMethod, for
     * callers that need the list once.
     */
    suspend fun getSaleModelAndMethodSync(): List<SSSaleModelAndMethod> {
        return seatSelectionDao.getSaleModelAndMethodSync().toSSSaleModelAndMethods()
    }

}
