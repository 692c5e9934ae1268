/*
 * Parcelable holder for a selected ticket class that writes id, name and price as string, string,
 * int and reads them back in that order.
 */
package jp.symetix.seatselection.ui.seatSelection

import android.os.Parcel
import android.os.Parcelable

data class TicketClassSelected(
    val id: String,
    val name: String?,
    val pricing: Int
) : Parcelable {
    /**
     * Only name may come back null; a null id throws at the !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<TicketClassSelected> {
        override fun createFromParcel(source: Parcel): TicketClassSelected =
            TicketClassSelected(source)

        override fun newArray(size: Int): Array<TicketClassSelected?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(name)
            writeInt(pricing)
        }
    }
}
