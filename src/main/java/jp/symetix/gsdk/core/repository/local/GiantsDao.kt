/*
 * Room access for two tables: AppConfig rows are replaced wholesale in one transaction and read by
 * key, once, or as a Flow, while ValidEventDay rows are observed as a Flow and upserted.
 */
package jp.symetix.gsdk.core.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import jp.symetix.edsdk.common.core.model.entity.AppConfig
import jp.symetix.gsdk.core.model.entity.ValidEventDay
import kotlinx.coroutines.flow.Flow

@Dao
interface GiantsDao {
    // region Init
    @Query("DELETE FROM AppConfig")
    fun deleteAppConfigs()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAppConfigs(appConfigs: List<AppConfig>)

    /**
     * Runs in one transaction, so a failing insert rolls back the delete; an empty list leaves the
     * table empty.
     */
    @Transaction
    fun deleteThenInsertAppConfigs(appConfigs: List<AppConfig>) {
        deleteAppConfigs()
        insertAppConfigs(appConfigs)
    }

    @Query("SELECT * FROM AppConfig where `key` = :key LIMIT 1")
    suspend fun getAppConfigByKey(key: String): AppConfig?

    @Query("SELECT * FROM AppConfig")
    fun getAppConfigs(): Flow<List<AppConfig>>

    @Query("SELECT * FROM AppConfig")
    suspend fun getAppConfigSync(): List<AppConfig>
    // endregion

    @Query("SELECT * FROM ValidEventDay")
    fun getValidEventDays(): Flow<List<ValidEventDay>>

    /**
     * Rows whose primary key already exists are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertValidEventDay(validEvents: List<ValidEventDay>)
}
