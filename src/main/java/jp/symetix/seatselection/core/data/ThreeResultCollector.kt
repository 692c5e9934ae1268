/*
 * Handles each combined array of three Results: any non-success forwards a failure downstream; all
 * successes save the three data values, then stream source downstream.
 */
package jp.symetix.seatselection.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 3つの結果をコレクトするwrapper
 * @see resultCombineFlow
 */
private class ThreeResultCollector(
    val saveCallResult: suspend (Any?, Any?, Any?) -> Unit,
    val collector: FlowCollector<Any?>,
    val source: Flow<Any?>,
) : FlowCollector<Array<Result<*>>> {

    override suspend fun emit(value: Array<Result<*>>) {
        // One non-success suffices; saving and source are then skipped.
        if (!value.all { it is Result.Success<*> }) {
            collector.emit(getFirstResultFailure<Any?>(*value))

        } else {
            saveCallResult(
                (value[0] as Result.Success<*>).data,
                (value[1] as Result.Success<*>).data,
                (value[2] as Result.Success<*>).data,
            )
            // Runs after saveCallResult returns; source restarts for every all-success array.
            collector.emitAll(source)
        }
    }

}
