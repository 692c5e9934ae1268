/*
 * Stores sale status rows for an event in Room, each tied to an event id and removed by cascade
 * when that event is deleted.
 */
package jp.symetix.seatselection.core.model.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "event_sale",
    foreignKeys = [
        ForeignKey(
            entity = SSEvent::class,
            parentColumns = ["id"],
            childColumns = ["eventId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The sale date, time, status and message columns may all be null.
 */
@Keep
data class SSEventSale(
    @ColumnInfo val eventId: String,
    @ColumnInfo val gaDate: String?,
    @ColumnInfo val gaTime: String?,
    @ColumnInfo val status: String?,
    @ColumnInfo val statusMessage: String?
) {
    /**
     * Declared outside the constructor, so two rows with equal columns compare equal even when
     * their generated ids differ.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
