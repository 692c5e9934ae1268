package jp.symetix.sdk.core.model.entity.smartTicket

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException

/**
 * The order a smart ticket belongs to, with its event. eventDateText is yyyy-MM-dd except for a
 * term event, whose text is shown as it is.
 */
data class SmartTicketOrder(
    val eventType: String?,
    val eventDateText: String?,
    val venueOpenText: String?,
    val eventStartText1: String?,
    val eventName1: String?,
    val eventName2: String?,
    val venueName: String?,
    val sampleDataFlag: Int? = null
) {
    /** Null when eventDateText is absent or not a date. */
    val parsedEventDateText: LocalDate? = try {
        eventDateText?.let { LocalDate.parse(it) }
    } catch (e: DateTimeParseException) {
        null
    }
}

/**
 * A smart ticket handed on to someone else: when and to which address.
 */
data class SmartTicketDistribute(val distributeDate: org.threeten.bp.LocalDateTime?, val mailAddress: String?)

/**
 * A smart ticket with its order and, once handed on, its distribution.
 */
data class SmartTicketWithOrder(
    val smartTicket: SmartTicket,
    val order: SmartTicketOrder,
    val distribute: SmartTicketDistribute? = null
)
