/*
 * Re-exposes source as a Flow of Result, casting each value as it passes.
 */
package jp.symetix.seatselection.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 元のFlowの各値をResultとして流すwrapper
 * @see resultCombineFlow
 */
private class TwoResultMapFlow(
    private val source: Flow<Any?>,
) : Flow<Result<*>> {

    override suspend fun collect(collector: FlowCollector<Result<*>>) {
        source.collect {
            // A null or non-Result value throws ClassCastException here.
            collector.emit(it as Result<*>)
        }
    }

}
