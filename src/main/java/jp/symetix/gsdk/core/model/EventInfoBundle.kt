/*
 * Carries an event's date, time, team, link, venue and request identifiers between Android
 * components by writing each field to a Parcel as a string and reading them back in the same
 * order.
 */
package jp.symetix.gsdk.core.model

import android.os.Parcel
import android.os.Parcelable

data class EventInfoBundle(
    var startDate: String,
    var startTime: String,
    var teamLogo: String?,
    var teamName: String?,
    var eventUrl: String,
    var venue: String?,
    val eventId: String,
    val requestType: String,
    val organizationCode: String,
) :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, and the nullable fields
     * may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(startDate)
            writeString(startTime)
            writeString(teamLogo)
            writeString(teamName)
            writeString(eventUrl)
            writeString(venue)
            writeString(eventId)
            writeString(requestType)
            writeString(organizationCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<EventInfoBundle> {
        override fun createFromParcel(parcel: Parcel): EventInfoBundle {
            // Non-null fields are asserted with !!, so a parcel holding null in any of those
            // positions throws here.
            return EventInfoBundle(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<EventInfoBundle?> {
            return arrayOfNulls(size)
        }
    }
}
