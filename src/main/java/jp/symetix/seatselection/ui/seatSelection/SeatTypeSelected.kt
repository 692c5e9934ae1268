/*
 * Carries a chosen seat type's id, name, event id and class id between Android components as a
 * Parcelable. writeToParcel writes the four strings in a fixed order, and the private parcel
 * constructor must read them back in that same order.
 */
package jp.symetix.seatselection.ui.seatSelection

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class SeatTypeSelected(val id: String, val name: String, val eventId: String, val classId: String) :
    Parcelable {
    /**
     * Each read uses !!, so a parcel with a null string in any slot throws instead of building the
     * object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    companion object {
        @JvmField
        val CREATOR: Creator<SeatTypeSelected> = object : Creator<SeatTypeSelected> {
            override fun createFromParcel(source: Parcel): SeatTypeSelected {
                return SeatTypeSelected(source)
            }

            override fun newArray(size: Int): Array<SeatTypeSelected?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(name)
            writeString(eventId)
            writeString(classId)
        }
    }
}
