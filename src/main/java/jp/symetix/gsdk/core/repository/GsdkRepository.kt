/*
 * Serves event, team, banner and QR-ticket order data by joining a local cache, a remote API and
 * the shared SDK and seat-selection repositories. The fetch methods download data and store it:
 * app configs, valid event days and month events. The get methods read the local store, so team
 * info, banners and the credit card URL reflect whatever fetchAppConfig last saved. App configs
 * are key/value pairs whose key prefix picks their role, such as a team's name or icon.
 * QrOrderQueryParams carries the QR order filters across screens as a Parcelable and feeds both
 * the paged list and the one-item existence checks.
 */
package jp.symetix.gsdk.core.repository

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bumptech.glide.Glide
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.AppConfig
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.gsdk.core.data.resultCachingData
import jp.symetix.gsdk.core.data.resultFlow
import jp.symetix.gsdk.core.data.resultFlowNoCache
import jp.symetix.gsdk.core.model.entity.BannerAppConfig
import jp.symetix.gsdk.core.model.entity.EventHolidayBannerWrapper
import jp.symetix.gsdk.core.model.entity.EventWrapper
import jp.symetix.gsdk.core.model.entity.GiantsMember
import jp.symetix.gsdk.core.model.entity.KeyPrefix
import jp.symetix.gsdk.core.model.entity.TeamInfo
import jp.symetix.gsdk.core.model.entity.ValidEventDay
import jp.symetix.gsdk.core.model.entity.visitorIds
import jp.symetix.gsdk.core.model.request.EventRequest
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse.DayOfWeeks
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse.EventType
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse.SharedStatus
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse.TicketStatus
import jp.symetix.gsdk.core.model.response.ItemsResponse
import jp.symetix.gsdk.core.model.response.PaginationResponse
import jp.symetix.gsdk.core.repository.local.LocalDataSource
import jp.symetix.gsdk.core.repository.remote.RemoteDataSource
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.ui.giantsQRTicketComponent.GiantsQrOrderPagingSource
import jp.symetix.gsdk.utils.DateUtils
import jp.symetix.sdk.core.data.resultFlowNoCache as sdkResultFlowNoCache
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.utils.MasterConfigCode
import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent
import jp.symetix.seatselection.core.repository.SeatSelectionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.parcelableCreator

/**
 * One shared instance is injected everywhere, and QrOrderQueryParams reaches it through
 * AppInjector to build its default opponent list.
 */
