/*
 * Works like the three-result collector, but for two values. It saves both data values only when
 * every Result is a Success and then relays the source flow. Otherwise it emits the value returned
 * by getFirstResultFailure.
 */
package jp.symetix.gsdk.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class TwoResultCombineCollector(
    private val saveCallResult: suspend (Any?, Any?) -> Unit,
    private val collector: FlowCollector<Any?>,
    private val source: Flow<Any?>
) : FlowCollector<Array<Result<Any?>>> {

    override suspend fun emit(results: Array<Result<Any?>>) {
        // This check makes the Success casts below safe. Index 0 is the first save argument and
        // index 1 the second.
        if (results.all { it is Result.Success<*> }) {
            saveCallResult(
                (results[0] as Result.Success).data,
                (results[1] as Result.Success).data
            )
            collector.emitAll(source)
        } else {
            collector.emit(getFirstResultFailure<Any?>(*results))
        }
    }
}
