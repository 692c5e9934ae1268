// combineInternal は kotlinx.coroutines の internal API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.symetix.seatselection.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * 3つのFlowを合成し、Flow<Array<Result<*>>>を返すwrapper
 *
 * @see resultCombineFlow
 */
private class ThreeResultCombineFlow(
    private val flows: Array<Flow<Result<*>>>,
) : Flow<Array<Result<*>>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Array<Result<*>>>) {
        // Like combine: nothing emits until every flow has produced a Result, then each new value
        // from any flow yields an array holding the latest Result per index.
        collector.combineInternal(flows, { arrayOfNulls<Result<*>>(flows.size) }) {
            // Slots are no longer null here, so the cast holds.
            emit(it as Array<Result<*>>)
        }
    }

}
