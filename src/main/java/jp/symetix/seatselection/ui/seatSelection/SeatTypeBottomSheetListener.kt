/*
 * Callback contract for a seat-type list: one call for a click, and one to highlight an item with
 * optional web-view scrolling.
 */
package jp.symetix.seatselection.ui.seatSelection

import jp.symetix.seatselection.ui.seatSelection.adapter.SeatTypeItem

interface SeatTypeBottomSheetListener {
    fun onSeatTypeClicked(position: Int, seatTypeItem: SeatTypeItem)
    fun onSeatTypeHighLight(
        position: Int,
        seatTypeItem: SeatTypeItem,
        scrollWebViewIfNeed: Boolean
    )
}
