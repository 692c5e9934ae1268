/*
 * Keeps the area tabs in step with the seat-type list. When a scroll of the list comes to rest,
 * the item at the decoration's last highlighted position decides which area tab is highlighted. A
 * scroll that began with a tap on an area tab only resets the adapter's tap flag, so the tab the
 * user picked stays highlighted. When the ticket bottom sheet is fully expanded, the area tab
 * strip also scrolls to the currently selected tab.
 */
package jp.symetix.seatselection.ui.seatSelection

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.symetix.seatselection.ui.seatSelection.adapter.SeatTypeItemDecoration
import org.slf4j.LoggerFactory

internal class SeatTypeScrollListener(
    val dividerSpacingItemDecoration: SeatTypeItemDecoration,
    val fragment: SeatSelectionFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        LoggerFactory.getLogger(SeatSelectionFragment::class.java)
            .debug("SeatTypeList Scroll state $newState")
        when (newState) {
            // Only the idle state is handled, so dragging and settling are ignored and the tab
            // updates once when the scroll stops.
            RecyclerView.SCROLL_STATE_IDLE -> {
                val lastHighLightPosition = dividerSpacingItemDecoration.lastHighLightPosition
                // A negative position, or one at or past the end of the current list, skips the
                // update; this keeps the index inside the list after the list shrinks.
                if (lastHighLightPosition >= 0 && lastHighLightPosition < fragment.seatTypeAdapter.currentList.size) {
                    val seatTypeItem =
                        fragment.seatTypeAdapter.currentList[lastHighLightPosition]
                    val adapter = fragment.areaTagRecyclerAdapter
                    // A tap on an area tab caused this scroll; just clear the flag
                    if (adapter.isClickedOnAreaTab == true) {
                        adapter.isClickedOnAreaTab = false
                        return
                    }
                    // Highlights the tab for this item's area; the old and the new tab redraw.
                    adapter.changeHighLightAreaSelect(seatTypeItem.deepArea.area.originId)
                    // The tab strip scrolls only while the sheet is expanded, and a null selected
                    // position skips the scroll.
                    if (fragment.ticketListBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        val currentPosition = adapter.currentSelectedPosition
                        if (currentPosition != null) {
                            fragment.binding.viewTickets.rcArea.snapScrollByPosition(
                                currentPosition,
                                1000
                            )
                        }
                    }
                }
            }
        }
    }
}
