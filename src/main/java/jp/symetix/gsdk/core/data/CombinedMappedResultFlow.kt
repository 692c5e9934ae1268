/*
 * Wraps each value the given flow emits in Result.Success before passing it downstream, by
 * collecting through MappedResultCollector.
 */
package jp.symetix.gsdk.core.data

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedMappedResultFlow(private val flow: Flow<*>) :
    Flow<Any?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(MappedResultCollector(collector))
    }
}
