/*
 * Supplies one month of deep events to a collector as Result values, starting with Loading. When
 * the local store already holds events for monthYear, that list goes out as a single Success and
 * nothing is fetched. Otherwise the resultFlow is built: it queries the local month, calls the
 * event API, and saves the fetched events under the month key, and its output is passed through.
 */
package jp.symetix.gsdk.core.repository

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.gsdk.core.data.resultFlow
import jp.symetix.gsdk.core.model.request.EventRequest
import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun GsdkRepository.fetchListEventBlock(
    collector: FlowCollector<Result<List<SSDeepEvent>>>,
    monthYear: String,
    eventRequest: EventRequest,
    visitorIds: List<String>
) {
    collector.emit(Result.Loading())

    val localEvents = seatSelectionRepository.getDeepEventsInMonth(monthYear)
    // An empty cached list counts as a miss, so a month with no stored events always takes the
    // fetch path.
    if (localEvents.isNotEmpty()) {
        collector.emit(Result.Success(localEvents))
        return
    }

    val fetchFlow = resultFlow(
        queryBlock = { seatSelectionRepository.observeDeepEventsInMonth(monthYear) },
        fetchBlock = {
            eventRequest.getEventWithUtId(
                useUtID = !eventApiKey.isNullOrEmpty(),
                hasMember = eventHasMember,
                notEnquete = eventNotEnquete,
                visitorPlace = eventVisitorPlaces,
                visitorGenre = eventVisitorGenres,
                visitorId = visitorIds.joinToString(",")
            )
        },
        saveFetchResultBlock = {
            seatSelectionRepository.replaceDeepEventsInMonth(monthYear, it.events)
        },
        false
    )

    collector.emitAll(fetchFlow)
}
