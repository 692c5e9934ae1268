package jp.symetix.edsdk.common.core.room

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import com.squareup.moshi.Moshi

/**
 * The database the base SDK shares with the seat selection SDK: one per process.
 * Room's concrete class is CommonDatabase_Impl.
 */
abstract class CommonDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao

    abstract fun saleDao(): SaleDao

    abstract fun userDao(): UserDao

    companion object {
        private const val DATABASE_NAME = "edsdk-common.db"

        @Volatile
        private var instance: CommonDatabase? = null

        /**
         * moshi is taken for the callers' sake; no column of this schema needs a JSON converter.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun getCommonDatabase(application: Application, moshi: Moshi): CommonDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(application, CommonDatabase::class.java, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
