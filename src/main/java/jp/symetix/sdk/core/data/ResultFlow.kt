package jp.symetix.sdk.core.data

import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * One network call per collector: Loading first when asked, then the call's result.
 */
fun <A> resultFlowNoCache(networkCall: suspend () -> Result<A>, emitLoading: Boolean): Flow<Result<A>> = flow {
    if (emitLoading) emit(Result.Loading())
    emit(networkCall())
}.flowOn(Dispatchers.IO)
