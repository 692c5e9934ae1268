/*
 * Dagger module that provides gsdk's SPUtils, Room database, Retrofit service and IO coroutine
 * scope. It also pulls repositories out of the base SDK and seat selection components into this
 * graph. The unscoped bridge providers read the other components' AppInjector each time they are
 * asked, so those components must be built before anything here that needs them is injected.
 */
package jp.symetix.gsdk.di

import android.app.Application

import androidx.room.Room

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import jp.symetix.gsdk.core.api.RetrofitService
import jp.symetix.gsdk.core.data.AppDatabase
import jp.symetix.gsdk.utils.SPUtils
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.seatselection.core.repository.SeatSelectionRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module(
    includes = [ViewModelModule::class, CoreDataModule::class]
)
class AppModule {

    @Provides
    internal fun provideSPUtils(
        app: Application,
        moshi: Moshi
    ): SPUtils {
        return SPUtils(app, moshi)
    }

    /**
     * gsdk has no Retrofit of its own: it uses the base SDK's, so init the base SDK first.
     */
    @Provides
    @Singleton
    internal fun provideService(): RetrofitService {
        return jp.symetix.sdk.di.AppInjector.appComponent.provideRetrofit()
            .create(RetrofitService::class.java)
    }

    /**
     * Unscoped, so each injection gets a new CoroutineScope on Dispatchers.IO.
     */
    @Provides
    fun provideCoroutineScopeIO() = CoroutineScope(Dispatchers.IO)

    @Provides
    @Singleton
    fun provideDb(app: Application): AppDatabase {
        // Because of the fallback below, on a schema version change with no migration Room drops
        // and recreates the tables, losing stored data instead of failing.
        return Room
            .databaseBuilder(
                app,
                AppDatabase::class.java, "giants_sdk.db"
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Unscoped, so every injection reads the base SDK component afresh.
     */
    @Provides
    fun provideSaleSDKRepository(): SdkRepository =
        jp.symetix.sdk.di.AppInjector.appComponent.sdkRepository

    @Provides
    fun provideAccountRepository(): AccountRepository =
        jp.symetix.sdk.di.AppInjector.appComponent.accountRepository

    @Provides
    fun provideSeatSelectionRepository(): SeatSelectionRepository =
        jp.symetix.seatselection.di.AppInjector.appComponent.repository
}
