// combineInternal is @PublishedApi internal in kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.symetix.gsdk.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Once every flow has produced a value, and again on each later emission from any of them, emits
 * an array of each flow's latest value in the same order as flowArray.
 */
class CombinedResultFlow(
    private val flowArray: Array<Flow<*>>
) : Flow<Array<Result<*>?>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Array<Result<*>?>>) =
        collector.combineInternal(
            flowArray,
            NoCacheResultArrayFactory(flowArray),
            NoCacheResultTransform()
        )
}
