/*
 * Bundles one seat type, one sale, the chosen ticket classes and the chosen seats into a single
 * Parcelable. writeToParcel appends each child's fields back to back into the same parcel and puts
 * each list's size before that list. CREATOR reads everything back in exactly that order, so each
 * child reader must consume exactly what its writer produced, or every later value is misread.
 */
package jp.symetix.seatselection.ui.seatSelection

import android.os.Parcel
import android.os.Parcelable

data class SeatPurchase(
    val seatTypeSelected: SeatTypeSelected,
    val saleSelected: SaleSelected,
    val ticketClassSelected: List<TicketClassSelected>,
    val seatsSelected: List<SeatSelected>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        seatTypeSelected.writeToParcel(parcel, flags)
        saleSelected.writeToParcel(parcel, flags)

        // The size prefix tells the reader how many records follow. For example, two ticket
        // classes and three seats produce int 2, two ticket records, int 3, then three seat
        // records.
        parcel.writeInt(ticketClassSelected.size)
        for (ticketClassSelected in ticketClassSelected) {
            ticketClassSelected.writeToParcel(parcel, flags)
        }

        parcel.writeInt(seatsSelected.size)
        for (seatSelected in seatsSelected) {
            seatSelected.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatPurchase> =
            object : Parcelable.Creator<SeatPurchase> {
                override fun createFromParcel(parcel: Parcel): SeatPurchase {
                    val seatTypeSelected = SeatTypeSelected.CREATOR.createFromParcel(parcel)
                    val saleSelected = SaleSelected.CREATOR.createFromParcel(parcel)

                    // A count of zero or less yields an empty list, since repeat then runs no
                    // iterations.
                    val ticketClassSelectedSize = parcel.readInt()
                    val ticketClassesSelected = buildList {
                        repeat(ticketClassSelectedSize) {
                            add(TicketClassSelected.CREATOR.createFromParcel(parcel))
                        }
                    }

                    val seatsSelectedSize = parcel.readInt()
                    val seatsSelected = buildList {
                        repeat(seatsSelectedSize) {
                            add(SeatSelected.CREATOR.createFromParcel(parcel))
                        }
                    }

                    return SeatPurchase(
                        seatTypeSelected = seatTypeSelected,
                        saleSelected = saleSelected,
                        ticketClassSelected = ticketClassesSelected,
                        seatsSelected = seatsSelected,
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<SeatPurchase?>(size)
            }
    }
}
