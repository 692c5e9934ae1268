package jp.symetix.sdk.di

import android.app.Application
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.symetix.edsdk.common.core.room.CommonDatabase
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.utils.SPUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds what the base SDK's component holds.
 */
class AppModule(private val application: Application, private val userAgent: String) {

    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    fun provideSPUtils(moshi: Moshi): SPUtils = SPUtils(application, moshi)

    /**
     * Every request carries the user agent and, as bearer token, the signed-in user's token or
     * else the app token.
     */
    fun provideOkHttpClient(spUtils: SPUtils): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = spUtils.getUser()?.token?.takeIf { it.isNotBlank() } ?: spUtils.getAppToken()?.accessToken
            val request = chain.request().newBuilder().header("User-Agent", userAgent)
            if (token != null) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }
        .build()

    /**
     * The one Retrofit of the app (gsdk and seat selection build their services from it too), on
     * SdkManager.baseUrl.
     */
    fun provideRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(SdkManager.baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    fun provideCommonDatabase(moshi: Moshi): CommonDatabase = CommonDatabase.getCommonDatabase(application, moshi)
}
