/*
 * Turns SDK request data into calls on the injected RetrofitService and wraps each call in the
 * inherited getResult to return a Result. List filters are joined into comma-separated strings
 * before the call. The app config fetch is also wrapped in retryIO with a count of 3.
 */
package jp.symetix.gsdk.core.repository.remote

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.AppConfig
import jp.symetix.gsdk.core.api.BaseDataSource
import jp.symetix.gsdk.core.api.RetrofitService
import jp.symetix.gsdk.core.model.request.CheckMemberRequest
import jp.symetix.gsdk.core.model.request.EventRequest
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse
import jp.symetix.gsdk.core.model.response.ItemsResponse
import jp.symetix.gsdk.core.model.response.PaginationResponse
import jp.symetix.seatselection.core.model.response.DetailEventResponse
import jp.symetix.seatselection.core.model.response.EventResponse

class RemoteDataSource @Inject constructor(private val service: RetrofitService) : BaseDataSource(), IRemoteDataSource {

    override suspend fun fetchListEvent(
        eventRequest: EventRequest,
        visitorIds: List<String>
    ): Result<PaginationResponse<ItemsResponse<EventResponse>>> {
        // Month is joined without a null check, so it must be non-null; for example, months 4 and
        // 5 become "4,5". The nullable lists below stay null instead of becoming a string.
        val month = eventRequest.month.joinToString(",") { it.toString() }
        return getResult {
            // VisitorIds are always joined, so they are sent as one comma-separated string such as
            // "a,b".
            service.fetchListEvent(
                jcbCardType = eventRequest.jcbCardType,
                gradCode = eventRequest.gradeCode,
                tourGroups = eventRequest.tourGroups?.joinToString(","),
                tourIds = eventRequest.tourIds?.joinToString(","),
                months = month,
                saleClasses = eventRequest.saleClasses?.joinToString(","),
                visitorIds = visitorIds.joinToString(","),
                requestedAt = eventRequest.requestedAt
            )
        }
    }

    override suspend fun getDetailEvent(id: String): Result<PaginationResponse<DetailEventResponse>> {
        return getResult { service.getDetailEvent(id) }
    }

    override suspend fun checkGiantsMember(giantsId: String): Result<Void> {
        return getResult { service.checkGiantsMember(CheckMemberRequest(giantsId)) }
    }

    /**
     * This is not an override, so callers need the concrete class. Because getResult sits inside
     * the retryIO block, each attempt makes a fresh service call.
     */
    suspend fun fetchAppConfig(): Result<PaginationResponse<ItemsResponse<AppConfig>>> {
        return retryIO(3) { getResult { service.fetchAppConfig() } }
    }

    override suspend fun fetchGiantsQrOrder(
        offset: Int,
        limit: Int,
        type: String,
        status: String,
        sharedStatus: String,
        startDate: String?,
        endDate: String?,
        wordIds: String?,
        dayOfWeeks: String?
    ): Result<PaginationResponse<ItemsResponse<GiantsQrOrderResponse>>> {
        // Arguments are passed by position, so their order must match the parameter order of
        // service.fetchGiantsQrOrder.
        return getResult {
            service.fetchGiantsQrOrder(
                offset,
                limit,
                type,
                status,
                sharedStatus,
                startDate,
                endDate,
                wordIds,
                dayOfWeeks
            )
        }
    }
}
