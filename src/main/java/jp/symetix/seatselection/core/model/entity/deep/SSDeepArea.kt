/*
 * Pairs an area with a list of ticket classes, empty unless given.
 */
package jp.symetix.seatselection.core.model.entity.deep

import jp.symetix.seatselection.core.model.entity.SSArea
import jp.symetix.seatselection.core.model.entity.SSTicketClass

data class SSDeepArea(
    var area: SSArea,
    val ticketClasses: List<SSTicketClass> = emptyList()
)
