package jp.symetix.gsdk.core.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import jp.symetix.edsdk.common.core.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Create a [LiveData] that only performs a single network call per subscriber. In particular, it does
 * the following:
 * * Emit [Result.Loading]
 * * Perform network request, if failure, emit [Result.Failure] and return
 * * If success, save request result to local storage
 * * load data from local storage
 * These steps can be convert in to code as follows: [convertCode].
 * ```
 *   return resultLiveData(
 *      databaseQuery = { dao.getUsers() },
 *      networkCall = { userApi.fetchAllUser() },
 *      saveCallResult = { dao.saveAllUsers(it) }
 *   )
 * ```
 * @param databaseQuery A function that returns [T] from database
 * @param networkCall A function that performs the network request and returns the desired type
 * as [Result] of the request.
 * @param saveCallResult A function that takes a single argument of type [A] and saves it into an
 * on-device database.
 * @return This is function return [LiveData] of [Result] of type [T], which continuously returns
 * objects from local storage (unless there is network error), along with the state of network
 * request.
 */
@Suppress("CheckResult")
inline fun <T, A> resultLiveData(
    crossinline databaseQuery: () -> LiveData<T>,
    crossinline networkCall: suspend () -> Result<A>,
    crossinline saveCallResult: suspend (A) -> Unit
): LiveData<Result<T>> {
    /**
     * Is this function return the LiveData that be consumed by UI
     * emit(value: T)
     */
    val convertCode: suspend LiveDataScope<Result<T>>.() -> Unit = {
        /**
         * Start emit(value: T) with Result.loading()
         */
        emit(Result.Loading())

        /**
         * From database query the resultFlow.
         */
        val dbSource: LiveData<Result<T>> = databaseQuery().map { Result.Success(it) }

        /** Perform the request */
        when (val response = networkCall()) {
            /** Response is success */
            is Result.Success -> {
                /** Saving to response to database */
                saveCallResult(response.data!!)
                /** emit to show database */
                emitSource(dbSource)
            }
            is Result.SuccessEmptyBody -> {
                /** Nothing to save, emit to show database */
                emitSource(dbSource)
            }
            is Result.Failure -> {
                /** Response is Failure and doesn't get database, just response the network error */
                emit(Result.Failure(response.errorId,response.message,response.code,response.errors,response.title))
            }
            else -> {}
        }
    }
    // The block runs when the LiveData becomes active, on Dispatchers.IO. Loading is emitted
    // before the request, and emitSource then switches the LiveData to the database source.
    return liveData(context = Dispatchers.IO) { convertCode() }
}

/**
 * Utilize [Result] for LiveData Builder able to run a suspended function to get a value.
 * This builder not suitable in processes where data changes over time and need multiple UI updates.
 *
 * @param networkCall Which function return to get the result of UI update.
 */
@Suppress("CheckResult")
inline fun <T> resultLiveEvent(
    crossinline networkCall: suspend () -> Result<T>,
): LiveData<Result<T>> {
    /**
     * Is this function return the LiveData that be consumed by UI
     * emit(value: T)
     */
    val resourceCode: suspend LiveDataScope<Result<T>>.() -> Unit = {
        /**
         * Start emit(value: T) with Result.loading()
         */
        emit(Result.Loading())
        /**
         * After run the network Call, emit perform the Result value immediately
         */
        emit(networkCall())
    }
    // Only two values are emitted: Loading first, then the single network result. No database
    // source is observed afterwards.
    return liveData(context = Dispatchers.IO) { resourceCode() }
}

/**
 * Create a flow that only performs a single network call per subscriber. In particular, it does
 * the following:
 * * Emit [Result.Loading]
 * * Perform network request, if failure, emit [Result.Failure] and return
 * * If success, save request result to local storage
 * * load data from local storage
 * These steps can be convert in to code as follows: [convertCode].
 * ```
 *  val absenceCategory = resultFlow(
 *     databaseQuery = { getAbsenceCategoryLocalDataSource.getAllAbsenceCategoryList() },
 *     networkCall = { getAbsenceCategoryRemoteDataSourceImpl.getAllAbsenceCategory() },
 *     saveCallResult = { saveAbsenceCategoryLocalDataSource.saveListAbsenceCategory(it) }
 *   ).asLiveData(coroutineContext)
 * }
 * ```
 * @param databaseQuery A function that returns [T] from database
 * @param networkCall A function that performs the network request and returns the desired type
 * as [Result] of the request.
 * @param saveCallResult A function that takes a single argument of type [A] and saves it into an
 * on-device database.
 * @param emitLoading set true to emit loading if you want to update your user interface to represent
 * loading state, false otherwise.
 */
