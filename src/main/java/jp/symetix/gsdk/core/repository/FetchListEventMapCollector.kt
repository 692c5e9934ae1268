/*
 * Maps each pair of event result and holidays into one Result of EventHolidayBannerWrapper and
 * forwards it downstream. On Success, the repository builds event wrappers and banners from the
 * configs. A Failure is rebuilt with every field copied, because its type parameter changes. Any
 * other result becomes Loading.
 */
package jp.symetix.gsdk.core.repository

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.AppConfig
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.gsdk.core.model.entity.EventHolidayBannerWrapper
import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FetchListEventMapCollector(
    private val downstream: FlowCollector<Result<EventHolidayBannerWrapper>>,
    private val repository: GsdkRepository,
    private val configs: List<AppConfig>
) : FlowCollector<Pair<Result<List<SSDeepEvent>>, List<Holiday>>> {

    override suspend fun emit(value: Pair<Result<List<SSDeepEvent>>, List<Holiday>>) {
        val (result, holiday) = value
        // Holidays reach the output only on Success; Failure and Loading drop them.
        val mapped = when (result) {
            is Result.Success -> {
                val eventWrappers = repository.getEventWrappers(result.data, configs)
                val banners = repository.getBanners(configs)
                Result.Success(EventHolidayBannerWrapper(eventWrappers, holiday, banners))
            }
            is Result.Failure -> Result.Failure(
                result.errorId,
                result.message,
                result.code,
                result.errors,
                result.title
            )
            else -> Result.Loading()
        }
        downstream.emit(mapped)
    }
}
