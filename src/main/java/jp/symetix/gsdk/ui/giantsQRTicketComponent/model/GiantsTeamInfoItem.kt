/*
 * Holds one team entry for a selectable list, with isChecked as mutable selection state;
 * allTeamInfoItem copies TeamInfo.allTeamInfo and starts unchecked.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent.model

import jp.symetix.gsdk.core.model.entity.TeamInfo

data class GiantsTeamInfoItem (
    val id : String?,
    val name : String?,
    val urlImage: String?,
    var isChecked : Boolean =false
){
    companion object {
        val allTeamInfoItem = GiantsTeamInfoItem(TeamInfo.allTeamInfo.id, TeamInfo.allTeamInfo.name, TeamInfo.allTeamInfo.urlImage)
    }
}
