/*
 * Contract for server calls: checking a giants ID, paging QR orders with filters, listing events
 * for given visitor IDs and fetching one event's detail, each returning a Result.
 */
package jp.symetix.gsdk.core.repository.remote

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.gsdk.core.model.request.EventRequest
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse
import jp.symetix.gsdk.core.model.response.ItemsResponse
import jp.symetix.gsdk.core.model.response.PaginationResponse
import jp.symetix.seatselection.core.model.response.DetailEventResponse
import jp.symetix.seatselection.core.model.response.EventResponse
import retrofit2.http.Query

interface IRemoteDataSource {

    // region Validate event day
    suspend fun checkGiantsMember(giantsId: String): Result<Void>

    /**
     * Pages by offset and limit; type, status and shared status default to all, while the date
     * range, word IDs and weekday filters default to null.
     */
    suspend fun fetchGiantsQrOrder(
        offset: Int, limit: Int,
        @Query("type") type: String = "all",
        @Query("status") status: String = "all",
        @Query("shared_status") sharedStatus: String = "all",
        @Query("start_date") startDate: String? = null,
        @Query("end_date") endDate: String? = null,
        @Query("word_ids") wordIds: String? = null,
        @Query("day_of_weeks") dayOfWeeks: String? = null
    ): Result<PaginationResponse<ItemsResponse<GiantsQrOrderResponse>>>
    // endregion

    suspend fun fetchListEvent(eventRequest: EventRequest, visitorIds: List<String>): Result<PaginationResponse<ItemsResponse<EventResponse>>>

    /**
     * The single event's detail comes wrapped in a PaginationResponse, like the list calls.
     */
    suspend fun getDetailEvent(id: String): Result<PaginationResponse<DetailEventResponse>>
}
