/*
 * Declares suspend Retrofit endpoints that fetch an event's seat types, its sales, and the
 * consents for an event sale. Each returns a Retrofit Response, so callers check the HTTP status
 * before reading the body.
 */
package jp.symetix.seatselection.core.api

import jp.symetix.edsdk.common.core.model.api.ConsentApi
import jp.symetix.seatselection.core.model.response.ItemsResponse
import jp.symetix.seatselection.core.model.response.ResultsResponse
import jp.symetix.seatselection.core.model.response.SaleModelResponse
import jp.symetix.seatselection.core.model.response.SeatTypeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitService {
    /**
     * The event id fills the path segment; the other three arguments are sent as query parameters.
     */
    @GET("events/{id}/seat-types")
    suspend fun getListSeatType(
        @Path("id") eventId: String,
        @Query("request_type") requestType: String,
        @Query("organization_code") organizationCode: String,
        @Query("sale_id") saleId: String
    ): Response<ResultsResponse<ItemsResponse<SeatTypeResponse>>>

    @GET("giants/events/{id}/sales")
    suspend fun getListSale(
        @Path("id") eventId: String,
        @Query("jcb_card_type") icbCardType: Int,
        @Query("grade") gradeCode: String
    ): Response<ResultsResponse<ItemsResponse<SaleModelResponse>>>


    /**
     * Consents come back inside ResultsResponse directly, without the ItemsResponse list wrapper
     * the other two endpoints use.
     */
    @GET("consents")
    suspend fun fetchConsents(
        @Query("event_id") eventId: String,
        @Query("sale_id") saleId: String
    ): Response<ResultsResponse<ConsentApi>>
}
