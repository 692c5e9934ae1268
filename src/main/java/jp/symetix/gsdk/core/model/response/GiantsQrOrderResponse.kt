/*
 * Holds one QR order record as parsed by Moshi, with @Json mapping snake_case keys onto properties
 * and unannotated ones such as price matched by their own names. The nested enums pair each
 * constant with the lowercase string code it stands for. DayOfWeeks is Parcelable so a day
 * selection can travel in Android bundles, and it turns its java.util.Calendar day constants into
 * a comma-separated string.
 */
package jp.symetix.gsdk.core.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import kotlinx.parcelize.Parcelize

data class GiantsQrOrderResponse(
        @Json(name = "id") val id: String,
        @Json(name = "ticket_id") val ticketId: String?,
        @Json(name = "order_id") val orderId: String?,
        val price: Int?,
        val status: String? = null,
        @Json(name = "delivery_status") val deliveryStatus: String?,
        @Json(name = "shared_status") var sharedStatus: String?,
        @Json(name = "class_name") val className: String?,
        @Json(name = "word_ids") val wordIDS: List<String>,
        @Json(name = "banner_url") val bannerURL: String?,
        val event: GiantsEvent?,
        val venue: GiantsVenue?,
        val customer: GiantsCustomer?
) {
    enum class EventType(val stringValue: String) {
        ALL("all"),
        GENERAL("general"),
        SEASON_SEAT("season_seat")
    }

    enum class TicketStatus(val stringValue: String) {
        ALL("all"),
        INVALID("invalid"),
        VALID("valid")
    }

    enum class SharedStatus(val stringValue: String) {
        ALL("all"),
        SHARED("shared"),
        NOT_SHARED("not_shared")
    }

    @Parcelize
    data class DayOfWeeks(
            val days: List<Int> = listOf(
                    MONDAY,
                    TUESDAY,
                    WEDNESDAY,
                    THURSDAY,
                    FRIDAY,
                    SATURDAY,
                    SUNDAY
            )
    ) : Parcelable {
        fun getQuery(): String? {
            return if (days.isEmpty()) {
                null
            } else {
                // Keeps input order and duplicates, so [FRIDAY, MONDAY] gives "fri,mon"; any int
                // outside MONDAY..SATURDAY, Sunday included, becomes "sun".
                days.joinToString(",") { day ->
                    when (day) {
                        MONDAY -> "mon"
                        TUESDAY -> "tue"
                        WEDNESDAY -> "wed"
                        THURSDAY -> "thu"
                        FRIDAY -> "fri"
                        SATURDAY -> "sat"
                        else -> "sun"
                    }
                }
            }
        }
    }
}
