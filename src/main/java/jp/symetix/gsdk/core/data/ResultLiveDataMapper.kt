/*
 * Maps any value, null included, to Result.Success as an androidx Function, so it never yields an
 * error result.
 */
package jp.symetix.gsdk.core.data

import androidx.arch.core.util.Function
import jp.symetix.edsdk.common.core.data.Result

class ResultLiveDataMapper :
    Function<Any?, Result<*>> {

    override fun apply(value: Any?): Result<*> {
        return Result.Success(value)
    }
}
