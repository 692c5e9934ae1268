package jp.symetix.edsdk.common.core.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * A public holiday. date has the events' start date form (yyyy-MM-dd).
 */
@Entity(tableName = "holidays")
data class Holiday(
    @PrimaryKey @ColumnInfo(name = "date") @Json(name = "date") val date: String,
    @ColumnInfo(name = "name") @Json(name = "name") val name: String?
)
