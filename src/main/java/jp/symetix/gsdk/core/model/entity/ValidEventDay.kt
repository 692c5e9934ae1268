package jp.symetix.gsdk.core.model.entity

/**
 * ValidEventDay
 * @property id id
 * @property date date
 */
data class ValidEventDay(
    val id: String,
    val date: String
)
