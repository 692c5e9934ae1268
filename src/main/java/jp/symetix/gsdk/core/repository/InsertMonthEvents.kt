/*
 * Stores one page of fetched events under the month key given at construction by passing the
 * page's items to the seat selection repository.
 */
package jp.symetix.gsdk.core.repository

import jp.symetix.gsdk.core.model.response.ItemsResponse
import jp.symetix.gsdk.core.model.response.PaginationResponse
import jp.symetix.seatselection.core.model.response.EventResponse

class InsertMonthEvents(
    private val repository: GsdkRepository,
    private val monthYear: String
) {

    suspend operator fun invoke(response: PaginationResponse<ItemsResponse<EventResponse>>) {
        // Null items reach insertEvents as an empty list.
        val list: List<EventResponse> = response.data.items ?: emptyList()
        // Each call inserts only the items of the page it receives.
        repository.seatSelectionRepository.insertEvents(list, monthYear)
    }

}
