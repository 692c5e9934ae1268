/*
 * Declares the Room database with two tables, AppConfig and ValidEventDay, at schema version 1
 * without a schema export, and exposes GiantsDao as its one accessor.
 */
package jp.symetix.gsdk.core.data

import androidx.room.Database
import androidx.room.RoomDatabase
import jp.symetix.edsdk.common.core.model.entity.AppConfig
import jp.symetix.gsdk.core.model.entity.ValidEventDay
import jp.symetix.gsdk.core.repository.local.GiantsDao

@Database(entities = [AppConfig::class, ValidEventDay::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun giantsDao(): GiantsDao
}
