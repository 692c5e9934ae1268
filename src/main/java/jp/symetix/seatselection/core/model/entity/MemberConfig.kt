/*
 * Parcels a member grade and a card type by their enum constant names and rebuilds them with
 * valueOf when reading.
 */
package jp.symetix.seatselection.core.model.entity

import android.os.Parcel
import android.os.Parcelable

data class MemberConfig(
    val memberGrade: MemberGrade,
    val cardType: CardType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberGrade.name)
        parcel.writeString(cardType.name)
    }

    companion object CREATOR : Parcelable.Creator<MemberConfig> {
        override fun createFromParcel(parcel: Parcel): MemberConfig {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and !!
            // throws on a null string, so the two strings must be read in the order writeToParcel
            // wrote them.
            val memberGrade = MemberGrade.valueOf(parcel.readString()!!)
            val cardType = CardType.valueOf(parcel.readString()!!)
            return MemberConfig(memberGrade, cardType)
        }

        override fun newArray(size: Int): Array<MemberConfig?> {
            return arrayOfNulls(size)
        }
    }
}
