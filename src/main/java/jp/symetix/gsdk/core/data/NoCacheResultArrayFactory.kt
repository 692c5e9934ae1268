/*
 * Supplies combineInternal with a null-filled array whose length equals the number of combined
 * flows, one slot per flow.
 */
package jp.symetix.gsdk.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.flow.Flow

class NoCacheResultArrayFactory(
    private val flowArray: Array<Flow<*>>
) : Function0<Array<Result<*>?>> {

    override fun invoke(): Array<Result<*>?> =
        arrayOfNulls(flowArray.size)
}
