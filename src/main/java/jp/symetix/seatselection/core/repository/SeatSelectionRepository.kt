/*
 * Serves seat-selection data from a local data source and a remote data source: month-scoped
 * events, sale models, seat types, seat orders and consents. Most reads return Flows from local
 * storage. Sale-model and seat-type reads can instead go through resultFlow, which is given
 * lambdas that read local data, call the API and store the API response locally. Seat types are
 * combined with the shared SSSDKManager.areaOrderId. Storing a seat order is followed by a
 * callback-based user-token request, and only a successful token triggers
 * SSSDKManager.updateSaleEventOrder.
 */
package jp.symetix.seatselection.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.ConsentApi
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.DeepSeatTypeSale
import jp.symetix.seatselection.core.data.resultFlow
import jp.symetix.seatselection.core.data.resultLiveEvent
import jp.symetix.seatselection.core.model.entity.SSSaleModelAndMethod
import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSeatType
import jp.symetix.seatselection.core.model.response.EventResponse
import jp.symetix.seatselection.core.model.response.ResultsResponse
import jp.symetix.seatselection.core.repository.local.LocalDataSource
import jp.symetix.seatselection.core.repository.remote.RemoteDataSource
import jp.symetix.seatselection.manager.SSSDKManager
import jp.symetix.seatselection.protocol.FetchUserTokenCallback
import jp.symetix.seatselection.ui.seatSelection.SeatTypeRequest
import jp.symetix.seatselection.ui.ticketSelectionComponent.WrapperSeatOrder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.slf4j.LoggerFactory

/**
 * Repository class for seat selection related operations.
 */
