/*
 * Holds a sale method's id and name, read from JSON by Moshi and carried between Android
 * components as a Parcelable; the parcel always holds id first, then name.
 */
package jp.symetix.seatselection.core.model.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class SaleModelMethod(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaleModelMethod> {
        override fun createFromParcel(parcel: Parcel): SaleModelMethod {
            return with(parcel) {
                // Reads must follow writeToParcel's order, and the !! throws if either string
                // comes back null.
                SaleModelMethod(readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<SaleModelMethod?> {
            return arrayOfNulls(size)
        }
    }
}
