/*
 * Handles each combined array of Results. When every element is a Success, it saves the three data
 * values and then streams the source flow downstream. Otherwise it emits the value returned by
 * getFirstResultFailure.
 */
package jp.symetix.gsdk.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class ThreeResultCombineCollector(
    private val saveCallResult: suspend (Any?, Any?, Any?) -> Unit,
    private val collector: FlowCollector<Any?>,
    private val source: Flow<Any?>
) : FlowCollector<Array<Result<Any?>>> {

    override suspend fun emit(results: Array<Result<Any?>>) {
        // Because every element must be a Success, the casts below cannot fail. The array needs at
        // least three elements.
        if (results.all { it is Result.Success<*> }) {
            saveCallResult(
                (results[0] as Result.Success).data,
                (results[1] as Result.Success).data,
                (results[2] as Result.Success).data
            )
            // emitAll suspends until the source completes, so the next array waits.
            collector.emitAll(source)
        } else {
            collector.emit(getFirstResultFailure<Any?>(*results))
        }
    }
}
