/*
 * Shows the QR codes of one order. loadQrTickets fetches them by the order id in the arguments,
 * filteringOutTickets picks the ones to show, and that pick fills both the list and a collapsible
 * text of class and seat names, while a registered callback gets the full list. fetchQRTShareUrl
 * opens the share page for a result, and onActivityResult calls onSharedTicket when the page
 * reports a share. Subclasses set the art, the tickets shown and nested scrolling, and can react
 * to the content toggle and to a share. A dialog hosting this fragment forwards its touches to
 * dispatchTouchEvent, so drags that start on the QR list scroll the list and not the sheet.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrticket

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.api.QRTicketApi
import jp.symetix.sdk.databinding.EdsdkFragmentQrTicketDetailBinding
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.QRTicketWebViewActivity
import jp.symetix.sdk.ui.purchaseHistoryComponent.data.OrderRepository
import jp.symetix.sdk.utils.click
import kotlinx.coroutines.launch

/**
 * The QR codes of one order, from the server, and the ticket share page.
 */
open class QRTicketDetailFragment : BaseFragment() {

    companion object {
        private const val ORDER_ID = "b_order_id"
        /**
         * Request code that matches the share page's result to this fragment in onActivityResult.
         */
        private const val REQUEST_SHARE = 4021

        fun newBundle(orderId: String): Bundle = Bundle().apply { putString(ORDER_ID, orderId) }
    }

    lateinit var binding: EdsdkFragmentQrTicketDetailBinding

    /**
     * Set through setOnQrTicketsLoaded and called after each successful load, retries included.
     */
    private var onQrTicketsLoaded: ((List<QRTicketApi>) -> Unit)? = null

    private val adapter = QrTicketAdapter()

    /**
     * Read from the arguments on each use; requireArguments throws if the fragment has no
     * arguments.
     */
    private val orderId: String
        get() = requireArguments().getString(ORDER_ID).orEmpty()

    open fun getImageQRDefault(): Int = R.drawable.edsdk_ic_qr_default

    open fun getBackgroundItemId(): Int = 0

    open fun getBackgroundEndItemId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EdsdkFragmentQrTicketDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutHeader.toolbar.title = getString(R.string.edsdk_qr_ticket_title)
        // The default of 0 from getBackgroundEndItemId clears the background instead of setting
        // one.
        binding.root.setBackgroundResource(getBackgroundEndItemId())
        binding.rvQrTicket.layoutManager = LinearLayoutManager(requireContext())
        binding.rvQrTicket.adapter = adapter
        // With nested scrolling off, flings on the list are not passed on to a scrolling parent
        // such as a bottom sheet.
        binding.rvQrTicket.isNestedScrollingEnabled = !disableNestedScrollingViewPager()
        binding.tvTicketContentToggle.click {
            // Each tap flips the text, then tells the subclass which way it went.
            binding.tvTicketContent.isVisible = !binding.tvTicketContent.isVisible
            if (binding.tvTicketContent.isVisible) onExpandedTicketContentBottomSheet() else onCollapseTicketContentBottomSheet()
        }
        binding.tvError.click { loadQrTickets() }
        loadQrTickets()
    }

    /**
     * callback gets every QR ticket of the order once they are loaded.
     */
    fun setOnQrTicketsLoaded(callback: (List<QRTicketApi>) -> Unit) {
        onQrTicketsLoaded = callback
    }

    private fun loadQrTickets() {
        binding.tvError.isVisible = false
        binding.pbLoading.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            val result = OrderRepository().fetchQrTickets(orderId)
            binding.pbLoading.isVisible = false
            when (result) {
                is Result.Success -> {
                    // The list and the content text use the filtered tickets; the callback below
                    // gets the full list from the server.
                    val tickets = filteringOutTickets(result.data)
                    adapter.items = tickets
                    binding.tvTicketContent.text = tickets.joinToString("\n") {
                        // Each line joins whichever of class and seat name are present with a
                        // space, e.g. class A and seat 12 give "A 12".
                        listOfNotNull(it.ticket.className, it.ticket.seatName).joinToString(" ")
                    }
                    onQrTicketsLoaded?.invoke(result.data)
                }
                is Result.Failure -> {
                    // A blank message falls back to the cannot-connect text; rows shown from an
                    // earlier load stay as they were.
                    binding.tvError.text = result.message.ifBlank { getString(R.string.edsdk_error_can_not_connect_to_server) }
                    binding.tvError.isVisible = true
                }
                else -> Unit
            }
        }
    }

    /**
     * Opens the share page of the ticket (of the whole order when null); onSharedTicket follows
     * when the page tells that it was shared.
     */
    fun fetchQRTShareUrl(ticketId: String?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A failure shows the server message as a toast. A success opens the page for a
            // result, so onActivityResult can see whether the ticket was shared.
            when (val result = OrderRepository().fetchShareUrl(orderId, ticketId)) {
                is Result.Success -> @Suppress("DEPRECATION") startActivityForResult(
                    QRTicketWebViewActivity.createIntent(requireContext(), result.data), REQUEST_SHARE
                )
                is Result.Failure -> Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Counts only a share page that ends with RESULT_OK and a shared flag of true; a missing
        // or false flag is ignored.
        if (requestCode == REQUEST_SHARE && resultCode == Activity.RESULT_OK && QRTicketWebViewActivity.getSharedTicket(data) == true) {
            onSharedTicket()
        }
    }

    open fun onSharedTicket() {
    }

    open fun onCollapseTicketContentBottomSheet() {
    }

    open fun onExpandedTicketContentBottomSheet() {
    }

    /** The tickets shown, out of all the order's tickets. */
    open fun filteringOutTickets(originalList: List<QRTicketApi>): List<QRTicketApi> = originalList

    /** True keeps the QR list from scrolling along with an enclosing sheet. */
    open fun disableNestedScrollingViewPager(): Boolean = false

    /**
     * The hosting dialog hands its touches here first: a touch that starts on the QR codes keeps
     * their parents from taking the gesture, so the codes scroll instead of the sheet.
     */
    fun dispatchTouchEvent(ev: MotionEvent) {
        // Without a view there is no list to test the touch against.
        if (ev.actionMasked != MotionEvent.ACTION_DOWN || view == null) return
        val rect = Rect()
        // The global visible rect is in screen coordinates, like rawX and rawY, so the two compare
        // directly.
        binding.rvQrTicket.getGlobalVisibleRect(rect)
        // Decided once per gesture, at ACTION_DOWN: inside the list the parent may not intercept,
        // and outside it the block is lifted again.
        binding.rvQrTicket.parent?.requestDisallowInterceptTouchEvent(rect.contains(ev.rawX.toInt(), ev.rawY.toInt()))
    }

    private inner class QrTicketAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<QRTicketApi> = emptyList()
            @android.annotation.SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.edsdk_item_qr_ticket, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // A ticket whose invalidFlag is the string "1" shows the invalid text in place of its
            // code.
            val invalid = item.ticket.invalidFlag == "1"
            // Every row gets the same background and the same placeholder image from the
            // overridable getters.
            holder.itemView.setBackgroundResource(getBackgroundItemId())
            holder.itemView.findViewById<ImageView>(R.id.iv_qr).setImageResource(getImageQRDefault())
            holder.itemView.findViewById<TextView>(R.id.tv_qr_code).text =
                if (invalid) holder.itemView.context.getString(R.string.edsdk_qr_ticket_invalid) else item.qrCode
            holder.itemView.findViewById<TextView>(R.id.tv_ticket_info).text =
                listOfNotNull(item.ticket.className, item.ticket.seatName).joinToString(" ")
        }
    }
}