inline fun <T, A> resultFlow(
    crossinline databaseQuery: () -> Flow<T>,
    crossinline networkCall: suspend () -> Result<A>,
    crossinline saveCallResult: suspend (A) -> Unit,
    emitLoading: Boolean = true
): Flow<Result<T>> {
    /**
     * Is this function return the Flow that be consumed by UI
     * emit(value: T)
     */
    val convertCode: suspend FlowCollector<Result<T>>.() -> Unit = {
        if (emitLoading) {
            /**
             * Emit Loading State, from UI
             * emit Result is Result<T>
             */
            emit(Result.Loading())
        }
        /**
         * From database query the resultFlow.
         */
        val dbSource = databaseQuery().map { Result.Success(it) }

        /** Perform the request */
        when (val response = networkCall()) {
            is Result.Success -> {
                /**
                 * Response is success
                 * Saving to response to database
                 */
                saveCallResult(response.data!!)
                /**
                 * emit to show database
                 */
                emitAll(dbSource)
            }
            is Result.SuccessEmptyBody -> {
                /** Nothing to save, emit to show database */
                emitAll(dbSource)
            }
            is Result.Failure -> {
                /** Response is Failure and doesn't get database, just response the network error */
                emit(Result.Failure(response.errorId,response.message,response.code,response.errors,response.title))
            }
            else -> {}
        }
    }
    // The flow is cold, so each collector triggers its own network call and save. flowOn keeps the
    // call, the save and the database query on Dispatchers.IO.
    return flow { convertCode() }.flowOn(Dispatchers.IO)
}

/**
 * Create a flow that only performs a multiple network calls per subscriber, this [resultCombineFlow]
 * for [resultFlow] network calls more than once. In particular, it does
 * the following:
 * * Emit [Result.Loading]
 * * Create parallel [resultFlowNoCache] for each network call requested
 * * Combine data from local storage->[dbSource]
 * * Collecting list of data source [source] and then emit -> resultDB
 * * If failure, emit Failure state and return
 * These steps can be convert in to code as follows: [convertCode].
 * ```
 *  fun loadingContracts(): Flow<Result<String>> = resultCombineFlow(
 *     databaseQuery = { localDataSource.getContractIdFlow() },
 *     saveCallResult = { areasOfMasterResponse, organizationMasterResponse ->
 *         localDataSource.insertContract(
 *             organizationMasterResponse.toOrganization(),
 *             areasOfMasterResponse.toAreasOfMasterList().toTypedArray()
 *         )
 *     },
 *     networkCallFirst = { remoteDataSource.getAreaOfMasters() },
 *     networkCallSecond = { remoteDataSource.getOrganizationMaster() }
 *   )
 * ```
 * @param databaseQuery A function that returns [R] from database
 * @param saveCallResult A function that can saves the results into an
 * on-device database.
 * @param networkCallFirst A first function param that performs the network request
 * and returns the desired type as [Result] of the request.
 * @param networkCallSecond A second function param that performs the network request
 * and returns the desired type as [Result] of the request.
 * @param emitLoading set true to emit [Result.Loading] before the network calls, false otherwise.
 * @see resultFlowNoCache
 */
