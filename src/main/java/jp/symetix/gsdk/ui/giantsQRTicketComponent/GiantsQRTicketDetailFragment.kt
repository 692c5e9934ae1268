/*
 * Adapts the shared QR ticket detail screen for one order, using arguments for an optional ticket
 * id and a season-seat flag. The flag chooses the QR placeholder and the background drawables. A
 * ticket id narrows the list to that ticket and limits sharing to it. Once tickets load, the share
 * button on the parent dialog's view is shown or hidden and wired to fetch a share URL. After
 * sharing, the QR order holder of the OCMainFragment is told to update. The parent chain has to be
 * GiantsQrTicketDetailDialogFragment inside OCMainFragment.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import jp.symetix.gsdk.R
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.OCMainFragment
import jp.symetix.gsdk.utils.click
import jp.symetix.sdk.core.model.api.QRTicketApi
import jp.symetix.sdk.ui.qrTicketComponent.qrticket.QRTicketDetailFragment

class GiantsQRTicketDetailFragment : QRTicketDetailFragment() {

    companion object {
        /**
         * Bundle keys written by newBundle, and onCreate reads back TICKET_ID and IS_SEASON_SEAT.
         */
        const val ORDER_ID = "b_order_id"
        const val TICKET_ID = "b_ticket_id"
        const val IS_SEASON_SEAT = "b_is_season_seat"

        fun newInstance(
            orderId: String,
            ticketId: String?,
            isSeasonSeat: Boolean
        ): GiantsQRTicketDetailFragment {
            val fragment = GiantsQRTicketDetailFragment()
            fragment.arguments =
                newBundle(orderId, ticketId, isSeasonSeat)
            return fragment
        }

        fun newBundle(
            orderId: String,
            ticketId: String?,
            isSeasonSeat: Boolean
        ): Bundle {
            return Bundle().apply {
                putString(ORDER_ID, orderId)
                // A null ticketId leaves the key absent, so getString later returns null and the
                // whole order is shown.
                ticketId?.run {
                    putString(TICKET_ID, ticketId)
                }
                putBoolean(IS_SEASON_SEAT, isSeasonSeat)
            }
        }
    }

    /**
     * A null value means all tickets of the order are shown and considered for sharing.
     */
    private var ticketId: String? = null
    private var isSeasonTicket = false

    override fun getImageQRDefault(): Int {
        return if (isSeasonTicket)
            R.drawable.gsdk_season_seat_logo
        else
            R.drawable.gsdk_ic_giants_logo
    }

    override fun getBackgroundItemId(): Int {
        return if (isSeasonTicket)
            R.drawable.gsdk_bg_cover_qr_season_ticket_tk10
        else
            R.drawable.gsdk_bg_header_qr_ticket_detail_background
    }

    override fun getBackgroundEndItemId(): Int {
        return if (isSeasonTicket)
            R.drawable.gsdk_qr_code_end_cover_tk10
        else
            R.color.gsdk_qr_ticket_background_color
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are read in onCreate, so they are set before onViewCreated registers the
        // loaded-tickets callback.
        ticketId = requireArguments().getString(TICKET_ID)
        isSeasonTicket = requireArguments().getBoolean(IS_SEASON_SEAT)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The share button is found on the parent dialog's view, not in this fragment's layout.
        binding.layoutHeader.toolbar.visibility = View.GONE
        setOnQrTicketsLoaded {
            // Sharing needs a valid ticket, restricted to the selected one when a ticket id is given
            val isShowShared: Boolean =
                if(ticketId == null) it.any { qrTicketComponent ->  qrTicketComponent.ticket.invalidFlag != "1"  }
                else it.any { qrTicketComponent ->  qrTicketComponent.ticket.invalidFlag != "1"   && qrTicketComponent.ticket.id == ticketId}

            (parentFragment as GiantsQrTicketDetailDialogFragment).view!!.findViewById<AppCompatTextView>(R.id.tv_share).apply {
                visibility = if (isShowShared) View.VISIBLE else View.GONE
            }

            // The click listener is attached only when the button is visible, and with no ticketId
            // fetchQRTShareUrl receives null.
            if(isShowShared){
                (parentFragment as GiantsQrTicketDetailDialogFragment).view!!.findViewById<AppCompatTextView>(R.id.tv_share).click{
                    fetchQRTShareUrl(ticketId)
                }
            }
        }
    }

    override fun onCollapseTicketContentBottomSheet() {
    }

    override fun onExpandedTicketContentBottomSheet() {
    }

    override fun filteringOutTickets(originalList: List<QRTicketApi>): List<QRTicketApi> {
        // With a ticketId the result is a one-element list holding the first ticket whose id
        // matches, and otherwise the original list is returned unchanged.
        return ticketId?.let { ticketId ->
            listOf(originalList.first { qrTicketComponent -> qrTicketComponent.ticket.id == ticketId })
        } ?: originalList
    }

    override fun onSharedTicket() {
        super.onSharedTicket()
        // The OCMainFragment sits two levels up, and the safe call skips the update when it has no
        // QR order holder.
        val ocMainFragment = (parentFragment as GiantsQrTicketDetailDialogFragment).parentFragment as OCMainFragment
        ocMainFragment.getQrOrderHolderFragment()?.updateSharedStatusOfTicket()
    }

    override fun disableNestedScrollingViewPager(): Boolean = true
}
