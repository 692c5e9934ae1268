/*
 * Pairs a seat with its regulations; the list is empty unless supplied.
 */
package jp.symetix.seatselection.core.model.entity.deep

import jp.symetix.seatselection.core.model.entity.SSRegulation
import jp.symetix.seatselection.core.model.entity.SSSeat

data class SSDeepSeat(
    var seat: SSSeat,
    val regulations: List<SSRegulation> = emptyList()
)
