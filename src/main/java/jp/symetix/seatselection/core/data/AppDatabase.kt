package jp.symetix.seatselection.core.data

import androidx.room.RoomDatabase
import jp.symetix.seatselection.core.repository.local.SeatSelectionDao

/**
 * Room generates the concrete class, so instances come from Room's database builder.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun seatSelectionDao(): SeatSelectionDao
}