@Singleton
class GsdkRepository @Inject constructor(
    internal val localSource: LocalDataSource,
    internal val remoteSource: RemoteDataSource,
    private val sdkRepository: SdkRepository,
    private val accountRepository: AccountRepository,
    internal val seatSelectionRepository: SeatSelectionRepository,
    private val application: Application
) {

    /**
     * The LiveData of holidays is turned into a Flow on first use only, so fetchListEvent can
     * combine it with event results.
     */
    private val holidayFlow: Flow<List<Holiday>> by lazy {
        sdkRepository.fetchLocalHolidays().asFlow()
    }

    /**
     * Blocks the calling thread until the app config flow emits once, and returns null if the flow
     * completes without a value. It must not be called on the main thread while the cache query is
     * slow. Because of the default arguments of QrOrderQueryParams, this also runs whenever that
     * class is built with its default opponent list.
     */
    fun getTeamInfos() = runBlocking {
        getAppConfigs().firstOrNull()?.let { appConfigs ->
            // Group by key of team.
            // Then mapping this to TeamInfo data class
            // Key of team can divide into 2 part split with "."
            // The first part of key is key description
            // The second part is id of team
            //
            // We will get id of team with key remove the TEAM_INFO_NAME or TEAM_INFO_ICON prefix
            // then group value (team name or team icon)
            // Finally, mapping it to TeamInfo data class
            appConfigs.groupBy { appConfig ->
                getIdOfTeam(appConfig.key)
            }.toMutableMap()
                .apply {
                    // Remove key = ""
                    // This appConfig not belong any team
                    remove("")
                }
                .map {
                    // Example with keys "<name prefix>.12" and "<icon prefix>.12": both fall in
                    // group "12", giving TeamInfo(id = "12", name, icon). A team with only one of
                    // the keys gets null for the other.
                    val teamId = it.key
                    val teamGroup = it.value
                    val name = teamGroup.firstOrNull {appConfig ->
                                appConfig.key.contains(KeyPrefix.TEAM_INFO_NAME.value)
                            }?.value
                    val iconUrl = teamGroup.firstOrNull { appConfig ->
                                appConfig.key.contains(KeyPrefix.TEAM_INFO_ICON.value)
                            }?.value

                    TeamInfo(id = teamId, name = name, urlImage = iconUrl)
                }
        }
    }

    /**
     * Tries the name prefix first and falls back to the icon prefix. A key with neither prefix
     * gives "", which getTeamInfos drops. For example, "<icon prefix>.7" gives "" on the first try
     * and then "7".
     */
    private fun getIdOfTeam(key: String): String {
        // substringAfter matches the first occurrence anywhere in the key, not just at its start.
        return key.substringAfter(KeyPrefix.TEAM_INFO_NAME.value + ".", "")
            .ifBlank {
                key.substringAfter(KeyPrefix.TEAM_INFO_ICON.value + ".", "")
            }
    }

    /**
     * Clears the seat-selection event cache, which fetchListEvent stores month events into.
     */
    suspend fun deleteAllEvents() {
        seatSelectionRepository.deleteAllEvents()
    }

    /**
     * Downloads the event list for the request and stores only the id and date of each event as
     * ValidEventDay. getValidEventDays reads them back.
     */
    suspend fun fetchValidEventDay(
        eventRequest: EventRequest,
        onFailed: (showSheet: Boolean) -> Unit = {}
    ) {
        // The network call reads the app configs synchronously from the local store to get the
        // visitor ids, so an empty config cache sends an empty visitor filter.
        resultCachingData(
            networkCall = {
                val configs = localSource.getAppConfigSync()
                remoteSource.fetchListEvent(eventRequest, configs.visitorIds())
            },
            saveCallResult = { response ->
                response.data.items?.map {
                    // A response with null items stores nothing and leaves the earlier rows as
                    // they are.
                    ValidEventDay(it.id, it.date)
                }?.let {
                    localSource.insertValidEventDay(it)
                }
            },
            onFailed = onFailed
        )
    }

    /**
     * Each new emission of the app configs cancels the running inner flow and starts a new fetch
     * with the new visitor ids. combine re-emits when either the events or the holidays change,
     * once both have a value.
     */
    fun fetchListEvent(eventRequest: EventRequest): Flow<Result<EventHolidayBannerWrapper>> {
        // The month's events are fetched, stored in the seat selection cache and read back from
        // it, then joined with the holidays and wrapped with team info and banners.
        val monthYear = eventRequest.month.joinToString(",", transform = FetchListEventMonthYear)
        return getAppConfigs().flatMapLatest { appConfigs ->
            FetchListEventMapFlow(
                resultFlow(
                    databaseQuery = MonthEventsFlow(this, monthYear),
                    networkCall = FetchListEventRequest(this, eventRequest, appConfigs.visitorIds())::invoke,
                    saveCallResult = InsertMonthEvents(this, monthYear)::invoke
                ).combine(holidayFlow, ::fetchListEventCombine),
                this,
                appConfigs
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Looks up team info with an exact key match, unlike getTeamInfos, which uses contains. A
     * visitor without config entries gets a TeamInfo with null name and icon.
     */
    internal fun getEventWrappers(deepEvents: List<SSDeepEvent>, configs: List<AppConfig>): List<EventWrapper> {
        return deepEvents.map { event ->
            // Team info of the visitor team is looked up by "<prefix>.<visitorId>"
            val name = configs.firstOrNull { appConfig ->
                appConfig.key == "${KeyPrefix.TEAM_INFO_NAME.value}.${event.event.visitorId}"
            }?.value
            val iconUrl = configs.firstOrNull { appConfig ->
                appConfig.key == "${KeyPrefix.TEAM_INFO_ICON.value}.${event.event.visitorId}"
            }?.value

            EventWrapper(event, TeamInfo(name = name, urlImage = iconUrl))
        }
    }

    /**
     * Each href entry is paired with the image entry that has the same suffix after the last dot.
     * For example, "<href prefix>.2" pairs with "<src prefix>.2". A missing image entry gives a
     * null image URL.
     */
    internal fun getBanners(configs: List<AppConfig>): List<BannerAppConfig> {
        return configs.filter {
            it.key.contains(KeyPrefix.GIANTS_BANNER_RESTRICTED_VIEW_SEAT_HREF.value)
        }.map {
            // The part of the key after the last "." is the banner priority,
            // the matching image key uses the same suffix.
            val priority = it.key.substringAfterLast(".", "")
            val bannerSrcKey = "${KeyPrefix.GIANTS_BANNER_RESTRICTED_VIEW_SEAT_SRC.value}.$priority"

            val bannerSrcValue = configs.firstOrNull { appConfig ->
                appConfig.key == bannerSrcKey
            }?.value

            // The preload is started again on every call, with the application context, so it is
            // not tied to any screen's lifecycle.
            BannerAppConfig(it.value, bannerSrcValue).apply {
                // Preload the banner images
                Glide.with(application)
                    .load(bannerSrcValue)
                    .preload()
            }
        }
    }

    /**
     * Exposes the stored member state that GiantsMemberCollector is given during
     * checkGiantsMember.
     */
    fun getGiantsMember() = localSource.giantsMember

    /**
     * The defaults of opponentsInfo and dayOfWeeks call into the repository. Building with
     * defaults therefore blocks on getTeamInfos and needs AppInjector to be initialised.
     * createFromParcel passes every argument, so restoring from a parcel skips those defaults.
     */
    data class QrOrderQueryParams(
        var type: EventType = EventType.ALL,
        var status: TicketStatus = TicketStatus.VALID,
        var sharedStatus: SharedStatus = SharedStatus.ALL,
        var startDate: Date? = null,
        var endDate: Date? = null,
        var opponentsInfo: MutableList<TeamInfo> = getAllTeamInfo(),
        var dayOfWeeks: DayOfWeeks? = getDefaultDaysOfWeek(),
        var isDateQueryLegal: Boolean = true,
        var isTodayFilter: Boolean = false,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match createFromParcel exactly. The fields go in this order: three
         * enum names, two dates, the team count and each team, a 1/0 flag with the optional days,
         * then two booleans as 1/0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeString(status.name)
            parcel.writeString(sharedStatus.name)
            parcel.writeSerializable(startDate)
            parcel.writeSerializable(endDate)
            // The count written first tells the reader how many TeamInfo records follow.
            parcel.writeInt(opponentsInfo.size)
            opponentsInfo.forEach {
                it.writeToParcel(parcel, flags)
            }

            // The 1/0 marker lets the reader tell a null dayOfWeeks apart from a present one.
            dayOfWeeks?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: let {
                parcel.writeInt(0)
            }

            parcel.writeInt(if(isDateQueryLegal) 1 else 0)
            parcel.writeInt(if(isTodayFilter) 1 else 0)
        }

        class Creator : Parcelable.Creator<QrOrderQueryParams> {
            /**
             * valueOf throws if a written enum name no longer exists in the enum.
             */
            override fun createFromParcel(parcel: Parcel): QrOrderQueryParams {
                return QrOrderQueryParams(
                    EventType.valueOf(parcel.readString()!!),
                    TicketStatus.valueOf(parcel.readString()!!),
                    SharedStatus.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    ArrayList<TeamInfo>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<TeamInfo>().createFromParcel(parcel))
                        }
                    },
                    if(parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<DayOfWeeks>().createFromParcel(parcel)
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<QrOrderQueryParams?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            fun default(): QrOrderQueryParams {
                return QrOrderQueryParams()
            }

            /**
             * startMonth and endMonth are 1-based and are taken in the current year. The range
             * runs from the 1st of startMonth at 00:00:00 to the last day of endMonth at 23:59:59.
             * Milliseconds keep the current time's value.
             */
            fun defaultYearQuery(startMonth: Int, endMonth: Int): QrOrderQueryParams {
                val queryStartEndTime = QrOrderQueryParams()
                Calendar.getInstance().apply {
                    set(Calendar.MONTH, startMonth - 1)
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    queryStartEndTime.startDate = time
                }
                // For example, on Jan 31 with endMonth 2, the day is first set to the 1st, giving
                // Feb 1. getActualMaximum then gives 28 or 29, so the end is Feb 28 or 29 at
                // 23:59:59.
                Calendar.getInstance().apply {
                    // Avoid rolling over into the next month when today's day is past the end of endMonth
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.MONTH, endMonth - 1)
                    set(
                        Calendar.DAY_OF_MONTH,
                        getActualMaximum(Calendar.DAY_OF_MONTH)
                    )
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    queryStartEndTime.endDate = time
                }

                return queryStartEndTime
            }

            /**
             * One Calendar gives both bounds of today, 00:00:00 to 23:59:59. isTodayFilter marks
             * the query as the today filter, which isMatchDaySelected excludes.
             */
            fun defaultCurrentDayQuery(): QrOrderQueryParams {
                val queryTodayTime = QrOrderQueryParams()
                Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    queryTodayTime.startDate = time
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    queryTodayTime.endDate = time
                }
                queryTodayTime.isTodayFilter = true

                return queryTodayTime
            }

            /**
             * Android looks up this static field by name to rebuild the object from a parcel.
             */
            @Suppress("MemberVisibilityCanBePrivate")
            @JvmField
            val CREATOR: Parcelable.Creator<QrOrderQueryParams> = Creator()

            /**
             * The "all teams" entry always comes first, followed by whatever teams getTeamInfos
             * finds in the cache.
             */
            fun getAllTeamInfo(): MutableList<TeamInfo> {
                return mutableListOf<TeamInfo>().apply {
                    add(TeamInfo.allTeamInfo)
                    AppInjector.appComponent.gsdkRepository.getTeamInfos()?.let {
                        addAll(it)
                    }
                }
            }

            /**
             * All seven days are selected. numberCondition counts any other size as an active
             * filter.
             */
            fun getDefaultDaysOfWeek(): DayOfWeeks {
                return DayOfWeeks(
                    days = listOf(
                        Calendar.MONDAY,
                        Calendar.TUESDAY,
                        Calendar.WEDNESDAY,
                        Calendar.THURSDAY,
                        Calendar.FRIDAY,
                        Calendar.SATURDAY,
                        Calendar.SUNDAY
                    )
                )
            }
        }

        /**
         * monthIndex is 0-based, because it goes straight into Calendar.MONTH. The result runs
         * from the 1st of that month to Dec 31 of the current year. copy() is shallow, so the
         * returned query shares the same opponentsInfo list with the query passed in.
         */
        fun applyFromSelectMonthToYearEndTime(
            query: QrOrderQueryParams,
            monthIndex: Int,
        ): QrOrderQueryParams {
            return query.copy().apply {
                Calendar.getInstance().apply {
                    set(Calendar.MONTH, monthIndex)
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    startDate = time

                    set(Calendar.MONTH, Calendar.DECEMBER)
                    set(Calendar.DAY_OF_MONTH, 31)
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    endDate = time
                }
            }
        }

        /**
         * Number of condition maximum is 5
         * */
        fun numberCondition(): Int {
            // Five checks, each worth at most one. The date range and the weekday check are
            // exclusive: when both dates are set, a reduced weekday set is not counted. For
            // example, a changed type plus only Saturday with null dates gives 2.
            var i = 0
            if(type != EventType.ALL) ++i
            if(status != TicketStatus.VALID) ++i
            if(sharedStatus != SharedStatus.ALL) ++i
            // The opponent filter counts as active only when the "all teams" entry is absent from
            // the list.
            if(opponentsInfo.firstOrNull {
                    it.id == TeamInfo.allTeamInfo.id
                } == null) {
                ++i
            }
            if(startDate != null && endDate != null) {
                ++i
            } else if((dayOfWeeks?.days?.size ?: 0) != 7) ++i

            return i
        }

        fun isMatchDaySelected(): Boolean {
            // A single match day is when both dates format to the same TYPE_3 string and the query
            // is not the today filter.
            return startDate != null && endDate != null &&
                    DateUtils.dateToString(startDate!!, DateUtils.FormatType.TYPE_3) ==
                    DateUtils.dateToString(endDate!!, DateUtils.FormatType.TYPE_3) && !isTodaySelected()
        }

        fun isTodaySelected(): Boolean {
            return isTodayFilter
        }

        /**
         * An empty list falls back to all cached teams, which blocks on getTeamInfos. For example,
         * [all, id 3, id 5] gives "3,5". A list with only the "all" entry gives null, so no team
         * filter is sent.
         */
        fun getWordIds(): String? {
            return opponentsInfo.ifEmpty {
                getAllTeamInfo()
            }.asSequence().filter {
                it.id != TeamInfo.allTeamInfo.id
            }.map {
                it.id
            }.joinToString(",").ifBlank {
                null
            }
        }
    }

    /**
     * Returns at once. The logout finishes before the membership request starts, because both run
     * in order in the same coroutine.
     */
    fun checkGiantsMember(giantsId: String) {
        // Each call starts a new scope that nothing cancels. The account is logged out before the
        // membership check. The collector stores the result and answers the member callbacks.
        createCoroutineScope().launch(Dispatchers.IO) {
            accountRepository.logout()
            resultFlowNoCache(CheckGiantsMemberRequest(this@GsdkRepository, giantsId)::invoke)
                .collect(GiantsMemberCollector<Unit>(giantsId, this@GsdkRepository))
        }
    }

    private fun createCoroutineScope(): CoroutineScope {
        // Dispatchers.IO holds no Job, so the SupervisorJob has no parent, and one failing child
        // does not cancel the others.
        val coroutineContext =
            Dispatchers.IO + SupervisorJob(Dispatchers.IO[Job])
        return CoroutineScope(coroutineContext)
    }

    /**
     * Passes straight through to the SDK repository's LiveData.
     */
    fun getDeepEventSaleOrder(): LiveData<DeepEventSaleOrder> = sdkRepository.fetchDeepSaleEventOrder()

    /**
     * A response with null items stores an empty list.
     */
    suspend fun fetchAppConfig(
        onFailed: (showSheet: Boolean) -> Unit = {}
    ) {
        resultCachingData(
            networkCall = { remoteSource.fetchAppConfig() },
            saveCallResult = {
                localSource.insertAppConfigs(it.data.items ?: emptyList())
            },
            onFailed = onFailed,
        )
    }

    fun getAppConfigs() = localSource.getAppConfigs()

    /**
     * A missing app config stores an empty string under the master config key, not nothing.
     */
    suspend fun updateCreditCardUrl() {
        val urlConfig = getAppConfigByKey(KeyPrefix.CUSTOM_ADD_NEW_CREDIT_CARD_URL.value)
        sdkRepository.insertMasterConfigs(
            listOf(
                MasterConfig(
                    key = MasterConfigCode.ADD_NEW_CREDIT_CARD_URL.stringValue,
                    value = urlConfig?.value ?: ""
                )
            )
        )
    }

    suspend fun getAppConfigByKey(key: String): AppConfig? {
        return localSource.getAppConfigByKey(key)
    }

    /**
     * Pages hold 10 items, and the next page is loaded when 10 items remain. Each invalidation
     * creates a new paging source with the same query object. Changes to its var fields therefore
     * show up in later loads.
     */
    fun fetchGiantsQrOrderPaging(query: QrOrderQueryParams): Flow<PagingData<GiantsQrOrderResponse>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                enablePlaceholders = false
            )
        ) {
            GiantsQrOrderPagingSource(remoteSource, query)
        }.flow
    }

    /**
     * The defaults offset 0 and limit 1 ask for at most one order, which is enough for the
     * existence check in checkQrTicketAvailable. Null dates are sent as null, so no date bound is
     * applied.
     */
    fun fetchQrTicket(
        offset: Int = 0,
        limit: Int = 1,
        query: QrOrderQueryParams,
    ): Flow<Result<PaginationResponse<ItemsResponse<GiantsQrOrderResponse>>>> {
        return sdkResultFlowNoCache({
            remoteSource.fetchGiantsQrOrder(
                offset = offset,
                limit = limit,
                type = query.type.stringValue,
                status = query.status.stringValue,
                sharedStatus = query.sharedStatus.stringValue,
                startDate = query.startDate?.let {
                    DateUtils.dateToString(it, DateUtils.FormatType.TYPE_SERVER_WITHOUT_TIMEZONE)
                },
                endDate = query.endDate?.let {
                    DateUtils.dateToString(it, DateUtils.FormatType.TYPE_SERVER_WITHOUT_TIMEZONE)
                },
                wordIds = query.getWordIds(),
                dayOfWeeks = query.dayOfWeeks?.getQuery()
            )
        }, true)
    }

    /**
     * Maps the order page to a Boolean: true when at least one item came back. Failure details are
     * copied over. Loading and any other state become Loading.
     */
    fun checkQrTicketAvailable(
        query: QrOrderQueryParams
    ): Flow<Result<Boolean>> {
        return fetchQrTicket(
            query = query,
        ).map { result ->
            when (result) {
                is Result.Loading -> Result.Loading<Boolean>()
                is Result.Success -> Result.Success(!result.data.data.items.isNullOrEmpty())
                is Result.Failure -> Result.Failure<Boolean>(
                    errorId = result.errorId,
                    message = result.message,
                    code = result.code,
                    errors = result.errors,
                    title = result.title
                )
                else -> Result.Loading<Boolean>()
            }
        }
    }

    /**
     * Makes the same one-item request as fetchQrTicket with the same parameter mapping, but as a
     * single suspending call rather than a Flow. The two mappings must be changed together.
     */
    suspend fun checkQrTicketSync(
        query: QrOrderQueryParams,
    ): Result<Boolean> {
        val response = remoteSource.fetchGiantsQrOrder(
            offset = 0,
            limit = 1,
            type = query.type.stringValue,
            status = query.status.stringValue,
            sharedStatus = query.sharedStatus.stringValue,
            startDate = query.startDate?.let {
                DateUtils.dateToString(it, DateUtils.FormatType.TYPE_SERVER_WITHOUT_TIMEZONE)
            },
            endDate = query.endDate?.let {
                DateUtils.dateToString(it, DateUtils.FormatType.TYPE_SERVER_WITHOUT_TIMEZONE)
            },
            wordIds = query.getWordIds(),
            dayOfWeeks = query.dayOfWeeks?.getQuery()
        )

        // Converts the response the same way as checkQrTicketAvailable.
        return when (response) {
            is Result.Loading -> Result.Loading()
            is Result.Success -> Result.Success(!response.data.data.items.isNullOrEmpty())
            is Result.Failure -> Result.Failure(
                errorId = response.errorId,
                message = response.message,
                code = response.code,
                errors = response.errors,
                title = response.title
            )
            else -> Result.Loading()
        }
    }

    /**
     * Reads the ValidEventDay rows that fetchValidEventDay stored.
     */
    fun getValidEventDays() = localSource.getValidEventDays()
}
