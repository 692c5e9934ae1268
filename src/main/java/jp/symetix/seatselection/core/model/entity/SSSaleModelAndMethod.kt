/*
 * Pairs a sale method with one of its sale models and parcels both into one Parcel back to back,
 * method first, with no separator or null marker.
 */
package jp.symetix.seatselection.core.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SSSaleModelAndMethod(
    val saleMethod: SSSaleMethod,
    val saleModel: SSSaleModel
) : Parcelable {
    /**
     * Each nested creator reads from the parcel's current position, so this order must match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        SSSaleMethod.CREATOR.createFromParcel(parcel),
        SSSaleModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        saleMethod.writeToParcel(parcel, flags)
        saleModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SSSaleModelAndMethod> {
        override fun createFromParcel(parcel: Parcel): SSSaleModelAndMethod {
            return SSSaleModelAndMethod(parcel)
        }

        override fun newArray(size: Int): Array<SSSaleModelAndMethod?> {
            return arrayOfNulls(size)
        }
    }
}
