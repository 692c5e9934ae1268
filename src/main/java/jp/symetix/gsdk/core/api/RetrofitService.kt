/*
 * Declares the HTTP endpoints, with paths relative to the Retrofit base URL, for app
 * configuration, member checks, event lists and details, and tickets. Each method is a suspend
 * function returning the raw Response. That fits the call parameter of BaseDataSource.getResult,
 * which turns the Response into a Result.
 */
package jp.symetix.gsdk.core.api

import jp.symetix.edsdk.common.core.model.entity.AppConfig
import jp.symetix.gsdk.core.model.request.CheckMemberRequest
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse
import jp.symetix.gsdk.core.model.response.ItemsResponse
import jp.symetix.gsdk.core.model.response.PaginationResponse
import jp.symetix.seatselection.core.model.response.DetailEventResponse
import jp.symetix.seatselection.core.model.response.EventResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitService {

    @GET("app-configurations")
    suspend fun fetchAppConfig(): Response<PaginationResponse<ItemsResponse<AppConfig>>>

    /**
     * A Void response has no body, so through getResult this call gives SuccessEmptyBody only on a
     * 204 status.
     */
    @POST("giants/check-member")
    suspend fun checkGiantsMember(
        @Body checkMemberRequest: CheckMemberRequest
    ): Response<Void>

    /**
     * Retrofit omits query parameters whose value is null, so the nullable filters are optional,
     * while jcb_card_type, grade, months and visitor_ids are always sent.
     */
    @GET("giants/events")
    suspend fun fetchListEvent(
        @Query("jcb_card_type") jcbCardType: Int,
        @Query("grade") gradCode: String,
        @Query("tour_groups") tourGroups: String?,
        @Query("tour_ids") tourIds: String?,
        @Query("months") months: String,
        @Query("sale_classes") saleClasses: String?,
        @Query("visitor_ids") visitorIds: String,
        @Query("requested_at") requestedAt: String?
    ): Response<PaginationResponse<ItemsResponse<EventResponse>>>

    /**
     * Retrofit URL-encodes the id before putting it into the path.
     */
    @GET("giants/events/{id}")
    suspend fun getDetailEvent(@Path(value = "id") id: String): Response<PaginationResponse<DetailEventResponse>>

    /**
     * Pages by offset, with 10 items per page unless limit is given; the nullable time, word and
     * day filters are dropped when null.
     */
    @GET("tickets")
    suspend fun fetchGiantsQrOrder(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 10,
        @Query("type") type: String,
        @Query("status") status: String,
        @Query("shared_status") sharedStatus: String,
        @Query("start_time") startDate: String?,
        @Query("end_time") endDate: String?,
        @Query("word_ids") wordIds: String?,
        @Query("day_of_weeks") dayOfWeeks: String?
    ): Response<PaginationResponse<ItemsResponse<GiantsQrOrderResponse>>>
}
