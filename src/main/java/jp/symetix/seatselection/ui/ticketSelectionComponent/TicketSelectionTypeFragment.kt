/*
 * A wheel-style picker that lets the user choose a ticket class for one seat inside a
 * seat-selection flow. The TypeTicketBundle from the arguments is copied into the view model in
 * onCreate. The list is padded so that one item at a time sits in a middle band, and scroll
 * callbacks highlight the item in that band. When scrolling settles, or the initially selected
 * item is tapped, the chosen class id is written into the enclosing TicketSelectionFragment's
 * notes and this fragment pops its parent's child back stack. The SeatSelectionFragment's top
 * margin is switched off on view creation and back on when the view is destroyed.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.symetix.seatselection.R
import jp.symetix.seatselection.core.model.TypeTicketBundle
import jp.symetix.seatselection.databinding.SssdkFragmentTicketSelectionTypeBinding
import jp.symetix.seatselection.di.AppInjector
import jp.symetix.seatselection.di.Injectable
import jp.symetix.seatselection.ui.base.BaseFragment
import jp.symetix.seatselection.ui.seatSelection.SeatSelectionFragment
import jp.symetix.seatselection.ui.widget.StartSnapHelper
import jp.symetix.seatselection.utils.click
import androidx.lifecycle.ViewModelProvider

class TicketSelectionTypeFragment : BaseFragment(), Injectable {

    lateinit var binding: SssdkFragmentTicketSelectionTypeBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The factory is injected in onAttach, so it is already set when this lazy delegate first
     * resolves in onCreate.
     */
    private val viewModel: TicketSelectionViewModel by viewModels { factory }

    private lateinit var typeTicketBundle: TypeTicketBundle

    /**
     * Guards the commit so a settled scroll and a tap cannot both write the selection or pop
     * twice.
     */
    private var isBack = false

    private lateinit var ticketSelectionTypeAdapter: TicketSelectionTypeAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    companion object {
        private const val TYPE_TICKET_BUNDLE = "type_ticket_bundle"
        /**
         * onCreate reads the bundle back under TYPE_TICKET_BUNDLE with !!, so creating the
         * fragment without this method makes it crash.
         */
        fun newInstance(quantityTicket: TypeTicketBundle) =
            TicketSelectionTypeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TYPE_TICKET_BUNDLE, quantityTicket)
                }
            }
    }

    // Walks up from this fragment through its parents until one of type T is found.
    private inline fun <reified T : Fragment> findFragment(): T {
        if (this is T) return this
        var parent = parentFragment
        while (parent != null) {
            if (parent is T) return parent
            parent = parent.parentFragment
        }
        // initViews, onDestroyView and updateSelectedTicketClassAndGoBack all rely on this, so the
        // fragment must be nested under both SeatSelectionFragment and TicketSelectionFragment.
        throw ClassNotFoundException("something went wrong")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.typeTicketBundle = requireArguments().getParcelable(TYPE_TICKET_BUNDLE)!!
        typeTicketBundle = viewModel.typeTicketBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.sssdk_fragment_ticket_selection_type,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before subscribeUI, because subscribeUI uses the lateinit adapter
        // that initViews creates.
        initViews()
        subscribeUI()
        handleOnBackPress()
    }

    private fun handleOnBackPress() {
        // The callback is bound to viewLifecycleOwner, so it is removed together with this view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }

            })
    }

    private fun initViews() {
        val parentFragment = findFragment<SeatSelectionFragment>()
        parentFragment.updateMarginTopTicketSelectionFragment(false)
        // The top and bottom padding let the first and last items reach the middle band. For
        // example, a layoutHeight of 600 and an item height of 120 give (600 - 120) / 2 = 240, so
        // the centred item spans 240 to 360.
        viewModel.distanceTop =
            (typeTicketBundle.layoutHeight.minus(resources.getDimensionPixelSize(R.dimen.sssdk_ticket_selection_quantity_height_item))) / 2
        binding.rvTicketNumber.setPadding(0,viewModel.distanceTop,0,viewModel.distanceTop)
        binding.rvTicketNumber.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkSelectedItem()

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The choice is committed once a drag, fling or snap has settled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    // Commits whatever checkSelectedItem last recorded as currentItem.
                    updateSelectedTicketClassAndGoBack(viewModel.currentItem)
            }

        })
        // indexSelected is only set in subscribeUI, so it refers to the initially selected class.
        // Tapping another row scrolls to it, and the idle callback above then commits that row.
        // Tapping the initial row commits at once.
        ticketSelectionTypeAdapter = TicketSelectionTypeAdapter { position, _ ->
            if (viewModel.indexSelected != position) {
                binding.rvTicketNumber.smoothScrollToPosition(position)
            } else {
                updateSelectedTicketClassAndGoBack(viewModel.currentItem)
            }
        }
        binding.rvTicketNumber.adapter = ticketSelectionTypeAdapter

        binding.tvSeatPosition.text = requireContext().getString(R.string.sssdk_seat_selected_with_block_name_format,viewModel.typeTicketBundle.blockName,viewModel.typeTicketBundle.row.toString(),viewModel.typeTicketBundle.seatNum.toString())
        binding.clContainer.click {goBack()}

        val snapHelper = StartSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvTicketNumber)
    }

    private fun subscribeUI() {
        ticketSelectionTypeAdapter.setData(
            typeTicketBundle.ticketClassSelected,
            typeTicketBundle.ticketClassSelectedId
        )
        // Finds the class whose id matches ticketClassSelectedId, scrolls to it and records its
        // index. If no class matches, nothing is scrolled and indexSelected keeps its earlier
        // value.
        for ((index, value) in typeTicketBundle.ticketClassSelected.withIndex()) {
            if (value.id == typeTicketBundle.ticketClassSelectedId) {
                binding.rvTicketNumber.layoutManager?.scrollToPosition(index)
                viewModel.indexSelected = index
                // Sets fonts on the holders at layout positions 0 to childCount - 1: semibold for
                // the matching index, regular for the rest.
                for (i in 0 until binding.rvTicketNumber.childCount) {
                    val typeVH =
                        binding.rvTicketNumber.findViewHolderForLayoutPosition(i) as? TicketSelectionTypeAdapter.TypeVH
                    when (typeVH) {
                        is TicketSelectionTypeAdapter.TypeVH -> {
                            if (i == index) {
                                    typeVH.binding.tvTicketPrice.typeface =
                                        ResourcesCompat.getFont(
                                            requireContext(),
                                            R.font.sf_pro_text_semibold
                                        )
                            } else {
                                    typeVH.binding.tvTicketPrice.typeface =
                                        ResourcesCompat.getFont(
                                            requireContext(),
                                            R.font.sf_pro_text_regular
                                        )
                            }
                        }
                    }
                }
            }
        }
        // Makes the list visible just before its next draw, after the scroll above has been laid
        // out.
        OneShotPreDrawListener.add(binding.rvTicketNumber) {
            binding.rvTicketNumber.isVisible = true
        }
    }

     /**
      * For each attached row, this measures how far the row's top lies from the padded start, less
      * 4dp. Any row within half an item height of that point gets the semibold font and becomes
      * currentItem; every other row gets the regular font. For example, with an item height of
      * 120, targetCenter is 60; with distanceTop 240 and a padding of 8px, a row whose top is at
      * 270 gives 22, so it is selected.
      */
     fun checkSelectedItem() {
        val targetCenter =
            binding.rvTicketNumber.resources.getDimensionPixelSize(R.dimen.sssdk_ticket_selection_quantity_height_item) / 2
        for (i in 0 until binding.rvTicketNumber.childCount) {
            val typeVH = binding.rvTicketNumber.getChildViewHolder(binding.rvTicketNumber.getChildAt(i))  as? TicketSelectionTypeAdapter.TypeVH
            when (typeVH) {
                is TicketSelectionTypeAdapter.TypeVH -> {
                    val value = typeVH.itemView.top - viewModel.distanceTop - binding.rvTicketNumber.resources.getDimensionPixelSize(
                                R.dimen.padding_4dp
                            )
                    if (value in -targetCenter..targetCenter) {
                            typeVH.binding.tvTicketPrice.typeface =
                                ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_semibold)
                        viewModel.currentItem = typeVH.layoutPosition
            }else{
                                typeVH.binding.tvTicketPrice.typeface =
                                    ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular)
                        }
                    }
                }
            }
        }

    private fun updateSelectedTicketClassAndGoBack(currentItem: Int) {
        if(isBack) return
        isBack = true
        // selectedSeats must be non-null. Only the entry whose seat id matches the bundle's seatId
        // is changed; if none matches, the list is assigned back unchanged.
        val notes = findFragment<TicketSelectionFragment>().viewModel.notes
        val selectedSeats = notes.selectedSeats!!
        selectedSeats.find { it.seatSelected.id == typeTicketBundle.seatId }?.ticketClassId =
            typeTicketBundle.ticketClassSelected[currentItem].id
        notes.selectedSeats = selectedSeats
        // The pop is deferred by 50 ms on a Handler bound to the calling thread's looper, instead
        // of running inside the scroll or click callback.
        Handler().postDelayed({ goBack() }, 50)

    }

    private fun goBack() {
        // Removes the top entry of the parent's child back stack. Without a parent fragment
        // nothing happens.
        parentFragment?.childFragmentManager?.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the ticket list to the bundle's position and turns the top margin back on,
        // undoing the change made in initViews.
        findFragment<TicketSelectionFragment>().updateCurrentScrollOfRecyclerView(typeTicketBundle.position)
        findFragment<SeatSelectionFragment>().updateMarginTopTicketSelectionFragment(true)
    }
}
