/*
 * Holds a sale summary from the API, read by Moshi and made Parcelable so it can pass through
 * Android intents or bundles. writeToParcel and createFromParcel must stay in lockstep: eight
 * scalar fields in declaration order, then the nested SaleModelMethod written inline.
 */
package jp.symetix.seatselection.core.model.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class SaleModelResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "is_seat_selection")
    val isSeatSelection: Boolean,
    @Json(name = "start_datetime")
    val startDatetime: String,
    @Json(name = "end_datetime")
    val endDatetime: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "ticket_status")
    val ticketStatus: String,
    @Json(name = "sale_method")
    val saleModelMethod: SaleModelMethod
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        with(parcel) {
            writeString(id)
            writeString(name)
            // The Boolean is stored as an int, 1 for true and 0 for false; on reading, any nonzero
            // value counts as true.
            writeInt(if (isSeatSelection) 1 else 0)
            writeString(startDatetime)
            writeString(endDatetime)
            writeString(url)
            writeString(status)
            writeString(ticketStatus)
            // The method's id and name go directly after ticketStatus in this parcel, not as a
            // separate Parcelable, so they must be read last from the same parcel.
            saleModelMethod.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaleModelResponse> {
        override fun createFromParcel(parcel: Parcel): SaleModelResponse {
            return with(parcel) {
                // Arguments follow the write order exactly; swapping two string reads on either
                // side would put values into the wrong properties without any error.
                SaleModelResponse(
                    readString()!!,
                    readString()!!,
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    SaleModelMethod.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<SaleModelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
