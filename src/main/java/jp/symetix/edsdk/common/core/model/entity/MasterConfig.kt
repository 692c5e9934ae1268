/*
 * One master configuration key/value pair, read from JSON and stored as a row of master_configs
 * keyed by key; neither column accepts NULL.
 */
package jp.symetix.edsdk.common.core.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

@Entity(tableName = "master_configs")
data class MasterConfig(
    @PrimaryKey @ColumnInfo(name = "key") @Json(name = "key") val key: String,
    @ColumnInfo(name = "value") @Json(name = "value") val value: String
)
