/*
 * Maps the paired event and holiday upstream into EventHolidayBannerWrapper results. Each collect
 * call starts its own upstream.collect and wraps the caller's collector in a new
 * FetchListEventMapCollector that shares the repository and configs.
 */
package jp.symetix.gsdk.core.repository

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.AppConfig
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.gsdk.core.model.entity.EventHolidayBannerWrapper
import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchListEventMapFlow(
    private val upstream: Flow<Pair<Result<List<SSDeepEvent>>, List<Holiday>>>,
    private val repository: GsdkRepository,
    private val configs: List<AppConfig>
) : Flow<Result<EventHolidayBannerWrapper>> {

    override suspend fun collect(collector: FlowCollector<Result<EventHolidayBannerWrapper>>) {
        upstream.collect(FetchListEventMapCollector(collector, repository, configs))
    }
}
