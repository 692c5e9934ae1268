/*
 * Builds the SDK's shared objects by hand from an AppModule, in property order. Moshi comes first,
 * then the preferences helper that needs it, then the HTTP client and Retrofit that need both.
 * After those come the database, the API service, and the repositories built on top of them. Each
 * object is made once per AppComponent and handed out through its properties or provideRetrofit.
 */
package jp.symetix.sdk.di

import jp.symetix.sdk.core.api.SdkService
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory
import androidx.lifecycle.ViewModel
import jp.symetix.gsdk.di.ViewModelFactory
import jp.symetix.sdk.ui.purchaseHistoryComponent.TicketFragment
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * The base SDK's object graph, one per process (AppInjector.appComponent).
 */
class AppComponent(module: AppModule) {
    val moshi = module.provideMoshi()

    val spUtils = module.provideSPUtils(moshi)

    /**
     * The OkHttp client is made inline, so it can be reached only through this Retrofit.
     */
    private val retrofit = module.provideRetrofit(module.provideOkHttpClient(spUtils), moshi)

    private val database = module.provideCommonDatabase(moshi)

    /**
     * This must stay below retrofit, because Kotlin initializes properties top to bottom.
     */
    private val service: SdkService = retrofit.create(SdkService::class.java)

    val accountRepository = AccountRepository(service, spUtils)

    val sdkRepository = SdkRepository(service, database.eventDao(), database.saleDao(), spUtils)

    val tokenSupplyFactory = TokenSupplyFactory(accountRepository)

    fun provideRetrofit(): Retrofit = retrofit

    /** Builds the base SDK's view models. */
    val viewModelFactory = ViewModelFactory(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(SmartTicketTrackingViewModel::class.java to Provider { SmartTicketTrackingViewModel() })
    )

    /**
     * Only the factory is set here, and the fragment gets its view models from it.
     */
    fun inject(fragment: TicketFragment) {
        fragment.factory = viewModelFactory
    }
}
