/*
 * Hosts the event-selection screen: a horizontal strip of months above a child container that
 * shows either an event list or an event calendar. The month position and view mode live in an
 * activity-scoped pager view model, so this fragment and its children share them. Each new
 * position rewrites the month in the shared event request and reloads events, but a load runs only
 * when the event view model reports an Available state. A load is also tried on each value from
 * the connection live data. Choosing an event builds an info bundle and navigates to seat
 * selection.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.model.EventInfoBundle
import jp.symetix.gsdk.core.model.request.EventRequest
import jp.symetix.gsdk.databinding.GsdkEventFragmentBinding
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.di.Injectable
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.MonthScrollAdapter
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.MonthYearItem
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.SaleEventItem
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.manager.EventPagerManagerViewModel
import jp.symetix.gsdk.ui.giantsSeatSelectionFragment.GiantsSeatSelectionFragment
import jp.symetix.gsdk.ui.mainComponent.MemberGradeShareViewModel
import jp.symetix.gsdk.utils.replaceFragment
import jp.symetix.sdk.livedata.ConnectionLiveData
import jp.symetix.seatselection.ui.base.BaseFragment

import kotlinx.coroutines.launch

class EventMainModeFragment : BaseFragment(), Injectable {


    /**
     * Filled by the injector in onAttach; it must be set before either view model below is first
     * read, which happens in onCreate.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var monthScrollAdapter: MonthScrollAdapter
    private lateinit var binding: GsdkEventFragmentBinding

    /**
     * Built with its own factory from this fragment rather than the injected one; being
     * activity-scoped, it hands the same instance to any fragment of this activity.
     */
    private val pagerManagerViewModel by activityViewModels<EventPagerManagerViewModel> {
        EventPagerManagerViewModel.EventPagerManagerViewModelFactory(this)
    }

    internal val eventShareViewModel by activityViewModels<EventShareViewModel> {
        factory
    }
    private val memberGradeShareViewModel: MemberGradeShareViewModel by activityViewModels {
        factory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    /**
     * Lazy so requireContext is only called once the fragment is attached.
     */
    private val connectionLiveData: ConnectionLiveData by lazy {
        ConnectionLiveData(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than onCreateView, so the same adapter and its selection
        // survive view recreation; a tapped month's position goes to the pager view model.
        monthScrollAdapter = MonthScrollAdapter{
            pagerManagerViewModel.saveCurrentMonthPosition(it)
        }
        // Stored events are cleared before the new request is built, and the request is built
        // before any observer below can copy it. The month field holds only the current month;
        // with currentMonthPosition 2 it is listOf(monthYears[2]).
        lifecycleScope.launch {
            eventShareViewModel.deleteAllEvents()
            eventShareViewModel.eventRequest = EventRequest(
                memberGradeShareViewModel.memberConfig.cardType.code,
                memberGradeShareViewModel.memberConfig.memberGrade.code,
                memberGradeShareViewModel.memberConfig.tourGroups,
                memberGradeShareViewModel.memberConfig.tourIds,
                memberGradeShareViewModel.memberConfig.saleClasses,
                listOf(pagerManagerViewModel.monthYears[pagerManagerViewModel.currentMonthPosition]),
                memberGradeShareViewModel.memberConfig.requestedAt,
            )

            // Observed with the fragment, not its view, as owner, so reloading keeps working while
            // the view is destroyed. copy changes only the month; a position of 3 gives month =
            // listOf(monthYears[3]) and keeps every other field.
            pagerManagerViewModel.pageMonthPositionLiveData.observe(this@EventMainModeFragment) { position ->
                eventShareViewModel.eventRequest = eventShareViewModel.eventRequest.copy(
                    month = listOf(pagerManagerViewModel.monthYears[position]),
                )
                onLoadEvents()
            }


            // A reload is attempted on each connection value, still gated on the Available state.
            connectionLiveData.observe(this@EventMainModeFragment) {
                eventShareViewModel.validateState { stateWrapper ->
                    if(stateWrapper is EventShareViewModel.StateWrapper.Available){
                        eventShareViewModel.loadEvents()
                    }
                }
            }


        }
        // Runs on every onCreate, so after recreation the child fragment matching the stored mode
        // is put back.
        setEventModeView(pagerManagerViewModel.eventMode)
    }

    /**
     * Loads only when validateState yields Available; any other state skips the load silently.
     */
    private fun onLoadEvents() {
        eventShareViewModel.validateState { stateWrapper ->
            if(stateWrapper is EventShareViewModel.StateWrapper.Available){
                eventShareViewModel.loadEvents()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.gsdk_event_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observerUi()
    }


    // Hides the gradient once the last month is fully visible
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // With 12 months the last index is 11, so the gradient hides once item 11 is fully
        // visible. With an empty adapter both sides are -1, so the gradient is also hidden.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
            binding.viewGradient.visibility = if (lastVisibleItemPosition == recyclerView.adapter!!.itemCount-1) View.GONE else View.VISIBLE

        }
    }

    /**
     * The listener is a fragment field that initViews adds on each new view, so it must come off
     * the old RecyclerView here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvMonthScroll.removeOnScrollListener(onScrollListener)
    }

    private fun observerUi() {

        // Tied to the view lifecycle, so this observer goes away with the view, unlike the one in
        // onCreate.
        pagerManagerViewModel.pageMonthPositionLiveData.observe(viewLifecycleOwner) { position ->
            onSelectTabPosition(position)
        }
    }

    private fun onSelectTabPosition(position: Int) {
        // Skipped when the position is already selected, so a repeated value neither reselects nor
        // scrolls again.
        if (monthScrollAdapter.currentPositionSelected != position) {
            monthScrollAdapter.setSelectPosition(position)
            binding.rvMonthScroll.snapScrollByPosition(position, 1000)
        }
    }

    private fun initViews() {
        binding.lifecycleOwner = this
        binding.viewModel = pagerManagerViewModel

        with(binding.rvMonthScroll) {
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = monthScrollAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        // Exactly one item is marked selected, the one at currentMonthPosition; with position 1
        // only the second month is true.
        monthScrollAdapter.submitList(pagerManagerViewModel.monthYears.mapIndexed { index, item ->
            MonthYearItem(
                item,
                index == pagerManagerViewModel.currentMonthPosition
            )
        })

        // The mode is toggled first, so setEventModeView reads the new mode.
        binding.btnEventSwitch.setOnClickListener {
            pagerManagerViewModel.changeViewMode()
            setEventModeView(pagerManagerViewModel.eventMode)
        }

        binding.rvMonthScroll.addOnScrollListener(onScrollListener)

    }

    private fun setEventModeView(currentMode: EventPagerManagerViewModel.EventMode) {
        // LIST shows the list fragment and any other mode shows the calendar, each tagged with its
        // class name in the fr_event container.
        if (currentMode == EventPagerManagerViewModel.EventMode.LIST) {
            replaceFragment(
                childFragmentManager,
                R.id.fr_event,
                EventListFragment(),
                EventListFragment::class.java.name
            )
        } else {
            replaceFragment(
                childFragmentManager,
                R.id.fr_event,
                EventCalendarFragment.newInstance(),
                EventCalendarFragment::class.java.name
            )
        }


    }


    companion object {

        fun newInstance(): EventMainModeFragment {
            return EventMainModeFragment()
        }
    }

    /**
     * Callers must pass a SaleEventItem.Event; any other subtype makes this cast throw.
     */
    internal fun navigateToSeatSelectionFragment(saleEventItem: SaleEventItem) {
        val eventWrapper = (saleEventItem as SaleEventItem.Event).eventWrapper

        val eventInfoBundle = EventInfoBundle(
            startDate = eventWrapper.deepEvent.event.date,
            startTime = eventWrapper.deepEvent.event.time,
            teamLogo = eventWrapper.teamInfo.urlImage,
            teamName = eventWrapper.teamInfo.name,
            eventUrl = eventWrapper.deepEvent.event.url,
            venue = eventWrapper.deepEvent.event.venueName,
            eventId = eventWrapper.deepEvent.event.id,
            requestType = "giants",
            organizationCode =
            String.format(
                resources.getString(R.string.gsdk_organization_code),
                memberGradeShareViewModel.memberConfig.memberGrade.code,
                memberGradeShareViewModel.memberConfig.cardType.code
            ),
        )
        // The info bundle goes through GiantsSeatSelectionFragment.createBundle, so the
        // destination reads it in the form that method writes.
        findNavController().navigate(
            R.id.action_ocMainFragment_to_seatSelectionFragment,
            GiantsSeatSelectionFragment.createBundle(eventInfoBundle)
        )
    }
}
