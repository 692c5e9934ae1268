/*
 * Supplies the graph's platform-level objects: the network service made from SSSDKManager's
 * Retrofit, two Room databases, SPUtils and an IO coroutine scope. Singleton-scoped providers run
 * once per AppComponent. Unscoped ones, such as SPUtils, the logging interceptor and the scope,
 * are rebuilt on every injection.
 */
package jp.symetix.seatselection.di

import android.app.Application

import androidx.room.Room

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import jp.symetix.edsdk.common.core.room.CommonDatabase
import jp.symetix.seatselection.core.api.RetrofitService
import jp.symetix.seatselection.core.data.AppDatabase
import jp.symetix.seatselection.manager.SSSDKManager
import jp.symetix.seatselection.utils.SPUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import okhttp3.logging.HttpLoggingInterceptor

import org.slf4j.LoggerFactory

@Module(
    includes = [ViewModelModule::class, CoreDataModule::class]
)
class AppModule {

    private val logger = LoggerFactory.getLogger(AppModule::class.java)

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Level NONE makes the interceptor log nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @JvmName("provideSPUtils\$sssdk_productionPublishRelease")
    internal fun provideSPUtils(
        app: Application,
        moshi: Moshi
    ): SPUtils {
        return SPUtils(app, moshi)
    }

    @Provides
    @Singleton
    @JvmName("provideService\$sssdk_productionPublishRelease")
    internal fun provideService(): RetrofitService {
        // SSSDKManager.retrofit is read when the service is first requested, and the result is
        // then kept for the component's lifetime.
        return SSSDKManager.retrofit.create(RetrofitService::class.java)
    }

    /**
     * Each injection gets a fresh scope on Dispatchers.IO that is not tied to any lifecycle, so
     * nothing here cancels work launched in it.
     */
    @Provides
    fun provideCoroutineScopeIO() = CoroutineScope(Dispatchers.IO)

    @Provides
    @Singleton
    fun provideDb(app: Application): AppDatabase {
        // fallbackToDestructiveMigration means that when the schema version changes without a
        // migration, Room drops and recreates the tables. Stored data is lost instead of the open
        // failing.
        return Room
            .databaseBuilder(
                app,
                AppDatabase::class.java, "seat_selection_sdk.db"
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideSaleSdkDb(app: Application, moshi: Moshi): CommonDatabase {
        // CommonDatabase is built by its own getCommonDatabase factory, using the shared Moshi.
        return CommonDatabase.getCommonDatabase(app, moshi)
    }
}
