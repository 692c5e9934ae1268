/*
 * Groups a seat type with its sales and seats, both required lists.
 */
package jp.symetix.seatselection.core.model.entity.deep

import jp.symetix.seatselection.core.model.entity.SSSeatType

data class SSDeepSeatType(
    val seatType: SSSeatType,
    val sales: List<SSDeepSale>,
    val seats: List<SSDeepSeat>
)
