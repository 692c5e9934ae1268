/*
 * Holds a member's grade, card type and optional lists of tour groups, tour IDs and sale classes,
 * and passes them through a Parcel, storing the two enums by constant name.
 */
package jp.symetix.gsdk.core.model

import android.os.Parcel
import android.os.Parcelable

data class MemberConfig(
        val memberGrade: MemberGrade,
        val cardType: CardType,
        val tourGroups: List<String>? = null,
        val tourIds: List<String>? = null,
        val saleClasses: List<String>? = null,
        val requestedAt: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums go in as name strings so createFromParcel can rebuild them with valueOf, and null
     * lists written here come back as null from createStringArrayList.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(memberGrade.name)
            writeString(cardType.name)
            writeStringList(tourGroups)
            writeStringList(tourIds)
            writeStringList(saleClasses)
            writeString(requestedAt)
        }
    }

    companion object CREATOR : Parcelable.Creator<MemberConfig> {
        override fun createFromParcel(parcel: Parcel): MemberConfig {
            // valueOf throws if the stored name matches no constant.
            return MemberConfig(
                    MemberGrade.valueOf(parcel.readString()!!),
                    CardType.valueOf(parcel.readString()!!), parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MemberConfig?> {
            return arrayOfNulls(size)
        }
    }
}
