/*
 * Wraps each value, null included, in Result.Success and forwards it; MappedResultFlow uses it to
 * adapt its downstream collector.
 */
package jp.symetix.gsdk.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.flow.FlowCollector

class ResultFlowCollector<T>(private val collector: FlowCollector<Result<*>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(Result.Success(value))
    }
}
