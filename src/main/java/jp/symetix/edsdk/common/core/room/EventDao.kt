/*
 * Room access to the holidays table: a Flow of all holidays ordered by date, and a bulk insert in
 * which a conflicting row replaces the stored one.
 */
package jp.symetix.edsdk.common.core.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.symetix.edsdk.common.core.model.entity.Holiday
import kotlinx.coroutines.flow.Flow

@Dao
interface EventDao {
    @Query("SELECT * FROM holidays ORDER BY date")
    fun getHolidays(): Flow<List<Holiday>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHolidays(holidays: List<Holiday>)
}
