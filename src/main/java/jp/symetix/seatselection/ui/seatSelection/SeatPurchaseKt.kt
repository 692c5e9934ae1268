/*
 * Converts core SS entities into the parcelable selection models. The JvmName gives Java callers
 * the class SeatPurchaseKt for these top-level functions.
 */
@file:JvmName("SeatPurchaseKt")

package jp.symetix.seatselection.ui.seatSelection

import jp.symetix.seatselection.core.model.entity.SSSale
import jp.symetix.seatselection.core.model.entity.SSSeat
import jp.symetix.seatselection.core.model.entity.SSSeatType
import jp.symetix.seatselection.core.model.entity.SSTicketClass

/**
 * Takes originId, not id, as the ticket class id. The list keeps its order and size, so an empty
 * list maps to an empty list.
 */
fun List<SSTicketClass>.toTicketClassSelected(): List<TicketClassSelected> {
    return map {
        TicketClassSelected(
            id = it.originId,
            name = it.name,
            pricing = it.pricing,
        )
    }
}

/**
 * Block id and name come from attr4Id and attr4Name. A null attr4Name becomes an empty string, so
 * blockName is never null on this path.
 */
fun List<SSSeat>.toSeatSelected(): List<SeatSelected> {
    return map {
        SeatSelected(
            id = it.id,
            displayBlockId = it.displayBlockId,
            saleBlockId = it.saleBlockId,
            seatAreaId = it.seatAreaId,
            seatAreaName = it.seatAreaName,
            blockId = it.attr4Id,
            blockName = it.attr4Name.orEmpty(),
            seatNum = it.seatNum,
            row = it.row,
        )
    }
}

fun SSSale.toSaleSelected(): SaleSelected {
    return SaleSelected(
        id = originId,
        name = name,
        saleMethod = saleMethod,
    )
}

fun SSSeatType.toSeatTypeSelected(): SeatTypeSelected {
    return SeatTypeSelected(
        id = id,
        name = name,
        eventId = eventId,
        classId = classId,
    )
}
