/*
 * Holds one chosen seat's block, area, seat number, row and id as a Parcelable. It writes its
 * strings and ints in constructor order and reads them back in that same order.
 */
package jp.symetix.seatselection.ui.seatSelection

import android.os.Parcel
import android.os.Parcelable

data class SeatSelected(
    val displayBlockId: String,
    val saleBlockId: String,
    val seatAreaId: String,
    val seatAreaName: String,
    val blockId: String,
    val blockName: String?,
    val seatNum: Int,
    val row: Int,
    val id: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel carries no field tags, so changing this order without matching createFromParcel
     * shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayBlockId)
        parcel.writeString(saleBlockId)
        parcel.writeString(seatAreaId)
        parcel.writeString(seatAreaName)
        parcel.writeString(blockId)
        parcel.writeString(blockName)
        parcel.writeInt(seatNum)
        parcel.writeInt(row)
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatSelected> =
            object : Parcelable.Creator<SeatSelected> {
                // Named arguments are evaluated in the order they are written, so their listed
                // order is the read order. Every string except blockName uses !!, so a null in any
                // of them throws NullPointerException.
                override fun createFromParcel(parcel: Parcel) =
                    SeatSelected(
                        displayBlockId = parcel.readString()!!,
                        saleBlockId = parcel.readString()!!,
                        seatAreaId = parcel.readString()!!,
                        seatAreaName = parcel.readString()!!,
                        blockId = parcel.readString()!!,
                        blockName = parcel.readString(),
                        seatNum = parcel.readInt(),
                        row = parcel.readInt(),
                        id = parcel.readString()!!,
                    )

                override fun newArray(size: Int) = arrayOfNulls<SeatSelected?>(size)
            }
    }
}
