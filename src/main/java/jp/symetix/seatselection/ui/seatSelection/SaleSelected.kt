/*
 * Carries a chosen sale's id, name and sale method between Android components as a Parcelable,
 * writing and reading its fields one by one in the same fixed order.
 */
package jp.symetix.seatselection.ui.seatSelection

import android.os.Parcel
import android.os.Parcelable

data class SaleSelected(
    val id: String,
    val name: String?,
    val saleMethod: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(saleMethod)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleSelected> =
            object : Parcelable.Creator<SaleSelected> {
                // Reads fields in write order. A null id in the parcel makes the !! throw, while
                // name and saleMethod may come back null.
                override fun createFromParcel(parcel: Parcel) =
                    SaleSelected(
                        id = parcel.readString()!!,
                        name = parcel.readString(),
                        saleMethod = parcel.readString(),
                    )

                override fun newArray(size: Int) = arrayOfNulls<SaleSelected?>(size)
            }
    }
}
