package jp.symetix.gsdk.core.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * ValidEventDay
 * @property id id
 * @property date date
 */
@Entity
data class ValidEventDay(
    @PrimaryKey val id: String,
    val date: String
)
