/*
 * Provides the shared Moshi, its Retrofit converter factory, and the DAOs taken from the two
 * databases that AppModule builds. Every provider here is singleton-scoped, so the component
 * shares one Moshi and one of each DAO.
 */
package jp.symetix.seatselection.di

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import jp.symetix.edsdk.common.core.room.CommonDatabase
import jp.symetix.seatselection.core.data.AppDatabase

import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class CoreDataModule {

    /**
     * This one Moshi is used by SPUtils, CommonDatabase and the converter factory.
     */
    @Singleton
    @Provides
    @JvmName("provideMoshi\$sssdk_productionPublishRelease")
    internal fun provideMoshi(): Moshi = Moshi.Builder().build()

    @Singleton
    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory =
        MoshiConverterFactory.create(moshi)

    @Singleton
    @Provides
    fun provideSeatSelectionDao(db: AppDatabase) = db.seatSelectionDao()

    /**
     * The event, sale and user DAOs come from CommonDatabase, while the seat selection DAO comes
     * from AppDatabase.
     */
    @Singleton
    @Provides
    fun provideEventDao(db: CommonDatabase) = db.eventDao()

    @Singleton
    @Provides
    fun provideSaleDao(db: CommonDatabase) = db.saleDao()

    @Singleton
    @Provides
    fun provideUserDao(db: CommonDatabase) = db.userDao()
}
