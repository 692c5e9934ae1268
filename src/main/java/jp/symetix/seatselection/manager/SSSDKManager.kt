/*
 * Serves as the SDK's single entry point: initSdk sets up dependency injection, blurring and
 * ThreeTen date-time support under a lock, while the host registers Navigator implementations and
 * analytics callbacks in shared lists. Requests for sale events, user tokens, configs, area order
 * ids and Retrofit are each forwarded to the first registered navigator of the matching type, so
 * the host must add those navigators before calling them. App tokens are passed to the injected
 * component's spUtils.
 */
package jp.symetix.seatselection.manager

import android.app.Application
import android.content.Context
import android.content.Intent
import com.jakewharton.threetenabp.AndroidThreeTen
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.seatselection.di.AppInjector
import jp.symetix.seatselection.protocol.AnalyticsCallback
import jp.symetix.seatselection.protocol.CreateWebViewIntentNavigator
import jp.symetix.seatselection.protocol.EventNavigatorProtocol
import jp.symetix.seatselection.protocol.FetchRetrofitNavigator
import jp.symetix.seatselection.protocol.FetchSaleEventNavigator
import jp.symetix.seatselection.protocol.FetchUserTokenCallback
import jp.symetix.seatselection.protocol.FetchUserTokenNavigator
import jp.symetix.seatselection.protocol.GetAppConfigByKeyNavigator
import jp.symetix.seatselection.protocol.GetAreaOrderIdsNavigator
import jp.symetix.seatselection.protocol.GetMasterConfigByKeyNavigator
import jp.symetix.seatselection.protocol.Navigator
import jp.symetix.seatselection.protocol.SdkProtocol
import jp.symetix.seatselection.protocol.UpdateSaleEventOrderNavigator
import jp.symetix.seatselection.ui.widget.BlurKit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import retrofit2.Retrofit

/**
 * 座席選択画面用Managerクラス
 */
object SSSDKManager : SdkProtocol, EventNavigatorProtocol {

    /**
     * シングルトンSDK用Application
     */
    lateinit var application: Application

    /**
     * SDKが正常に初期化されたかのフラグ
     */
    private var isSdkInit = false

    /**
     * [analyticsCallback] is used to identify which Analytics tracker by the host app.
     */
    internal val analyticsCallback = arrayListOf<AnalyticsCallback>()

    /**
     * @param application  SDKに渡すためのHost AppのApplicationスコープを保持しているようインスタンス
     */
    override fun initSdk(application: Application) {
        // Locking on the object makes concurrent initSdk calls run one after another; isSdkInit
        // becomes true only after every step above it has returned, so a throwing step leaves the
        // SDK reported as uninitialized.
        synchronized(this) {
            this.application = application

            AppInjector.init(application)

            BlurKit.init(application)

            // Turns off kotlinx.coroutines debug mode process-wide, so coroutine names are not
            // appended to thread names.
            System.setProperty("kotlinx.coroutines.debug", "off")

            // ThreeTenABP API (Date and time API for Android)
            AndroidThreeTen.init(application)

            callApiToLoadInitData()
            isSdkInit = true
        }
    }

    val seatSelectionNavigators: ArrayList<Navigator> = arrayListOf()

    override fun addSeatSelectionNavigator(navigator: Navigator?) {
        // Null is ignored and duplicates are kept, so adding the same navigator twice makes it
        // appear twice.
        navigator?.let { seatSelectionNavigators.add(it) }
    }

    override fun removeSeatSelectionNavigator(navigator: Navigator?) {
        // Removes only the first equal entry; a null or unregistered argument leaves the list
        // unchanged.
        seatSelectionNavigators.remove(navigator)
    }

    override fun removeAllSeatSelectionNavigators() {
        seatSelectionNavigators.clear()
    }

