/*
 * Runs the ticket selection sheet inside a SeatSelectionFragment, whose view and sale it reads
 * through a cast, so it must have that parent. onCreate seeds the view model's NoteBehaviorManage
 * with one WrapperSeatSelected per chosen seat from the SeatPurchase argument. Tapping a row opens
 * TicketSelectionTypeFragment as a child to pick that seat's class. The selected-seats LiveData
 * then drives the list, isSelectedTicket and the button state. The button first shows an error
 * until every seat has a class, then marks the notes read, then sends the order through
 * setPurchaseData. purchaseFlowResult then shows progress or an error, or starts the purchase.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.SeatOrder
import jp.symetix.seatselection.R
import jp.symetix.seatselection.core.model.TypeTicketBundle
import jp.symetix.seatselection.databinding.SssdkFragmentTicketSelectionBinding
import jp.symetix.seatselection.di.AppInjector
import jp.symetix.seatselection.di.Injectable
import jp.symetix.seatselection.manager.SSSDKManager
import jp.symetix.seatselection.protocol.StartPurchaseComponentNavigator
import jp.symetix.seatselection.ui.base.BaseFragment
import jp.symetix.seatselection.ui.seatSelection.SeatPurchase
import jp.symetix.seatselection.ui.seatSelection.SeatSelectionFragment
import jp.symetix.seatselection.ui.widget.TicketSelectionStatus
import jp.symetix.seatselection.utils.AppUtils
import jp.symetix.seatselection.utils.SPUtils
import jp.symetix.seatselection.utils.click
import kotlinx.coroutines.launch

/**
 * Ticket selection sheet (OC25): the chosen seats with their ticket classes, the notes, and the
 * start of the purchase.
 */
class TicketSelectionFragment : BaseFragment(), Injectable {

    companion object {
        /**
         * Bundle key of the SeatPurchase argument; onCreate reads it back with !!, so the fragment
         * must be made through newInstance.
         */
        private const val SEAT_PURCHASE = "TicketSelectionFragment.SeatPurchase"

        fun newInstance(seatPurchase: SeatPurchase) = TicketSelectionFragment().apply {
            arguments = Bundle().apply { putParcelable(SEAT_PURCHASE, seatPurchase) }
        }
    }

    @Inject
    lateinit var spUtils: SPUtils

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Built through the injected factory, so it can be read only after onAttach has run the
     * injection.
     */
    val viewModel: TicketSelectionViewModel by viewModels { factory }

    lateinit var binding: SssdkFragmentTicketSelectionBinding

    private lateinit var seatPurchase: SeatPurchase

    private lateinit var ticketListAdapter: TicketListAdapter

