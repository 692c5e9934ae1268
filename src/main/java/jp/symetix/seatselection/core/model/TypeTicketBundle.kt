/*
 * Carries one seat's ticket-class choice between Android components as a Parcelable. writeToParcel
 * and createFromParcel must handle the fields in exactly the same order. The nested
 * TicketClassSelected list goes into the parcel as a count followed by each element's own parcel
 * form. It is rebuilt by looping over that count.
 */
package jp.symetix.seatselection.core.model

import android.os.Parcel
import android.os.Parcelable
import jp.symetix.seatselection.ui.seatSelection.TicketClassSelected

data class TypeTicketBundle(
    val position: Int,
    val seatId: String,
    val seatNum: Int,
    val row: Int,
    val blockName: String?,
    val ticketClassSelected: List<TicketClassSelected>,
    var ticketClassSelectedId: String?,
    val layoutHeight: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(seatId)
        parcel.writeInt(seatNum)
        parcel.writeInt(row)
        parcel.writeString(blockName)
        // The size goes first so the reader knows how many nested entries to rebuild; an empty
        // list writes 0 and reads back as an empty list.
        parcel.writeInt(ticketClassSelected.size)
        for (i in ticketClassSelected) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeString(ticketClassSelectedId)
        parcel.writeInt(layoutHeight)
    }

    companion object CREATOR : Parcelable.Creator<TypeTicketBundle> {
        override fun createFromParcel(parcel: Parcel): TypeTicketBundle {

            val position = parcel.readInt()
            // seatId is non-nullable, so the !! throws NullPointerException if a null string is
            // read at this position.
            val seatId = parcel.readString()!!
            val seatNum = parcel.readInt()
            val row = parcel.readInt()
            val blockName = parcel.readString()
            val ticketClassSelectedSize = parcel.readInt()
            val ticketClassSelected = arrayListOf<TicketClassSelected>()
            for (i in 0 until ticketClassSelectedSize) {
                // Each element reads its own fields from the shared parcel, advancing its
                // position, so the entries must be consumed one after another before the id below.
                ticketClassSelected.add(TicketClassSelected.CREATOR.createFromParcel(parcel))
            }
            // This read comes after the list, matching the write order, because the nested entries
            // sit between blockName and this id in the parcel.
            val ticketClassSelectedId = parcel.readString()

            val layoutHeight = parcel.readInt()

            return TypeTicketBundle(
                position,
                seatId,
                seatNum,
                row,
                blockName,
                ticketClassSelected,
                ticketClassSelectedId,
                layoutHeight
            )
        }

        override fun newArray(size: Int): Array<TypeTicketBundle?> {
            return arrayOfNulls(size)
        }
    }
}
