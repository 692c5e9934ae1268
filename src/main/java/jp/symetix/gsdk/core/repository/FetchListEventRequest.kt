/*
 * Binds an event request and a list of visitor IDs to the remote event list fetch, so a caller can
 * run that fetch later as a plain suspending call.
 */
package jp.symetix.gsdk.core.repository

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.gsdk.core.model.request.EventRequest
import jp.symetix.gsdk.core.model.response.ItemsResponse
import jp.symetix.gsdk.core.model.response.PaginationResponse
import jp.symetix.seatselection.core.model.response.EventResponse

class FetchListEventRequest(
    private val repository: GsdkRepository,
    private val eventRequest: EventRequest,
    private val visitorIds: List<String>
) {

    /**
     * Both stored values are passed through unchanged, and the remote source's paged Result is
     * returned as is.
     */
    suspend operator fun invoke(): Result<PaginationResponse<ItemsResponse<EventResponse>>> {
        return repository.remoteSource.fetchListEvent(
            eventRequest,
            visitorIds
        )
    }

}