inline fun <R, T1, T2> resultCombineFlow(
    crossinline databaseQuery: () -> Flow<Result<R>>,
    crossinline saveCallResult: suspend (T1, T2) -> Unit,
    noinline networkCallFirst: suspend () -> Result<T1>,
    noinline networkCallSecond: suspend () -> Result<T2>,
    emitLoading: Boolean = true,
): Flow<Result<R>> {

    /**
     * Is this function return the Flow that be consumed by UI
     * emit(value: T)
     */
    val convertCode: suspend FlowCollector<Result<R>>.() -> Unit = {
        if (emitLoading) {
            // Loading is emitted before any request starts, because the network flows begin only
            // when combine is collected below.
            emit(Result.Loading())
        }
        /**
         * Response is Failure and doesn't get database, just response the network error
         * Response is Success and set resultCache to S
         */
        val dbSource = databaseQuery().map {
            when (it) {
                is Result.Success -> {
                    Result.Success(it.data)
                }
                is Result.Failure -> {
                    // A new Failure is built from the same fields, so each value emitted
                    // downstream is a fresh instance carrying the original error details.
                    Result.Failure(
                        it.errorId,
                        it.message,
                        it.code,
                        it.errors,
                        it.title
                    )
                }
                else -> {
                    // Any database result other than Success or Failure, such as Loading, is
                    // turned into a Failure whose fields are all null.
                    Result.Failure()
                }
            }
        }
        /**
         * After run the _networkFirst will call immediately, if they will get the result
         * the result will perform data to Result,
         * an index 1 following the request will data to Result
         * and an index 2 following the request will data to Result
         */
        val source = listOf(
            resultFlowNoCache(networkCallFirst),
            resultFlowNoCache(networkCallSecond)
        )

        combine(source) { it }.collect { results ->
            if (results.any { it is Result.Failure }) {
                // Every network result is passed here, and at least one is known to be a Failure,
                // so the non-null cast inside getFirstResultFailure always finds one.
                emit(getFirstResultFailure(*results))
            } else {
                // The combined flow reaches here only after every network flow has emitted. Each
                // flow emits once, so the save runs at most once per collection, and the index
                // order follows the order of source.
                if (results.all { it is Result.Success<*> }) saveCallResult(
                    (results[0] as Result.Success<*>).data as T1,
                    (results[1] as Result.Success<*>).data as T2
                )
                // The save comes before this line, so the first database value already holds the
                // saved data. emitAll suspends this collect until dbSource completes, so while the
                // database flow keeps emitting, later database changes keep reaching the
                // collector.
                emitAll(dbSource)
            }
        }
    }
    // Each collection runs both network calls again. flowOn keeps the calls, the save and the
    // database query off the collector's context.
    return flow { convertCode() }.flowOn(Dispatchers.IO)
}
/**
 * Create a flow that only performs a multiple network calls per subscriber, this [resultCombineFlow]
 * for [resultFlowNoCache] network calls more than once. In particular, it does
 * the following:
 * * Emit [Result.Loading]
 * * Create parallel [resultFlowNoCache] for each network call requested
 * * Combine data from local storage->[dbSource]
 * * Collecting list of data source [source] and then emit -> resultDB
 * * If failure, emit Failure state and return
 * These steps can be convert in to code as follows: [convertCode].
 * ```
 *   return resultCombineFlow(
 *       networkCallFirst = { getNextReservationPagingAndCancel() },
 *       networkCallSecond = { getCancelReservationPagingAndCancel() },
 *       networkCallThird = { getPrevReservationPagingAndCancel() },
 *       saveCallResult = { nextItems, cancelItems, prevItems ->
 *          localDataSource.saveReservationPagingAndCancel(
 *                nextItems,
 *                cancelItems + prevItems
 *          )
 *      },
 *      databaseQuery = { getAllReservationPagingAndCancel() }
 *   ).flowOn(Dispatchers.IO)
 * ```
 * @param databaseQuery A function that returns [R] from database
 * @param saveCallResult A function that can saves the results into an
 * on-device database.
 * @param networkCallFirst A first function param that performs the network request
 * and returns the desired type as [Result] of the request.
 * @param networkCallSecond A second function param that performs the network request
 * and returns the desired type as [Result] of the request.
 * @param networkCallThird A third function param that performs the network request
 * and returns the desired type as [Result] of the request.
 * @see resultFlowNoCache
 */
inline fun <R, T1, T2, T3> resultCombineFlow(
    crossinline databaseQuery: () -> Flow<R>,
    crossinline saveCallResult: suspend (T1, T2, T3) -> Unit,
    noinline networkCallFirst: suspend () -> Result<T1>,
    noinline networkCallSecond: suspend () -> Result<T2>,
    noinline networkCallThird: suspend () -> Result<T3>,
    emitLoading: Boolean = true
): Flow<Result<R>> {

    /**
     * Is this function return the Flow that be consumed by UI
     * emit(value: T)
     */
    val convertCode: suspend FlowCollector<Result<R>>.() -> Unit = {
        if (emitLoading) {
            // Loading is emitted before any of the three requests starts.
            emit(Result.Loading())
        }

        val dbSource = databaseQuery().map { Result.Success(it) }
        /**
         * After run the _networkFirst will call immediately, if they will get the result
         * the result will perform data to Result,
         * an index 1 following the request will data to Result
         * an index 2 following the request will data to Result
         * an index 3 following the request will data to Result
         */
        val source = listOf(
            resultFlowNoCache(networkCallFirst),
            resultFlowNoCache(networkCallSecond),
            resultFlowNoCache(networkCallThird),
        )

        combine(source) { it }.collect { results ->
            if (results.any { it is Result.Failure }) {
                emit(getFirstResultFailure(*results))
            } else {
                // The results arrive in the same order as source, so results[0], results[1] and
                // results[2] match the first, second and third network calls.
                if (results.all { it is Result.Success<*> }) saveCallResult(
                    (results[0] as Result.Success<*>).data as T1,
                    (results[1] as Result.Success<*>).data as T2,
                    (results[2] as Result.Success<*>).data as T3
                )
                // Saving happens before this call, so the first database value includes the saved
                // data. This flow stays active for as long as dbSource keeps emitting.
                emitAll(dbSource)
            }
        }
    }
    // Each collection runs all three network calls again, on Dispatchers.IO.
    return flow { convertCode() }.flowOn(Dispatchers.IO)
}
/**
 * Perform each network call with [resultFlowNoCache] and [combine] their latest [Result]s
 * into an array.
 *
 * @param networkCalls other network call
 */
