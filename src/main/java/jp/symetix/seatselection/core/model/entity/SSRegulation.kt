/*
 * Stores a seat selection flag per seat id in Room.
 */
package jp.symetix.seatselection.core.model.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Room requires each saleId to match an existing event id and deletes the row when that event is
 * deleted.
 */
@Entity(
    tableName = "regulation",
    foreignKeys = [
        ForeignKey(
            entity = SSEvent::class,
            parentColumns = ["id"],
            childColumns = ["saleId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
@Keep
data class SSRegulation(
    @ColumnInfo val saleId: String,
    @ColumnInfo val isSeatSelection: Boolean,
    @ColumnInfo val seatId: String,
) {
    /**
     * Zero lets Room assign the key on insert; copy() resets it to 0 because it is not a
     * constructor parameter.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
