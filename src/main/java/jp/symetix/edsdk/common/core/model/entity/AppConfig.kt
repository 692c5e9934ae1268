package jp.symetix.edsdk.common.core.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * One app configuration entry (a row of the table AppConfig, and an item of app-configurations).
 */
@Entity(tableName = "AppConfig")
data class AppConfig(
    @PrimaryKey @Json(name = "key") val key: String,
    @Json(name = "value") val value: String
)
