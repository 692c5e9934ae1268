/*
 * Defines the Room database that stores the seat-selection entities, reached by the app through a
 * single DAO.
 */
package jp.symetix.seatselection.core.data

import androidx.room.Database
import androidx.room.RoomDatabase
import jp.symetix.seatselection.core.model.entity.*
import jp.symetix.seatselection.core.repository.local.SeatSelectionDao

/**
 * Changing any listed entity's schema requires raising version, or Room fails to open an existing
 * database.
 */
@Database(
    entities = [SSEvent::class, SSEventSale::class, SSEventGradeTypes::class, SSTicketClass::class, SSSeatType::class, SSArea::class,
        SSSale::class, SSSeat::class, SSSeatTypeSeat::class, SSRegulation::class, SSSaleModel::class, SSSaleMethod::class],
    version = 8
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun seatSelectionDao(): SeatSelectionDao
}
