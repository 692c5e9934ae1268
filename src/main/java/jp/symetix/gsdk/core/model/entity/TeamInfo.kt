package jp.symetix.gsdk.core.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Team Infomation
 * @property id id
 * @property name name
 * @property urlImage urlImage
 */

@Parcelize
data class TeamInfo(
    val id: String? = null,
    val name: String?,
    val urlImage: String?
) : Parcelable {
    companion object {
        /**
         * Id and image are null; as a data class, any TeamInfo with equal fields equals it.
         */
        val allTeamInfo = TeamInfo(name = "All", urlImage = null)
    }
}
