/*
 * A button whose label and background colour follow the ticket selection status. setButtonStatus
 * stores the status, then chooses a string resource and a theme colour attribute, and hands both
 * to the SubmitStateButton base class.
 */
package jp.symetix.seatselection.ui.widget

import android.content.Context
import android.util.AttributeSet
import jp.symetix.seatselection.R

class PurchaseButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SubmitStateButton(context, attrs, defStyleAttr) {
    var status: TicketSelectionStatus =
        TicketSelectionStatus.BEFORE_SELECT_TICKET

    fun setButtonStatus(status: TicketSelectionStatus) {
        this.status = status

        // HAS_READ_NOTE and AFTER_SELECT_TICKET both get the primary link colour, and
        // BEFORE_SELECT_TICKET gets grey. Any other status keeps the current text and colour,
        // although the status field is still updated.
        when (status) {
            TicketSelectionStatus.HAS_READ_NOTE -> {
                val text = resources.getString(R.string.sssdk_purchase_button_has_read_note)
                setText(text)
                setBackgroundColor(true)
            }
            TicketSelectionStatus.AFTER_SELECT_TICKET -> {
                val text = resources.getString(R.string.sssdk_purchase_button_after_select_ticket)
                setText(text)
                setBackgroundColor(true)
            }
            TicketSelectionStatus.BEFORE_SELECT_TICKET -> {
                val text = resources.getString(R.string.sssdk_purchase_button_before_select_ticket)
                setText(text)
                setBackgroundColor(false)
            }
            else -> {}
        }
    }

    private fun setBackgroundColor(isTicketSelected: Boolean) {
        // This passes a theme attribute id, not a resolved colour value.
        val attribute =
            if (isTicketSelected) R.attr.SSSDKPrimaryLinkColor else R.attr.SSSDKActiveGreyColor
        setBackgroundColorAttribute(attribute)
    }
}
