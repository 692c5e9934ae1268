/*
 * Adapts a collector of Result values so that every raw value, null included, arrives wrapped in
 * Result.Success.
 */
package jp.symetix.gsdk.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.flow.FlowCollector

class MappedResultCollector<T>(private val collector: FlowCollector<Result<*>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(Result.Success(value))
    }
}
