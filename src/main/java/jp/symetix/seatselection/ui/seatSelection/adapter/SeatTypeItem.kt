/*
 * Bundles an area, sale, seat type and seats into one adapter row, with a row id and the seats and
 * blocks of that area.
 */
package jp.symetix.seatselection.ui.seatSelection.adapter

import jp.symetix.seatselection.core.model.entity.SSSeatType
import jp.symetix.seatselection.core.model.entity.deep.SSDeepArea
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSale
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSeat

data class SeatTypeItem(
    val deepArea: SSDeepArea,
    val deepSeats: List<SSDeepSeat>,
    val deepSale: SSDeepSale,
    val seatType: SSSeatType
) {
    /**
     * Joins the seat type id and area id, so S1 and A2 give S1-A2.
     */
    val id: String
        get() = "${seatType.id}-${deepArea.area.id}"

    /**
     * Matches on the area's origin id, not its id, and is computed once.
     */
    val seatsByArea: List<SSDeepSeat> by lazy {
        deepSeats.filter { it.seat.seatAreaId == deepArea.area.originId }
    }

    /**
     * Only the group keys are kept: the distinct block combinations among the area's seats.
     */
    val blockIds: Set<String> by lazy {
        seatsByArea.groupBy { deepSeat ->
            val blockDisplay = deepSeat.seat.displayBlockId
            val blockType = deepSeat.seat.saleBlockId
            val attr4 = deepSeat.seat.attr4Id
            return@groupBy "Block-$blockDisplay-$blockType-$attr4"
        }.keys
    }
}
