/*
 * Combines the Result flows. After every flow has emitted once, it emits an array holding each
 * flow's latest value whenever any of them emits.
 */
package jp.symetix.gsdk.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

private class ThreeResultCombineFlow(private val flowArray: Array<Flow<Result<Any?>>>) :
    Flow<Array<Result<Any?>>> {
    override suspend fun collect(collector: FlowCollector<Array<Result<Any?>>>) {
        combine(*flowArray) { it }.collect(collector)
    }
}
