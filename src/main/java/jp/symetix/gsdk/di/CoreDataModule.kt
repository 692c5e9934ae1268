/*
 * Dagger module that gives one shared Moshi, a Retrofit converter built from that same Moshi, and
 * the DAO taken from the AppDatabase binding.
 */
package jp.symetix.gsdk.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import jp.symetix.gsdk.core.data.AppDatabase

import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class CoreDataModule {

    /**
     * Reads and writes the stored GiantsMember and the Result.Failure JSON sent to the host.
     */
    @Singleton
    @Provides
    internal fun provideMoshi(): Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Built on the singleton Moshi, so network JSON uses the same adapters as the stored member.
     */
    @Singleton
    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory =
        MoshiConverterFactory.create(moshi)

    /**
     * giantsDao is called once on the injected database, because the binding is a singleton.
     */
    @Singleton
    @Provides
    fun provideGiantsDao(db: AppDatabase) = db.giantsDao()
}
