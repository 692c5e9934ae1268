/*
 * Supplies the seat selection repository's flow of deep events for one month, as a no-argument
 * function that returns that flow.
 */
package jp.symetix.gsdk.core.repository

import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent
import kotlinx.coroutines.flow.Flow

class MonthEventsFlow(
    private val repository: GsdkRepository,
    private val monthYear: String
) : () -> Flow<List<SSDeepEvent>> {

    override fun invoke(): Flow<List<SSDeepEvent>> {
        return repository.seatSelectionRepository.getDeepEventsInMonthFlow(monthYear)
    }

}
