/*
 * Stores one event per row in the Room table event, keyed by its string id, with visitor and venue
 * allowed to be null.
 */
package jp.symetix.seatselection.core.model.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event")
@Keep
data class SSEvent(
    @PrimaryKey val id: String,
    val date: String,
    val time: String,
    val url: String,
    @ColumnInfo val visitorId: String?,
    @ColumnInfo val venueName: String?,
)