    /**
     * Reified P keeps the type at runtime for filterIsInstance; onNavigator runs for every
     * matching navigator in order, and none matching is a no-op.
     */
    inline fun <reified P : Navigator> findSeatSelectionNavigator(onNavigator: (P) -> Unit) {
        seatSelectionNavigators.filterIsInstance<P>()
            .forEach(onNavigator)
    }

    override fun setDarkMode(isDarkMode: Boolean) {
        TODO("Not yet implemented")
    }

    override fun isSdkInitialized(): Boolean = isSdkInit

    override fun setFCMToken(fcmToken: String) {
        TODO("Not yet implemented")
    }

    override fun setAppToken(appToken: String) {
        AppInjector.appComponent.spUtils.setAppToken(appToken)
    }

    /** The host mirrors its stored app token here. */
    var appToken: String? = null
        /**
         * Renaming the JVM setter avoids a signature clash with the setAppToken override; a
         * non-null value is also stored via setAppToken, while null only clears the field.
         */
        @JvmName("updateAppToken") set(value) {
            field = value
            value?.let { setAppToken(it) }
        }

    /**
     * Yields "1.1.4 (34)"; %02d pads one-digit numbers, so 5 would print as 05.
     */
    override fun sdkVersion() = String.format(
        "%s (%02d)",
        "1.1.4", 34
    )

    override fun addAnalyticsCallback(analyticsCallback: AnalyticsCallback?) {
        analyticsCallback?.let { this.analyticsCallback.add(it) }
    }

    override fun removeAnalyticsCallback(analyticsCallback: AnalyticsCallback?) {
        this.analyticsCallback.remove(analyticsCallback)
    }

    override fun removeAllAnalyticsCallback() {
        analyticsCallback.clear()
    }

    fun getSaleEventsResult(saleId: String, isLoadApi: Boolean): Flow<Result<DeepSale>> {
        // Like the lookups below, first() throws NoSuchElementException when no navigator of the
        // required type is registered; with several, the earliest added wins.
        return seatSelectionNavigators.filterIsInstance<FetchSaleEventNavigator>().first().fetchSaleEvent(saleId, isLoadApi)
    }

    suspend fun getUserToken(tokenCallback: FetchUserTokenCallback, shouldShowLoginWhenFail: Boolean) {
        seatSelectionNavigators.filterIsInstance<FetchUserTokenNavigator>().first().fetchUserToken(tokenCallback, shouldShowLoginWhenFail)
    }

    fun createWebViewIntent(packageContext: Context, url: String?, title: String? = null, hasAnimation: Boolean = false): Intent {
        return seatSelectionNavigators.filterIsInstance<CreateWebViewIntentNavigator>().first().createIntent(packageContext, url.orEmpty(), title, hasAnimation)
    }

    suspend fun getMasterConfigByKey(key: String): MasterConfig? {
        return seatSelectionNavigators.filterIsInstance<GetMasterConfigByKeyNavigator>().first().getMasterConfigByKey(key)
    }

    suspend fun getAppConfigByKey(key: String): jp.symetix.edsdk.common.core.model.entity.AppConfig? {
        return seatSelectionNavigators.filterIsInstance<GetAppConfigByKeyNavigator>().first().getAppConfigByKey(key)
    }

    suspend fun updateSaleEventOrder() {
        seatSelectionNavigators.filterIsInstance<UpdateSaleEventOrderNavigator>().first().updateSaleEventOrder()
    }

    val retrofit: Retrofit
        get() = seatSelectionNavigators.filterIsInstance<FetchRetrofitNavigator>().first().fetchRetrofit()

    /**
     * A null flow from the navigator becomes a single empty list, and each null list it emits
     * becomes empty too, so collectors never see null.
     */
    val areaOrderId: Flow<List<String>>
        get() = seatSelectionNavigators.filterIsInstance<GetAreaOrderIdsNavigator>().first().getAreaOrderIds()
            ?.map { it.orEmpty() } ?: flowOf(emptyList())

    private fun callApiToLoadInitData() {
    }
}
