/*
 * Models the rows of the smart ticket list and formats a card's date parts for its layout. A
 * Ticket parses eventDateText once, when it is created, and the year, month-day and weekday texts
 * all come from that parsed date. A missing or unparseable date therefore leaves all three null.
 * SectionHeader carries a title and an enabled flag, and SmartTicketViewListener takes taps on
 * plain and bundle tickets.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketStatus
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * The rows of the smart ticket list: section headers and one card per event's tickets.
 */
sealed class SmartTicketItem {

    /**
     * A card. eventDateText is yyyy-MM-dd; a term event shows eventText in place of the date.
     */
    data class Ticket(
        val orderId: String,
        private val name: String?,
        private val eventDateText: String?,
        val eventOpen: String?,
        val eventPlace: String?,
        val imageUrl: String? = null,
        val pictureUpdateAt: String? = null,
        val isTermEvent: Boolean = false,
        val eventText: String? = null,
        val isRead: Boolean = true,
        val haveBundleTicket: Boolean = false,
        val isLoginSmsAuthAndMultiple: Boolean = false,
        val isSample: Boolean = false,
        private val status: SmartTicketStatus? = null
    ) : SmartTicketItem() {

        /**
         * LocalDate.parse accepts only ISO yyyy-MM-dd; any other text is caught and gives no date.
         */
        private val date: LocalDate? = try {
            eventDateText?.let { LocalDate.parse(it) }
        } catch (e: DateTimeParseException) {
            null
        }

        /**
         * The status label shows only when a status was given.
         */
        val isShowEventStatus: Boolean get() = status != null

        fun eventName(context: Context): String? = name

        fun eventStatus(context: Context): String? = status?.let { SmartTicketStatus.getTitle(context, it) }

        fun eventYear(context: Context): String? = date?.let { context.getString(R.string.edsdk_smart_ticket_event_year, it.year) }

        /**
         * Month and day go to the format string as plain numbers; this code adds no zero padding.
         */
        fun eventDate(context: Context): String? =
            date?.let { context.getString(R.string.edsdk_smart_ticket_event_date, it.monthValue, it.dayOfMonth) }

        /** The short weekday, Saturday and Sunday in their own text styles. */
        fun eventWeek(context: Context): Spannable? = date?.dayOfWeek?.let { day ->
            val name = day.getDisplayName(TextStyle.SHORT, Locale.JAPANESE)
            // The Japanese short weekday name goes into the format string first and is then found
            // again, so the span covers just the name.
            val text = SpannableString(context.getString(R.string.edsdk_smart_ticket_event_week, name))
            val style = when (day) {
                DayOfWeek.SATURDAY -> R.style.EDSDKSearchDateSaturdayText
                DayOfWeek.SUNDAY -> R.style.EDSDKSearchDateSundayText
                else -> null
            }
            // If the format string drops or alters the name, indexOf finds nothing and no span is
            // set.
            val index = text.indexOf(name)
            if (style != null && index >= 0) text.setSpan(TextAppearanceSpan(context, style), index, index + name.length, 0)
            text
        }
    }

    class SectionHeader(private val title: String?, val enabled: Boolean) : SmartTicketItem() {
        fun sectionTitle(context: Context): String? = title
    }
}

interface SmartTicketViewListener {
    fun tapTicket(item: SmartTicketItem.Ticket?)

    fun tapBundleTicket(item: SmartTicketItem.Ticket?)
}
