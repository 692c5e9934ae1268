package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

/**
 * One QR ticket of an order: the ticket and its QR code. invalidFlag "1" is an invalid ticket.
 */
data class QRTicketApi(
    @Json(name = "ticket") val ticket: Ticket,
    @Json(name = "qr_code") val qrCode: String?
) {
    data class Ticket(
        @Json(name = "id") val id: String,
        @Json(name = "invalid_flag") val invalidFlag: String?,
        @Json(name = "class_name") val className: String?,
        @Json(name = "seat_name") val seatName: String?
    )
}
