package jp.symetix.sdk.manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.protocol.SaleNavigator
import jp.symetix.sdk.ui.authenticationComponent.SignInActivity
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SdkManager {

    /**
     * The server's base URL: the app's one setting for it (gsdk and seat selection use the same
     * Retrofit). Set it before initSdk.
     */
    var baseUrl = "http://127.0.0.1:8080/"

    private lateinit var application: Application

    internal var forgotPasswordUrl: String? = null
        private set

    internal var getLoginUserName: () -> String? = { null }
        private set

    internal val saleNavigators = mutableListOf<SaleNavigator>()

    /**
     * Builds the SDK's object graph (AppInjector.appComponent) before it returns, keeps the client
     * id, secret and user agent for the requests, then fetches the app token, master configs and
     * holidays in the background. The app passes the last five arguments empty; none is used.
     */
    @Suppress("UNUSED_PARAMETER")
    fun initSdk(
        application: Application,
        clientId: String,
        clientSecret: String,
        userAgent: String,
        arg5: String,
        arg6: String,
        arg7: String,
        arg8: String,
        arg9: Any?
    ) {
        this.application = application
        AppInjector.init(application, userAgent)
        AppInjector.appComponent.spUtils.apply {
            setAppClientId(clientId)
            setAppSecretId(clientSecret)
        }
        GlobalScope.launch(Dispatchers.IO) {
            AppInjector.appComponent.sdkRepository.fetchInitData()
        }
    }

    fun setForgotPasswordUrl(url: String?) {
        forgotPasswordUrl = url
    }

    /**
     * provider gives the user name the sign-in screen starts with.
     */
    fun setGetLoginUserName(provider: () -> String?) {
        getLoginUserName = provider
    }

    fun login(activity: Activity) {
        activity.startActivity(SignInActivity.createIntent(activity))
    }

    /**
     * The fragment gets RESULT_OK in onActivityResult after a sign-in.
     */
    fun loginForResultFromFragment(fragment: Fragment, requestCode: Int) {
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(SignInActivity.createIntent(fragment.requireContext()), requestCode)
    }

    fun logout() {
        AppInjector.appComponent.accountRepository.logout()
    }

    /**
     * callback.onSuccess with the signed-in user's token. Without one: with
     * shouldShowLoginWhenFail the sign-in screen opens (onSuccess after sign-in, onCancel when it
     * is left), else onFail.
     */
    suspend fun fetchUserToken(callback: TokenSupplyFactory.FetchUserTokenCallback, shouldShowLoginWhenFail: Boolean) {
        AppInjector.appComponent.tokenSupplyFactory.fetchUserToken(callback, shouldShowLoginWhenFail) {
            SignInActivity.pendingCallback = it
            application.startActivity(SignInActivity.createIntent(application).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun addSaleNavigator(navigator: SaleNavigator) {
        saleNavigators.add(navigator)
    }

    fun removeSaleNavigator(navigator: SaleNavigator) {
        saleNavigators.remove(navigator)
    }
}
