/*
 * Last step of the combine in CombinedResultFlow: forwards the array of latest results to the
 * downstream collector as it is, without copying it.
 */
package jp.symetix.gsdk.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.flow.FlowCollector

class NoCacheResultTransform :
    suspend (FlowCollector<Array<Result<*>?>>, Array<Result<*>?>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Array<Result<*>?>>,
        values: Array<Result<*>?>
    ) {
        collector.emit(values)
    }
}