fun <A> resultCombineFlowsNoCache(
    vararg networkCalls: suspend () -> Result<A>,
): Flow<Array<Result<A>>> {
    // Each call is wrapped in a cold flow, so no request starts until the combined flow is
    // collected.
    val source = networkCalls.map {
        resultFlowNoCache(it)
    }

    // combine waits until every source has emitted once. Each source emits exactly once, so this
    // gives a single array in the same order as networkCalls. Each source is collected in its own
    // coroutine, so the calls may run at the same time. With no calls, nothing is emitted.
    return combine(source) { it }
}
/**
 * Create a flow that only performs a single network call per subscriber. In particular, it does
 * the following:
 * * Perform network request and emit [Result.Success], [Result.SuccessEmptyBody] or [Result.Failure]
 * These steps can be convert in to code as follows: [convertCode].
 *
 * @param networkCall A function that performs the network request and returns the desired type
 * as [Result] of the request.
 */
fun <A> resultFlowNoCache(
    networkCall: suspend () -> Result<A>,
): Flow<Result<A>> {
    /**
     * Is this function return the Flow that be consumed by UI
     * emit(value: T)
     */
    val convertCode: suspend FlowCollector<Result<A>>.() -> Unit = {
        val result = networkCall()
        /** Perform the request */
        when (result) {
            is Result.Success -> {
                // A Success with null data throws here instead of being emitted.
                emit(Result.Success(result.data!!))
            }
            is Result.SuccessEmptyBody -> {
                // A new SuccessEmptyBody is built so that it carries this flow's type parameter.
                emit(Result.SuccessEmptyBody())
            }
            is Result.Failure -> {
                // The failure fields are copied into a Failure typed as this flow's Result.
                emit(Result.Failure(result.errorId,result.message,result.code,result.errors,result.title))
            }
            else -> {}
        }
    }
    // The flow is cold, so the network call runs again for each collector. flowOn moves the call
    // onto Dispatchers.IO while the collector keeps its own context.
    return flow{ convertCode() }.flowOn(Dispatchers.IO)
}

/**
 * Cast [any] to [T]
 */
inline fun <reified T : Any> cast(any: Any): T {
    // Class.cast throws ClassCastException when any is not a T. Because any is non-null, the
    // result is never null.
    return T::class.java.cast(any)!!
}

/**
 * [getFirstResultFailure] return to first failure of the Array Result
 *
 * @param results is an Array vararg Result
 * @return the first failure of the sort
 */
fun <T> getFirstResultFailure(
    vararg results: Result<*>
): Result.Failure<T> {
    // The caller must pass at least one Failure. If there is none, firstOrNull gives null and the
    // non-null cast throws instead of returning.
    val result = results.firstOrNull { it is Result.Failure } as Result.Failure<*>
    // The fields are copied into a new Failure so that its type parameter becomes T, which lets
    // the caller emit it as its own Result type.
    return Result.Failure(result.errorId,result.message,result.code,result.errors,result.title)
}

/**
 * Cache the network result to a storage that can used in all objects of this app
 */
suspend inline fun <T> resultCachingData(
    crossinline networkCall: suspend () -> Result<T>,
    crossinline saveCallResult: suspend (T) -> Unit,
    crossinline onFailed: (hasError: Boolean) -> Unit = {}
) {
    // The network call and the save both run on Dispatchers.IO, and the caller stays suspended
    // until both have finished.
    withContext(Dispatchers.IO){
        val result = networkCall()
        // A SuccessEmptyBody, or any other result, calls neither saveCallResult nor onFailed, so
        // nothing is saved and the caching flag is left unchanged.
        when (result) {
            is Result.Success -> {
                /**
                 * Response is Success
                 * Saving to response to database
                 */
                saveCallResult(result.data!!)
                /**
                 * [onFailed] set false as cache data was success
                 */
                onFailed(false)
            }
            is Result.Failure -> {
                /** Response is Failure and doesn't get database, just response the network error */
                onFailed(true)
            }
            else -> {}
        }
    }
}
