/*
 * Wraps remote calls as LiveData or Flow of Result, so callers see a Loading state and then either
 * a failure or the local database stream. Every helper runs on Dispatchers.IO. The single-source
 * helpers run the remote call once and save any Success payload through the supplied callback.
 * Only after that do they hand control to the local query, so observers see stored data rather
 * than the raw response. The combine variants build one-shot flows with resultFlowNoCache, join
 * them with combine, save only when every result succeeds, and otherwise emit the last failure.
 */
package jp.symetix.seatselection.core.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Loading を流した後に通信し、成功時は保存してから DB の内容を流す
 */
fun <T, A> resultLiveData(
    databaseQuery: () -> LiveData<T>,
    networkCall: suspend () -> Result<A>,
    saveCallResult: suspend (A) -> Unit
): LiveData<Result<T>> = liveData(Dispatchers.IO) {

    emit(Result.Loading())

    // The mapping is lazy: nothing is observed until emitSource below, which runs after
    // saveCallResult, so the first database value observers get already follows the save.
    val data: LiveData<Result<T>> = databaseQuery().map { Result.Success(it) }
    val responseStatus = networkCall()
    // Any other variant, such as another Loading, emits nothing more, so the LiveData stays at
    // Loading.
    when (responseStatus) {
        is Result.Success -> {
            // The !! throws if a Success carries null data.
            saveCallResult(responseStatus.data!!)
            emitSource(data)
        }
        is Result.SuccessEmptyBody -> emitSource(data)
        is Result.Failure -> emit(Result.Failure(responseStatus.errorId, responseStatus.message, responseStatus.code, responseStatus.errors, responseStatus.title))
        else -> {}
    }
}

/**
 * Emits Loading, then passes the network Result through unchanged without touching local storage.
 */
fun <T> resultLiveEvent(
    networkCall: suspend () -> Result<T>
): LiveData<Result<T>> = liveData(Dispatchers.IO) {
    emit(Result.Loading())
    val responseStatus = networkCall()
    emit(responseStatus)
}

@Suppress("TooGenericExceptionCaught")
suspend fun <T> resultNoLiveData(
    networkCall: suspend () -> Result<T>,
    saveCallResult: suspend (T) -> Unit
) {
    // Only a Success is saved; a Failure or any other result is dropped with nothing returned, so
    // the caller cannot tell the outcomes apart.
    withContext(Dispatchers.IO) {
        val responseStatus = networkCall.invoke()
        if (responseStatus is Result.Success) {
            saveCallResult(responseStatus.data!!)
        }
    }
}

/**
 * Loading を流した後に通信し、成功時は保存してから DB の内容を流す
 */
fun <T, A> resultFlow(
    fetchFromLocal: () -> Flow<T>,
    fetchFromRemote: suspend () -> Result<A>,
    saveRemoteResult: suspend (A) -> Unit,
    forceFetchFromLocalAgain: Boolean = true
): Flow<Result<T>> = flow {
    // When false, the first value collectors see is either the failure or the local data.
    if (forceFetchFromLocalAgain)
        emit(Result.Loading())

    val flow = fetchFromLocal().map { Result.Success(it) }
    val responseStatus = fetchFromRemote()
    when (responseStatus) {
        is Result.Success -> {
            // Save the network fetched data to the database
            saveRemoteResult(responseStatus.data!!)
            // emitAll keeps forwarding the local flow, so later database changes keep arriving as
            // Success until that flow completes.
            emitAll(flow)
        }
        is Result.SuccessEmptyBody -> emitAll(flow)
        is Result.Failure -> emit(Result.Failure(responseStatus.errorId, responseStatus.message, responseStatus.code, responseStatus.errors, responseStatus.title))
        else -> {}
    }
}.flowOn(Dispatchers.IO)

/**
 * 2つの通信結果がすべて成功した場合のみ保存し、DB の内容を流す
 */
