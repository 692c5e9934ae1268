/*
 * Implements IRemoteDataSource by passing each call's arguments to the injected RetrofitService
 * and running that call through getResult, inherited from BaseDataSource, to produce the Result
 * the interface returns. The service comes from AppModule.provideService as a singleton, so every
 * data source built by the component uses the same service instance.
 */
package jp.symetix.seatselection.core.repository.remote

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.ConsentApi
import jp.symetix.seatselection.core.api.BaseDataSource
import jp.symetix.seatselection.core.api.RetrofitService
import jp.symetix.seatselection.core.model.response.ItemsResponse
import jp.symetix.seatselection.core.model.response.ResultsResponse
import jp.symetix.seatselection.core.model.response.SaleModelResponse
import jp.symetix.seatselection.core.model.response.SeatTypeResponse
import jp.symetix.seatselection.ui.seatSelection.SeatTypeRequest

class RemoteDataSource @Inject constructor(private val service: RetrofitService) :
    BaseDataSource(), IRemoteDataSource {

    override suspend fun getListSeatType(seatTypeRequest: SeatTypeRequest): Result<ResultsResponse<ItemsResponse<SeatTypeResponse>>> =
        getResult {
            // The request's fields are passed in the service's parameter order. saleId must be
            // non-null here, because the !! throws NullPointerException before any request is
            // made.
            service.getListSeatType(
                seatTypeRequest.eventId,
                seatTypeRequest.requestType,
                seatTypeRequest.organizationCode,
                seatTypeRequest.saleId!!
            )
        }

    override suspend fun getListSale(eventId: String, jcbCardType: Int, gradeCode: String): Result<ResultsResponse<ItemsResponse<SaleModelResponse>>> =
        getResult { service.getListSale( eventId, jcbCardType, gradeCode) }

    /**
     * Named arguments keep eventId and saleId from being swapped, since both are Strings.
     */
    override suspend fun fetchConsents(eventId: String, saleId: String): Result<ResultsResponse<ConsentApi>> =
        getResult{service.fetchConsents(eventId =  eventId, saleId =  saleId)}

}
