/*
 * Sets up the SDK and serves as its single public entry point. initSdk, under a lock, starts the
 * base SDK, the seat-selection SDK, dependency injection and helper libraries. It then links
 * seat-selection navigators to repositories, loads app config on a background thread (retrying
 * after a reconnect if the load failed), and copies app-token preference changes into the
 * seat-selection SDK. Later calls depend on that setup: `application` and `AppInjector` are used
 * by the screen launchers and member checks. Member-gated screens report failures to registered
 * GiantsMemberCallbacks as JSON.
 */
package jp.symetix.gsdk.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import com.jakewharton.threetenabp.AndroidThreeTen
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.AppConfig
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.gsdk.core.model.MemberConfig
import jp.symetix.gsdk.core.model.entity.KeyPrefix
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.protocol.AnalyticsCallback
import jp.symetix.gsdk.protocol.GiantsMemberCallback
import jp.symetix.gsdk.protocol.GsdkProtocol
import jp.symetix.gsdk.ui.mainComponent.GsdkMainActivity
import jp.symetix.gsdk.ui.widget.BlurKit
import jp.symetix.sdk.livedata.ConnectionLiveData
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.utils.MasterConfigCode
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import jp.symetix.seatselection.manager.SSSDKManager
import jp.symetix.seatselection.protocol.CreateWebViewIntentNavigator
import jp.symetix.seatselection.protocol.FetchRetrofitNavigator
import jp.symetix.seatselection.protocol.FetchSaleEventNavigator
import jp.symetix.seatselection.protocol.FetchUserTokenCallback
import jp.symetix.seatselection.protocol.FetchUserTokenNavigator
import jp.symetix.seatselection.protocol.GetAppConfigByKeyNavigator
import jp.symetix.seatselection.protocol.GetAreaOrderIdsNavigator
import jp.symetix.seatselection.protocol.GetMasterConfigByKeyNavigator
import jp.symetix.seatselection.protocol.UpdateSaleEventOrderNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import retrofit2.Retrofit

object GsdkManager : GsdkProtocol {

    /**
     * Set only as the last step of initSdk, so isSdkInitialized stays false if any earlier step
     * throws.
     */
    private var isSdkInit = false

    /**
     * Assigned in initSdk; openOrderDetail and giantsSDKEndFlow read it, so calling them first
     * throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    /**
     * Kept in a field so the registered listener object stays referenced after initSdk returns.
     */
    private lateinit var appTokenPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener

    /**
     * Written by the fetchAppConfig callback, where true means the load failed; the connectivity
     * observer retries only while it is true.
     */
    internal var isApiFailed = false

    /**
     * Duplicates are allowed; remove drops only the first matching entry.
     */
    private val analyticsCallbacks = arrayListOf<AnalyticsCallback>()

    override fun initSdk(
        application: Application,
        clientId: String,
        clientSecret: String,
        userAgent: String,
    ) {
        // Serializes concurrent initSdk calls, but a second call still repeats every step because
        // isSdkInit is not checked here.
        synchronized(this) {
            this.application = application

            // The base SDK goes first because later steps read its injector and SdkManager.
            SdkManager.initSdk(
                application,
                clientId,
                clientSecret,
                userAgent,
                "",
                "",
                "",
                "",
                null
            )

            SSSDKManager.initSdk(application)

            // Must run before communicateBetweenSubModules and callApiToLoadInitData, which both
            // read AppInjector.appComponent.
            AppInjector.init(application)

            BlurKit.init(application)

            System.setProperty("kotlinx.coroutines.debug", "off")
            // Loads time-zone data for the ThreeTenABP date-time backport before any date code
            // runs.
            AndroidThreeTen.init(application)

            communicateBetweenSubModules()

            callApiToLoadInitData()

            // reload init data once the connection is back after a failed call
            ConnectionLiveData(application).observeForever { isConnection ->
                if (isConnection && isApiFailed) {
                    callApiToLoadInitData()
                }
            }

            // Whenever the stored app token changes, the new value is pushed to SSSDKManager so
            // both modules use the same token.
            jp.symetix.sdk.di.AppInjector.appComponent.spUtils.apply {
                appTokenPreferenceChangeListener =
                    getAppTokenPreferenceChangeListener { appToken ->
                        LoggerFactory.getLogger(SSSDKManager::class.java)
                            .debug("appToken updated")
                        SSSDKManager.setAppToken(appToken)
                    }
                registerPreferenceChangeListener(appTokenPreferenceChangeListener)
            }

            isSdkInit = true
        }

    }

