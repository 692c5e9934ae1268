package jp.symetix.edsdk.common.core.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sale of an event, as the sale event by sale id call gives it.
 */
@Entity(tableName = "sales")
data class Sale(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "event_id") val eventId: String,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "has_consent") val hasConsent: Boolean?
)