    private lateinit var noteBottomSheetBehavior: BottomSheetBehavior<View>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills spUtils and factory before onCreate first touches viewModel.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        seatPurchase = requireArguments().getParcelable(SEAT_PURCHASE)!!
        // With a single ticket class every seat takes it at once.
        val onlyTicketClassId = seatPurchase.ticketClassSelected.singleOrNull()?.id
        // Each seat starts with the only ticket class when there is exactly one, otherwise with
        // null. For example, two classes give every seat a null class, so isSelectedTicket starts
        // false.
        viewModel.notes = NoteBehaviorManage(
            seatPurchase = seatPurchase,
            selectedSeatsLiveData = MutableLiveData(seatPurchase.seatsSelected.map { WrapperSeatSelected(it, onlyTicketClassId) })
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The seat selection screen's themed context, so the member-grade theme attributes resolve.
        val themedInflater = inflater.cloneInContext(requireParentFragment().requireView().context)
        binding = SssdkFragmentTicketSelectionBinding.inflate(themedInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's top margin, the one the ticket-class picker puts back when it closes.
        (requireParentFragment() as SeatSelectionFragment).updateMarginTopTicketSelectionFragment(true)
        binding.tvSeatTypeName.text = seatPurchase.seatTypeSelected.name
        binding.tvAreaName.text = seatPurchase.seatsSelected.firstOrNull()?.seatAreaName
        // The callback's row position is the same index as in notes.selectedSeats.
        ticketListAdapter = TicketListAdapter { position, _ -> openTicketSelectionType(position) }
        binding.rvTicket.adapter = ticketListAdapter
        initNotes()

        // Each emission re-lists the seats and recomputes isSelectedTicket. It is true only when
        // every seat has a non-empty class id, so an empty seat list also counts as selected.
        viewModel.notes.selectedSeatsLiveData.observe(viewLifecycleOwner) { seats ->
            ticketListAdapter.setData(seats, seatPurchase.ticketClassSelected)
            viewModel.notes.isSelectedTicket = seats.all { !it.ticketClassId.isNullOrEmpty() }
            updatePurchaseButton()
        }
        binding.btnNumberPurchase.click { onPurchaseClicked() }

        // Loading shows the button's progress bar, and Success asks SSSDKManager for a
        // StartPurchaseComponentNavigator to start the purchase. Failure shows the result's
        // message under the button, and any other result only hides the progress.
        viewModel.purchaseFlowResult.observe(viewLifecycleOwner) { result ->
            binding.btnNumberPurchase.showProgressBar(result is Result.Loading)
            when (result) {
                is Result.Success -> SSSDKManager.findSeatSelectionNavigator<StartPurchaseComponentNavigator> {
                    it.onStartPurchaseComponent()
                }
                is Result.Failure -> {
                    binding.tvErrorVerify.visibility = View.VISIBLE
                    binding.tvErrorVerify.setText(result.message)
                }
                else -> {}
            }
        }
    }

    private fun initNotes() {
        val notes = binding.llBottomSheet
        // One line per ticket class; for example, two classes give two formatted name-and-price
        // lines, and a null name becomes empty.
        notes.tvTicketInfo.text = seatPurchase.ticketClassSelected.joinToString("\n") {
            getString(R.string.sssdk_ticket_price_format, it.name.orEmpty(), AppUtils.formatCurrency(it.pricing))
        }
        notes.tvSaleInfo.text = seatPurchase.saleSelected.name
        notes.tvMaxNumberTicket.text = getString(R.string.sssdk_seat_count_format, seatPurchase.seatsSelected.size.toString())
        noteBottomSheetBehavior = BottomSheetBehavior.from(notes.bottomSheet)
        // Records only whether the notes sheet is fully expanded; every other state, dragging
        // included, records false.
        noteBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                viewModel.notes.isExpanded = newState == BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Tied to the view's lifecycle, so the lookup is cancelled if the view goes first. With no
        // policy URL the text stays as laid out.
        viewLifecycleOwner.lifecycleScope.launch {
            val url = viewModel.getPolicyURL() ?: return@launch
            notes.tvPrivacyPolicy.text = AppUtils.textMixingPolicyStyle(
                notes.root.context, getString(R.string.sssdk_privacy_policy_text), getString(R.string.sssdk_privacy_policy_link), url
            )
            // Without this movement method the link spans in the styled text would not react to
            // taps.
            notes.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * An unselected seat outranks unread notes, so the button reaches HAS_READ_NOTE only once
     * every seat has a class.
     */
    private fun updatePurchaseButton() {
        val notes = viewModel.notes
        binding.btnNumberPurchase.setButtonStatus(
            when {
                !notes.isSelectedTicket -> TicketSelectionStatus.BEFORE_SELECT_TICKET
                !notes.hasReadNote -> TicketSelectionStatus.HAS_READ_NOTE
                else -> TicketSelectionStatus.AFTER_SELECT_TICKET
            }
        )
    }

    /**
     * Before every seat has a ticket class the notes only open; then the notes are marked read;
     * after that the order is stored and the purchase starts.
     */
    private fun onPurchaseClicked() {
        // An earlier error is hidden first, so it shows again only if this tap raises it.
        binding.tvErrorVerify.visibility = View.GONE
        val notes = viewModel.notes
        when (binding.btnNumberPurchase.status) {
            TicketSelectionStatus.BEFORE_SELECT_TICKET -> {
                binding.tvErrorVerify.visibility = View.VISIBLE
                binding.tvErrorVerify.setText(getString(R.string.sssdk_purchase_button_before_select_ticket))
            }
            TicketSelectionStatus.HAS_READ_NOTE -> {
                // Marking the notes read and rebuilding the state moves the button to
                // AFTER_SELECT_TICKET, so the next tap buys.
                notes.hasReadNote = true
                noteBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                updatePurchaseButton()
            }
            TicketSelectionStatus.AFTER_SELECT_TICKET -> {
                // The sale method comes from the parent's selection, while the event and sale ids
                // come from the argument.
                val saleModel = (requireParentFragment() as SeatSelectionFragment).saleModelSelected
                viewModel.setPurchaseData(
                    seatPurchase.seatTypeSelected.eventId,
                    seatPurchase.saleSelected.id,
                    saleModel.saleMethod.id,
                    notes.selectedSeats.orEmpty().map {
                        SeatOrder(it.seatSelected.id, seatPurchase.seatTypeSelected.name, it.seatSelected.seatAreaName)
                    }
                )
            }
        }
    }

    private fun openTicketSelectionType(position: Int) {
        // An out-of-range position or a null seat list does nothing.
        val seat = viewModel.notes.selectedSeats?.getOrNull(position) ?: return
        // Added into fl_ticket_selection_type and put on the back stack, so Back closes the picker
        // and returns to this sheet.
        childFragmentManager.beginTransaction()
            .add(
                R.id.fl_ticket_selection_type,
                TicketSelectionTypeFragment.newInstance(
                    TypeTicketBundle(
                        position,
                        seat.seatSelected.id,
                        seat.seatSelected.seatNum,
                        seat.seatSelected.row,
                        seat.seatSelected.blockName,
                        seatPurchase.ticketClassSelected,
                        seat.ticketClassId,
                        // The picker clears the sheet's top margin, so it lays out in the seat
                        // selection screen's whole height.
                        requireParentFragment().requireView().height
                    )
                )
            )
            .addToBackStack(null)
            .commit()
    }

    /** Called by the seat selection screen once this sheet is expanded. */
    fun calculateBottomSheetBehavior() {
        // Needs the view created, since initNotes sets noteBottomSheetBehavior.
        noteBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun updateCurrentScrollOfRecyclerView(position: Int) {
        // Moves only as far as needed to bring the row into view; needs the view created.
        binding.rvTicket.scrollToPosition(position)
    }
}
