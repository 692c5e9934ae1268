/*
 * A SubmitStateButton whose label follows a GiantsTicketSelectionStatus. setButtonStatus has one
 * branch per status, so any new status value needs a branch here as well.
 */
package jp.symetix.gsdk.ui.widget

import android.content.Context
import android.util.AttributeSet

internal class GiantsPurchaseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SubmitStateButton(context, attrs, defStyleAttr) {
    fun setButtonStatus(status: GiantsTicketSelectionStatus) {
        when (status) {
            GiantsTicketSelectionStatus.HAS_READ_NOTE -> {
                text = ""
            }
            GiantsTicketSelectionStatus.AFTER_SELECT_TICKET -> {
                text = ""
            }
            GiantsTicketSelectionStatus.BEFORE_SELECT_TICKET -> {
                text = ""
            }
        }
    }
}
