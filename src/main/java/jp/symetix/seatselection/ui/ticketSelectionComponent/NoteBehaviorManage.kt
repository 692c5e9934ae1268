/*
 * Holds the UI state of one ticket note: whether it is expanded, read and selected, its
 * SeatPurchase, and the chosen seats kept in a LiveData that observers can watch.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent

import androidx.lifecycle.MutableLiveData
import jp.symetix.seatselection.ui.seatSelection.SeatPurchase

data class NoteBehaviorManage(
    var isExpanded: Boolean = false,
    var hasReadNote: Boolean = false,
    var isSelectedTicket: Boolean = false,
    val seatPurchase: SeatPurchase,
    val selectedSeatsLiveData: MutableLiveData<List<WrapperSeatSelected>> = MutableLiveData(arrayListOf())) {

    /**
     * Reads and writes go to selectedSeatsLiveData, so assigning here notifies observers; the
     * default LiveData starts with an empty list.
     */
    var selectedSeats: List<WrapperSeatSelected>?
        get() = selectedSeatsLiveData.value
        set(selectedTickets) {
            selectedSeatsLiveData.value = selectedTickets
        }
}
