/*
 * Declares the suspend network calls the seat selection flow needs: seat types for a request,
 * sales for an event, and consents for an event's sale. Each returns a Result wrapping a
 * ResultsResponse instead of throwing.
 */
package jp.symetix.seatselection.core.repository.remote

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.ConsentApi
import jp.symetix.seatselection.core.model.response.ItemsResponse
import jp.symetix.seatselection.core.model.response.ResultsResponse
import jp.symetix.seatselection.core.model.response.SaleModelResponse
import jp.symetix.seatselection.core.model.response.SeatTypeResponse
import jp.symetix.seatselection.ui.seatSelection.SeatTypeRequest

interface IRemoteDataSource {
    suspend fun getListSeatType(seatTypeRequest: SeatTypeRequest): Result<ResultsResponse<ItemsResponse<SeatTypeResponse>>>
    /**
     * Sales are looked up by event id together with the card type code and grade code.
     */
    suspend fun getListSale(eventId: String, jcbCardType: Int, gradeCode: String): Result<ResultsResponse<ItemsResponse<SaleModelResponse>>>
    suspend fun fetchConsents(eventId: String, saleId: String): Result<ResultsResponse<ConsentApi>>
}
