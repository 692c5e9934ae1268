/*
 * Declares the local store for events, sale models, seat types and seat orders. Reads mostly
 * return Flows, while writes and the one-shot month query are suspend functions that must run in a
 * coroutine. Inserts take raw API responses or the seat order wrapper, and turning them into
 * stored entities is left to the implementation.
 */
package jp.symetix.seatselection.core.repository.local

import jp.symetix.edsdk.common.core.model.entity.DeepSeatTypeSale
import jp.symetix.seatselection.core.model.entity.SSSaleModelAndMethod
import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSeatType
import jp.symetix.seatselection.core.model.response.EventResponse
import jp.symetix.seatselection.core.model.response.SaleModelResponse
import jp.symetix.seatselection.core.model.response.SeatTypeResponse
import jp.symetix.seatselection.ui.ticketSelectionComponent.WrapperSeatOrder
import kotlinx.coroutines.flow.Flow

interface ILocalDataSource {
  fun getDeepEvents(): Flow<List<SSDeepEvent>>
  fun getDeepEventsInMonthFlow(monthYear: String): Flow<List<SSDeepEvent>>
  /**
   * Suspending counterpart of getDeepEventsInMonthFlow that returns one list instead of a stream.
   */
  suspend fun getDeepEventsInMonth(monthYear: String): List<SSDeepEvent>
  suspend fun deleteAllEvents()
  suspend fun insertEventsApi(eventApis: List<EventResponse>?, monthYear: String)
  suspend fun insertSaleModel(saleModelResponses: List<SaleModelResponse>)
  suspend fun insertSeatTypesApi(seatTypeApis: List<SeatTypeResponse>?)
  fun getSaleModelAndMethod(): Flow<List<SSSaleModelAndMethod>>
  fun getDeepAreaSeatTypes(): Flow<List<SSDeepSeatType>>
  fun getDeepSeatTypeAndSales(): Flow<List<DeepSeatTypeSale>>
  suspend fun insertSeatOrders(wrapperSeatOrder: WrapperSeatOrder)
}
