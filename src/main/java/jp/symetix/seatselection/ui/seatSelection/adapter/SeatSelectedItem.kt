/*
 * Groups a seat type item with the seats selected for it; seats default to an empty list.
 */
package jp.symetix.seatselection.ui.seatSelection.adapter

import jp.symetix.seatselection.core.model.entity.SSSeat

data class SeatSelectedItem(
    var seatTypeItem: SeatTypeItem,
    val seats: List<SSSeat> = ArrayList()
)