@Singleton
class SeatSelectionRepository @Inject constructor(private val localSource: LocalDataSource,
                                                  private val remoteSource: RemoteDataSource) {
    /**
     * Holds sale models alongside deep seat types so both lists can be passed as one value.
     */
    data class SeatTypeWrapper(val saleModels: List<SSSaleModelAndMethod>, val seatType: List<SSDeepSeatType>)

    /**
     * @param eventsApi is the list of events that come from api
     * [monthYear] is the month of date events come from
     */
    suspend fun insertEvents(eventsApi: List<EventResponse>?, monthYear: String) {
        /**
         * A null eventsApi is passed through unchanged, so the local source decides what a null
         * list means for that monthYear.
         */
        this.localSource.insertEventsApi(eventsApi, monthYear)
    }

    suspend fun deleteAllEvents() {
        this.localSource.deleteAllEvents()
    }

    suspend fun getDeepEventsInMonth(monthYear: String): List<SSDeepEvent> =
            this.localSource.getDeepEventsInMonth(monthYear)

    fun getDeepEventsInMonthFlow(monthYear: String): Flow<List<SSDeepEvent>> = this.localSource.getDeepEventsInMonthFlow(monthYear)

    /**
     * Same Flow as getDeepEventsInMonthFlow under another name.
     */
    fun observeDeepEventsInMonth(monthYear: String) = getDeepEventsInMonthFlow(monthYear)

    /**
     * Takes its arguments in the reverse order of insertEvents but does exactly the same insert.
     */
    suspend fun replaceDeepEventsInMonth(monthYear: String, eventsApi: List<EventResponse>?) = insertEvents(eventsApi, monthYear)

    /*
    *  Get list sale event from api
    * */
    fun getListSale(eventId: String, jcbCardType: Int, gradeCode: String) = resultFlow(
            fetchFromLocal = { this.localSource.getSaleModelAndMethod() },
            fetchFromRemote = {
                this.remoteSource.getListSale(
                        eventId,
                        jcbCardType,
                        gradeCode
                )
            },
            saveRemoteResult = { response -> this.localSource.insertSaleModel(response.data?.items ?: emptyList()) },
            forceFetchFromLocalAgain = true
    )

    /**
     * With onlyGetLocalData true, each local emission becomes Result.Success with no Loading state
     * and no API call. Otherwise the resultFlow is built exactly as in getListSale, and null
     * response items are stored as an empty list.
     */
    fun fetchSaleModel(eventId: String,
                       jcbCardType: Int,
                       gradeCode: String,
                       onlyGetLocalData: Boolean = false) =
            if (onlyGetLocalData) this.localSource.getSaleModelAndMethod()
                    .map<List<SSSaleModelAndMethod>, Result<List<SSSaleModelAndMethod>>> { list -> Result.Success(list) }
            else
                resultFlow(
                        fetchFromLocal = { this.localSource.getSaleModelAndMethod() },
                        fetchFromRemote = {
                            this.remoteSource.getListSale(
                                    eventId,
                                    jcbCardType,
                                    gradeCode
                            )
                        },
                        saveRemoteResult = { response ->
                            this.localSource.insertSaleModel(
                                    response.data?.items ?: emptyList()
                            )
                        },
                        forceFetchFromLocalAgain = true
                )

    /*
    *  Get list seat type from api
    * */
    fun getListSeatType(seatTypeRequest: SeatTypeRequest,
                        onlyGetLocalData:Boolean=false): Flow<Result<Pair<List<SSDeepSeatType>, List<String>>>> = flow {
        // Loading is emitted first, so collectors see it before any local or remote result
        // arrives.
        emit(Result.Loading())
        // The local-only branch wraps each emission in Success. The remote branch passes
        // forceFetchFromLocalAgain as false and hands insertSeatTypesApi the items as they are,
        // possibly null, unlike the sale-model path, which substitutes an empty list.
        val fromLocal:Flow<Result<List<SSDeepSeatType>>> =
                if (onlyGetLocalData)  this@SeatSelectionRepository.localSource.getDeepAreaSeatTypes()
                        .map {list-> Result.Success(list)  }
                else
                    resultFlow(fetchFromLocal = { this@SeatSelectionRepository.localSource.getDeepAreaSeatTypes() },
                            fetchFromRemote = { this@SeatSelectionRepository.remoteSource.getListSeatType(seatTypeRequest) },
                            saveRemoteResult = { response -> this@SeatSelectionRepository.localSource.insertSeatTypesApi(response.data?.items) },
                            forceFetchFromLocalAgain = false
                    )
        // combine emits only after both flows have emitted, then again whenever either changes.
        // For example, Success([a]) with area order ids ["x"] becomes Success(Pair([a], ["x"])). A
        // Failure is rebuilt field by field because its type parameter changes. Every other state
        // becomes Loading.
        emitAll(fromLocal.combine(SSSDKManager.areaOrderId) { a, b -> Pair(a, b) }
                .map { result ->
                    when (result.first) {
                        is Result.Success -> Result.Success(Pair((result.first as Result.Success).data, result.second))
                        is Result.Failure -> (result.first as Result.Failure).run { Result.Failure(this.errorId,this.message,this.code,this.errors,this.title) }
                        else -> Result.Loading()
                    }
                }
        )
    }


    /**
     *  Get sale event information
     * @param seatTypeRequest sale id in seatTypeRequest to get sale event information
     * @return Flow of the sale event result as [DeepSale]
     * */
    fun getSaleEvent(seatTypeRequest: SeatTypeRequest): Flow<Result<DeepSale>> =
            SSSDKManager.getSaleEventsResult(seatTypeRequest.saleId!!, true)

    /**
     * Insert the [wrapperSeatOrder] to the local data source and fetch the user token.
     *
     * @param wrapperSeatOrder The wrapped seat order data.
     */
    fun insertSeatOrdersAndCheckUserLoginLiveData(wrapperSeatOrder: WrapperSeatOrder, scope: CoroutineScope)
            : LiveData<Result<String>> {
        // The LiveData is returned at once and filled later from the IO coroutine through
        // postValue, which is needed because the coroutine runs off the main thread.
        val data = MutableLiveData<Result<String>>()
        scope.launch(Dispatchers.IO) {
            // The order matters: Loading, then the order insert, then the token request, so the
            // order is already stored before any token result is posted.
            data.postValue(Result.Loading())
            // Insert the seat order.
            this@SeatSelectionRepository.insertSeatOrder(wrapperSeatOrder)
            // Get user token.
            val userTokenLiveData = this@SeatSelectionRepository.checkUserLogin(scope)
            //When there is user token, update sale event order
            if (userTokenLiveData is Result.Success)
                // Runs only when a token was obtained. A failed or cancelled token still posts its
                // Failure below.
                SSSDKManager.updateSaleEventOrder()
            data.postValue(userTokenLiveData)
        }
        return data
    }

    /**
     * suspendCoroutine turns the token callback into a suspend call. The launched coroutine only
     * registers the callback, and the caller stays suspended until one of the three callbacks
     * resumes the continuation. Resuming the same continuation twice throws IllegalStateException.
     */
    private suspend fun checkUserLogin(scope: CoroutineScope): Result<String> = suspendCoroutine { continuation ->
        scope.launch {
            // Get user token through a callback.
            val callback = object : FetchUserTokenCallback {

                override fun onSuccess(token: String) {
                    continuation.resume(Result.Success(token))
                }

                override fun onFail(reason: String) {
                    LoggerFactory.getLogger(SeatSelectionRepository::class.java).debug("[TOKEN] Get user token failed for reason: $reason")
                    // Failure and cancellation share the errorId "TOKEN FAILED" and differ only in
                    // their message text.
                    continuation.resume(Result.Failure("TOKEN FAILED", "[TOKEN] Get user token failed for reason: $reason"))
                }

                override fun onCancel(reason: String) {
                    // Unlike onFail, a cancellation is not logged.
                    continuation.resume(Result.Failure("TOKEN FAILED", "[TOKEN] Get user token canceled for reason: $reason"))
                }
            }
            SSSDKManager.getUserToken(callback, true)
        }
    }

    /**
     * Get the full [DeepSeatTypeSale] list.
     *
     * @return The full [DeepSeatTypeSale] list.
     */
    fun getDeepSeatTypeAndSales(): Flow<List<DeepSeatTypeSale>> = this.localSource.getDeepSeatTypeAndSales()

    /**
     * Insert the [wrapperSeatOrder] to the local data source.
     *
     * @param wrapperSeatOrder The wrapped seat order data.
     */
    private suspend fun insertSeatOrder(wrapperSeatOrder: WrapperSeatOrder) {
        // Thin wrapper that keeps the insert private, so callers go through
        // insertSeatOrdersAndCheckUserLoginLiveData.
        this.localSource.insertSeatOrders(wrapperSeatOrder)
    }

    /**
     * Fetches consents straight from the remote source, without reading or writing local storage.
     */
    fun fetchConsents(eventId: String, saleId: String): LiveData<Result<ResultsResponse<ConsentApi>>> =
            resultLiveEvent {
                // resultLiveEvent wraps this suspend call so that its outcome is delivered as a
                // Result through LiveData.
                this.remoteSource.fetchConsents(eventId, saleId)
            }

}
