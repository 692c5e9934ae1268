/*
 * Stores a sale item in the Room table sale_item, with quantity limits and optional start and end
 * dates and times.
 */
package jp.symetix.seatselection.core.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id joins seatTypeId and originId with a hyphen, so B and 3 give B-3.
 */
@Entity(tableName = "sale_item")
data class SSSale(
    val originId: String,
    val seatTypeId: String,
    val name: String?,
    val isSeatSelection: Boolean,
    val startDate: String?,
    val startTime: String?,
    val endDate: String?,
    val endTime: String?,
    val quantityUpperLimit: Int,
    val quantityLowerLimit: Int,
    val saleMethod: String?,
    val url: String?,
    @PrimaryKey val id: String = "$seatTypeId-$originId",
)
