/*
 * Emits each value of the wrapped flow as Result.Success through ResultFlowCollector; upstream
 * exceptions are not turned into results but propagate out of collect.
 */
package jp.symetix.gsdk.core.data

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedResultFlow(private val flow: Flow<*>) :
    Flow<Any?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ResultFlowCollector(collector))
    }
}
