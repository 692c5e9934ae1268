/*
 * Holds one sale's id, name, seat selection flag, start and end datetimes, url, status values and
 * sale method id, and carries them through an Android Parcel. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, and CREATOR rebuilds instances through it.
 */
package jp.symetix.seatselection.core.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SSSaleModel(
    val id: String,
    val name: String,
    val isSeatSelection: Boolean,
    val startDatetime: String,
    val endDatetime: String,
    val url: String,
    val status: String,
    val ticketStatus: String,
    val saleMethodId: String
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field by field; a null string read here throws at the !!
     * operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Stored as 1 or 0; the constructor reads any non-zero value back as true.
        parcel.writeInt(if (isSeatSelection) 1 else 0)
        parcel.writeString(startDatetime)
        parcel.writeString(endDatetime)
        parcel.writeString(url)
        parcel.writeString(status)
        parcel.writeString(ticketStatus)
        parcel.writeString(saleMethodId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SSSaleModel> {
        override fun createFromParcel(parcel: Parcel): SSSaleModel {
            return SSSaleModel(parcel)
        }

        override fun newArray(size: Int): Array<SSSaleModel?> {
            return arrayOfNulls(size)
        }
    }
}
