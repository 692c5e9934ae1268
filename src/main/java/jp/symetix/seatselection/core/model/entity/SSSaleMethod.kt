/*
 * Stores a sale method, an id and a name, as a row of the ss_sale_method table keyed by id. It is
 * also Parcelable by hand: writeToParcel writes id and then name, and CREATOR reads them back in
 * that same order.
 */
package jp.symetix.seatselection.core.model.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ss_sale_method")
data class SSSaleMethod(
    @PrimaryKey val id: String,
    val name: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SSSaleMethod> {
        override fun createFromParcel(parcel: Parcel): SSSaleMethod {
            // The read order must match the write order in writeToParcel: id first, then name.
            return SSSaleMethod(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SSSaleMethod?> {
            return arrayOfNulls(size)
        }
    }
}