    /**
     * The callback gets a failure flag; on success, a second IO coroutine reads the
     * forgot-password config entry and passes its value to SdkManager, or null if the entry is
     * missing.
     */
    private fun callApiToLoadInitData() {
        GlobalScope.launch(Dispatchers.IO) {
            AppInjector.appComponent.gsdkRepository.apply {
                fetchAppConfig {
                    isApiFailed = it
                    if (!isApiFailed) {
                        // A new coroutine is launched because getAppConfigByKey is a suspend call
                        // and the callback may not run in a coroutine.
                        GlobalScope.launch(Dispatchers.IO) {
                            val forGotUrl = getAppConfigByKey(MasterConfigCode.FORGOT_PASSWORD_URL.stringValue)
                            SdkManager.setForgotPasswordUrl(forGotUrl?.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers one navigator per seat-selection need, each forwarding to the base SDK or to this
     * module's repository, so the seat-selection module calls through these interfaces.
     */
    private fun communicateBetweenSubModules() {
        SSSDKManager.apply {
            addSeatSelectionNavigator(object : FetchSaleEventNavigator {
                override fun fetchSaleEvent(
                    saleId: String,
                    isLoadApi: Boolean
                ): Flow<Result<DeepSale>> {
                    // The LiveData from the repository is exposed as a Flow with asFlow; isLoadApi
                    // is passed through unchanged.
                    return jp.symetix.sdk.di.AppInjector.appComponent.sdkRepository.getSaleEventBySaleId(
                        saleId,
                        isLoadApi = isLoadApi
                    ).asFlow()
                }
            })

            addSeatSelectionNavigator(object : CreateWebViewIntentNavigator {
                override fun createIntent(
                    packageContext: Context,
                    url: String,
                    title: String?,
                    hasAnimation: Boolean
                ): Intent {
                    return WebViewActivity.createIntent(
                        packageContext,
                        url,
                        title,
                        hasAnimation
                    )
                }
            })

            addSeatSelectionNavigator(object : GetMasterConfigByKeyNavigator {
                override suspend fun getMasterConfigByKey(key: String): MasterConfig        {
                    return jp.symetix.sdk.di.AppInjector.appComponent.sdkRepository.getMasterConfigByKey(
                        key
                    )
                }
            })

            addSeatSelectionNavigator(object : GetAppConfigByKeyNavigator {
                override suspend fun getAppConfigByKey(key: String): AppConfig? {
                    return AppInjector.appComponent.gsdkRepository.getAppConfigByKey(key)
                }
            })

            addSeatSelectionNavigator(object : UpdateSaleEventOrderNavigator {
                override suspend fun updateSaleEventOrder() {
                    jp.symetix.sdk.di.AppInjector.appComponent.sdkRepository.updateSaleEventOrder()
                }
            })

            addSeatSelectionNavigator(object : FetchUserTokenNavigator {
                override suspend fun fetchUserToken(
                    callback: FetchUserTokenCallback,
                    shouldShowLoginWhenFail: Boolean
                ) {
                    // Maps each outcome of the base SDK token callback one to one onto the
                    // seat-selection callback.
                    SdkManager.fetchUserToken(object : TokenSupplyFactory.FetchUserTokenCallback {
                        override fun onSuccess(token: String) {
                            callback.onSuccess(token)
                        }

                        override fun onFail(reason: String) {
                            callback.onFail(reason)
                        }

                        override fun onCancel(reason: String) {
                            callback.onCancel(reason)
                        }
                    }, shouldShowLoginWhenFail)
                }
            })

            addSeatSelectionNavigator(object : FetchRetrofitNavigator {
                override fun fetchRetrofit(): Retrofit {
                    return jp.symetix.sdk.di.AppInjector.appComponent.provideRetrofit()
                }
            })

            AppInjector.appComponent.gsdkRepository.apply {
                addSeatSelectionNavigator(object : GetAreaOrderIdsNavigator {
                    override fun getAreaOrderIds(): Flow<List<String>> {
                        // Example: with three configs where two keys contain the prefix anywhere
                        // (contains, not startsWith), the flow emits those two values in their
                        // original order.
                        return getAppConfigs().map { list ->
                            list.filter {
                                it.key.contains(KeyPrefix.GIANTS_AREAS_ID.value)
                            }.map {
                                it.value
                            }
                        }
                    }
                })

                // The lambda runs on each call, so it returns the currently cached member's
                // giantsId, or null when no member is stored.
                SdkManager.setGetLoginUserName {
                    getGiantsMember()?.giantsId
                }
            }
        }
    }

    override fun setDarkMode(isDarkMode: Boolean) {
        TODO("Not yet implemented")
    }

    override fun isSdkInitialized(): Boolean = isSdkInit

    override fun setFCMToken(fcmToken: String) {
        TODO("Not yet implemented")
    }

    override fun sdkVersion(): String {
        // Yields "1.1.3 (37)"; %02d pads to at least two digits.
        return String.format("%s (%02d)", "1.1.3", 37)
    }

    override fun addAnalyticsCallback(analyticsCallback: AnalyticsCallback) {
        analyticsCallbacks.add(analyticsCallback)
    }

    override fun removeAnalyticsCallback(analyticsCallback: AnalyticsCallback) {
        analyticsCallbacks.remove(analyticsCallback)
    }

    override fun removeAllAnalyticsCallback() {
        analyticsCallbacks.clear()
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter the registry.
     */
    internal fun getAnalyticsCallback(): ArrayList<AnalyticsCallback> = analyticsCallbacks

    override fun startGiantsActivity(activity: Activity, memberConfig: MemberConfig) {
        // On failure the callbacks have already been notified, and no activity is started.
        if (!checkGiantsMemberId()) return

        val intent = Intent(activity, GsdkMainActivity::class.java).apply {
            // bundleOf throws IllegalArgumentException if MemberConfig is not a type a Bundle can
            // hold.
            putExtras(
                bundleOf(
                    "giant_config" to memberConfig
                )
            )
        }
        activity.startActivity(intent)
    }

    override fun openOrderDetail(memberConfig: MemberConfig, orderId: String) {
        if (!checkGiantsMemberId()) return

        val intent = Intent(application, GsdkMainActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "giant_config" to memberConfig,
                    "GIANTS_ORDER_ID" to orderId
                )
            )

            // NEW_TASK is required when starting from the application context; CLEAR_TOP reuses an
            // existing GsdkMainActivity and finishes the activities above it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        application.startActivity(intent)
    }

    /**
     * Passes only when a cached member exists and isAvailable is true; otherwise every callback
     * receives, as Moshi JSON, the member's own error or, if that is null, a synthesized
     * UNAUTHORIZED_ACCESS failure.
     */
    private fun checkGiantsMemberId(): Boolean {

        val giantsMember =
            AppInjector.appComponent.spUtil.giantsMember
        val moshi =
            AppInjector.appComponent.moshi

        if (giantsMember == null || !giantsMember.isAvailable) {
            val error = giantsMember?.error
                ?: Result.Failure(code = "UNAUTHORIZED_ACCESS", message = "Please call checkGiantsMember() first")

            giantsMemberCallbacks.forEach {
                it.onFailed(
                    moshi.adapter(Result.Failure::class.java).toJson(error)
                )
            }
            return false
        }
        return true
    }

    override fun login(activity: Activity) {
        SdkManager.login(activity)
    }

    override fun logout() {
        // The cached member is cleared first, so later member checks fail until checkGiantsMember
        // succeeds again.
        AppInjector.appComponent.spUtil.giantsMember = null
        SdkManager.logout()
    }

    override fun checkGiantsMember(giantsId: String) {
        val giantsMember = AppInjector.appComponent.spUtil.giantsMember

        // Fast path: an available cached member with the same giantsId is reported as success
        // without calling the repository.
        if (giantsMember?.isAvailable == true && giantsMember.giantsId == giantsId) {
            giantsMemberCallbacks.forEach {
                it.onSuccess()
            }
            return
        }

        AppInjector.appComponent.gsdkRepository.apply {
            // On a cache miss, the repository performs the check; its result handling happens
            // there.
            checkGiantsMember(giantsId)
        }
    }

    /**
     * Internal so other classes in the module can notify registered callbacks.
     */
    internal val giantsMemberCallbacks = arrayListOf<GiantsMemberCallback>()

    override fun addGiantsMemberCallback(giantsMemberCallback: GiantsMemberCallback) {
        giantsMemberCallbacks.add(giantsMemberCallback)
    }

    override fun removeGiantsMemberCallback(giantsMemberCallback: GiantsMemberCallback) {
        giantsMemberCallbacks.remove(giantsMemberCallback)
    }

    override fun giantsSDKEndFlow(cls: Class<*>) {
        val intent = Intent(application, cls).apply {
            // SINGLE_TOP with CLEAR_TOP brings an existing instance of cls to the front, finishing
            // the SDK screens above it and handing it the intent instead of recreating it.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        }
        application.startActivity(intent)
    }
}
