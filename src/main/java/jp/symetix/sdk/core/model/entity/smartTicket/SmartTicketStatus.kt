/*
 * Statuses a smart ticket can show, each holding the string resource of its label;
 * SmartTicket.getTicketStatus picks one of them.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

import android.content.Context
import androidx.annotation.StringRes
import jp.symetix.sdk.R

enum class SmartTicketStatus(@StringRes val title: Int) {
    Available(R.string.edsdk_smart_ticket_status_available),
    Distribute(R.string.edsdk_smart_ticket_status_distribute),
    Used(R.string.edsdk_smart_ticket_status_used),
    Refund(R.string.edsdk_smart_ticket_status_refund);

    companion object {
        /**
         * Resolves the label through the given context's current resources.
         */
        fun getTitle(context: Context, status: SmartTicketStatus): String = context.getString(status.title)
    }
}
