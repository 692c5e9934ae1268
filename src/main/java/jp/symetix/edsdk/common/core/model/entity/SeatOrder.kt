package jp.symetix.edsdk.common.core.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One chosen seat of the order (id is the seat's id).
 */
@Entity(tableName = "seat_orders")
data class SeatOrder(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "seat_type_name") val seatTypeName: String?,
    @ColumnInfo(name = "seat_area_name") val seatAreaName: String?,
    @ColumnInfo(name = "sale_id") val saleId: String = ""
)
