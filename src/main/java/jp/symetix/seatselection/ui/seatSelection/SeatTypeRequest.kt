/*
 * Parcelable event request. saleId is mutable, defaults to null, and is what getSelectedSaleModel
 * matches against.
 */
package jp.symetix.seatselection.ui.seatSelection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatTypeRequest(
    val eventId: String,
    val eventUrl: String,
    val requestType: String,
    val organizationCode: String,
    var saleId: String? = null
) : Parcelable
