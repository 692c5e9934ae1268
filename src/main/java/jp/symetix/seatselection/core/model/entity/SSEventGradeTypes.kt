/*
 * Records grade names for events in Room, with each row tied to an event id.
 */
package jp.symetix.seatselection.core.model.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Room rejects a row whose eventId names no event, and deleting that event deletes its grade rows
 * too.
 */
@Entity(
    tableName = "event_grade_types",
    foreignKeys = [
        ForeignKey(
            entity = SSEvent::class,
            parentColumns = ["id"],
            childColumns = ["eventId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
@Keep
data class SSEventGradeTypes(
    @ColumnInfo val eventId: String,
    @ColumnInfo val gradeName: String
) {
    /**
     * Left at 0 so Room generates the key on insert; as a body property it is ignored by equals
     * and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