@Suppress("unused", "UNCHECKED_CAST")
fun <R, T1, T2> resultCombineFlow(
    databaseQuery: () -> Flow<Result<R>>,
    saveCallResult: suspend (T1, T2) -> Unit,
    networkCallFirst: suspend () -> Result<T1>,
    networkCallSecond: suspend () -> Result<T2>,
    emitLoading: Boolean = true
): Flow<Result<R>> = flow {
    if (emitLoading)
        emit(Result.Loading())

    val flow = databaseQuery().map { it }
    val flows = listOf(
        resultFlowNoCache(networkCallFirst),
        resultFlowNoCache(networkCallSecond),
    )
    // combine waits until every inner flow has emitted once; resultFlowNoCache emits nothing for
    // SuccessEmptyBody or Loading, so such a result means this lambda never runs.
    combine(flows) { it }
        .collect { (a, b) ->
            if (a is Result.Success<*> && b is Result.Success<*>) {
                // Save the network fetched data to the database
                saveCallResult(a.data!! as T1, b.data!! as T2)
            }
            // findLast picks the later failure: if a and b both fail, b's failure is emitted.
            val failure = listOf(a, b).findLast { it is Result.Failure }
            if (failure != null)
                emit(cast(failure))  // この場合の戻り値は T1 でも T2 でも変わらず、 T には影響ないので cast を利用する
            else
                emitAll(flow)
        }
}.flowOn(Dispatchers.IO)

/**
 * 3つの通信結果がすべて成功した場合のみ保存し、DB の内容を流す
 */
@Suppress("unused", "UNCHECKED_CAST")
fun <R, T1, T2, T3> resultCombineFlow(
    databaseQuery: () -> Flow<R>,
    saveCallResult: suspend (T1, T2, T3) -> Unit,
    networkCallFirst: suspend () -> Result<T1>,
    networkCallSecond: suspend () -> Result<T2>,
    networkCallThird: suspend () -> Result<T3>,
    emitLoading: Boolean = true
): Flow<Result<R>> = flow {
    if (emitLoading)
        emit(Result.Loading())

    val flow = databaseQuery().map { Result.Success(it) }
    val flows = listOf(
        resultFlowNoCache(networkCallFirst),
        resultFlowNoCache(networkCallSecond),
        resultFlowNoCache(networkCallThird),
    )
    combine(flows) { it }
        .collect { (a, b, c) ->
            if (a is Result.Success<*> && b is Result.Success<*> && c is Result.Success<*>) {
                // Save the network fetched data to the database
                saveCallResult(a.data!! as T1, b.data!! as T2, c.data!! as T3)
            }
            // If a and c both fail, c's failure is emitted; the save above is skipped whenever any
            // of the three is not a Success.
            val failure = listOf(a, b, c).findLast { it is Result.Failure }
            if (failure != null)
                emit(cast(failure)) // この場合の戻り値は T1 でも T2 でも変わらず、 T には影響ないので cast を利用する
            else
                emitAll(flow)
        }
}.flowOn(Dispatchers.IO)

@Suppress("unused")
fun <A> resultCombineFlowsNoCache(vararg networkCalls: suspend () -> Result<A>): Flow<Array<Result<A>>> {
    // Each call runs once per collection, and the array keeps the argument order.
    val flows = networkCalls.map { resultFlowNoCache(it) }
    return combine(flows) { it }
}

/**
 * Cacheを保存せずに何回もアクセスできる
 */
fun <A> resultFlowNoCache(networkCall: suspend () -> Result<A>): Flow<Result<A>> = flow {
    // The call runs on every collection, so collecting this flow twice calls the network twice.
    val responseStatus = networkCall()
    when (responseStatus) {
        is Result.Success -> emit(Result.Success(responseStatus.data!!))
        is Result.Failure -> emit((Result.Failure(responseStatus.errorId, responseStatus.message, responseStatus.code, responseStatus.errors, responseStatus.title)))
        else -> {}
    }
}.flowOn(Dispatchers.IO)

/**
 * Class.cast throws ClassCastException when any is not a T; generics are erased, so a
 * Result.Failure passes as any Result type.
 */
inline fun <reified T : Any> cast(any: Any): T = T::class.java.cast(any)!!

fun <T> getFirstResultFailure(vararg results: Result<*>): Result.Failure<T> {
    // Copies the first Failure's fields, checked in argument order, into a new Failure so its type
    // parameter becomes T.
    val failure = results.firstOrNull { it is Result.Failure } as Result.Failure<*>
    return Result.Failure(failure.errorId, failure.message, failure.code, failure.errors, failure.title)
}
