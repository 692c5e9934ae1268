/*
 * Turns seat types into list items for one sale: getAllAreasBySaleId gathers that sale's areas
 * from every seat type, sorted by areaOrderIds, and both builders start from it.
 */
package jp.symetix.seatselection.core.model.entity.deep

import jp.symetix.seatselection.ui.seatSelection.adapter.AreaItem
import jp.symetix.seatselection.ui.seatSelection.adapter.SeatTypeItem

fun List<SSDeepSeatType>.toSeatTypeItemsBySaleId(saleId: String, areaOrderIds: List<String>): List<SeatTypeItem> {
    val areas = getAllAreasBySaleId(saleId, areaOrderIds)
    return areas.map {
        // The `!!` here and on the next line throws if nothing matches: first the seat type by the
        // area's seatTypeId, then its sale by originId.
        val seatType = this.find { st -> st.seatType.id == it.area.seatTypeId }!!
        val sale = seatType.sales.find { sl -> sl.sale.originId == saleId }!!
        val seats = seatType.seats.filter { seat -> seat.regulations.any { r -> r.saleId == saleId } }
        SeatTypeItem(it, seats, sale, seatType.seatType)
    }
}

fun List<SSDeepSeatType>.getAreaItems(saleId: String, areaOrderIds: List<String>): List<AreaItem> {
    val list = listOf(AreaItem.All(true))
    val areas = getAllAreasBySaleId(saleId, areaOrderIds)
    // Keeps the first area per originId in sorted order, placed after the leading All item.
    val distinct = areas.distinctBy { it.area.originId }.map { AreaItem.Child(false, it.area) }
    return list + distinct
}

fun List<SSDeepSeatType>.getAllAreasBySaleId(saleId: String, areaOrderIds: List<String>): List<SSDeepArea> {
    // Maps each id to its index; a repeated id keeps its last index.
    val areaOrder = areaOrderIds.withIndex().associate { it.value to it.index }
    val allAreasForSale = this.flatMap { seatType -> seatType.sales.flatMap { sale -> sale.areas.filter { area -> area.area.saleId == saleId } } }
    // Areas missing from areaOrderIds have a null order and sort first
    return allAreasForSale.sortedBy { areaOrder[it.area.originId] }
}
