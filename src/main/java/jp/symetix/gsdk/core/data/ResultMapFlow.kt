/*
 * Passes each Result from the source flow to the collector as it arrives, in the same order and
 * unchanged.
 */
package jp.symetix.gsdk.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ResultMapFlow(private val source: Flow<Result<Any?>>) : Flow<Result<Any?>> {

    override suspend fun collect(collector: FlowCollector<Result<Any?>>) {
        source.collect { collector.emit(it) }
    }
}
