/*
 * Shows one month of events inside the list-mode pager. The page position stored in the arguments
 * picks a month from the activity-scoped pager manager. The activity-scoped EventShareViewModel
 * supplies the full event result and a connection state, and both LiveData sources lead to render,
 * which rebuilds the page from their latest values. Taps on events go to the parent
 * EventListFragment, and retry reloads only when the state is Available.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.api.parseFailedResult
import jp.symetix.gsdk.core.model.entity.getEventsByMonthYear
import jp.symetix.gsdk.databinding.GsdkFragmentEventSelectionBinding
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.di.Injectable
import jp.symetix.gsdk.ui.base.SpacingItemDecoration
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.EventSelectionAdapter
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.SaleEventItem
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.manager.EventPagerManagerViewModel
import jp.symetix.gsdk.ui.mainComponent.MemberGradeShareViewModel
import jp.symetix.gsdk.utils.SPUtils
import jp.symetix.gsdk.utils.click
import jp.symetix.seatselection.ui.base.BaseFragment

/**
 * One month page of the list mode: that month's events, then the banners, with placeholder,
 * empty, error and offline states.
 */
class GiantsEventSelectionFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var spUtils: SPUtils

    /**
     * onAttach must set this field before the view models below are first read, because their
     * factory lambdas read it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: GsdkFragmentEventSelectionBinding
    private lateinit var eventAdapter: EventSelectionAdapter

    /**
     * activityViewModels shares these instances with the host activity and the other month pages,
     * so every page reads the same event result.
     */
    private val eventShareViewModel by activityViewModels<EventShareViewModel> { factory }
    private val memberGradeShareViewModel by activityViewModels<MemberGradeShareViewModel> { factory }
    /**
     * The pager manager uses its own factory instead of the injected one. The factory is used only
     * if the activity holds no instance yet.
     */
    private val pagerManagerViewModel: EventPagerManagerViewModel by activityViewModels {
        EventPagerManagerViewModel.EventPagerManagerViewModelFactory(this)
    }

    /**
     * requireArguments throws if there is no bundle. If the key is missing, getInt returns 0,
     * which is the first month.
     */
    private val position: Int
        get() = requireArguments().getInt(ARG_POSITION)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before any view is created, so factory is set by
        // the time onViewCreated reads the view models.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.gsdk_fragment_event_selection, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast expects this page to be hosted by an EventListFragment. Any other parent throws
        // ClassCastException when an event is tapped.
        eventAdapter = EventSelectionAdapter { item ->
            (parentFragment as EventListFragment).navigateToSeatSelectionFragment(item)
        }.apply {
            // The grade code is read once, each time the view is created.
            giantsID = memberGradeShareViewModel.memberConfig.memberGrade.code
        }
        binding.rvEvent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = eventAdapter
            addItemDecoration(
                SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.gsdk_event_item_space))
            )
        }
        binding.layoutError.tvRetry.click {
            // Retry first has the view model check the connection state. The reload runs only for
            // Available, and every other state skips it.
            eventShareViewModel.validateState { state ->
                if (state is EventShareViewModel.StateWrapper.Available) {
                    eventShareViewModel.loadEvents()
                }
            }
        }
        // Both observers call render, which reads both values itself, so a change to either one
        // redraws the page from the pair.
        eventShareViewModel.eventListResult.observe(viewLifecycleOwner) { render() }
        eventShareViewModel.stateWrapper.observe(viewLifecycleOwner) { render() }
    }

    private fun render() {
        val result = eventShareViewModel.eventListResult.value
        // A disconnect takes priority over the result: while offline, the error layout shows even
        // if a result has already loaded.
        val isDisconnected =
            eventShareViewModel.stateWrapper.value is EventShareViewModel.StateWrapper.Disconnect
        binding.layoutPlaceholder.root.isVisible = result is Result.Loading && !isDisconnected
        binding.layoutError.root.isVisible = isDisconnected || result is Result.Failure
        // The empty layout is hidden first and shown again only in the Success branch, so a
        // Loading or Failure result never leaves it visible.
        binding.layoutEmpty.root.isVisible = false
        binding.rvEvent.isVisible = result is Result.Success && !isDisconnected
        // The offline check comes before Failure and Success, so a disconnect always shows the
        // offline text. Loading matches no branch and leaves only the placeholder visible. A null
        // result, before the first load, shows none of the four layouts.
        when {
            isDisconnected -> showError(
                getString(R.string.gsdk_error_state_title),
                getString(R.string.gsdk_error_offline)
            )
            result is Result.Failure -> {
                val failed = requireContext().parseFailedResult(result)
                showError(failed.title, failed.message)
            }
            result is Result.Success -> {
                // The month comes from this page's position. A position outside monthYears throws.
                val monthYear = pagerManagerViewModel.monthYears[position]
                val events = result.data.eventWrappers
                    .getEventsByMonthYear(monthYear.month, monthYear.year)
                // Each render of a Success stores the holidays in the shared view model as well as
                // in the adapter.
                eventShareViewModel.holidays = result.data.holidays
                eventAdapter.setHolidays(result.data.holidays)
                // Banners follow the month's events and appear even when the month has none. The
                // empty layout depends on the events alone, so it can show above the banners.
                eventAdapter.submitList(
                    events.map { SaleEventItem.Event(it) } + eventShareViewModel.banners()
                )
                binding.layoutEmpty.root.isVisible = events.isEmpty()
            }
        }
    }

    /**
     * A null title or message leaves that text view empty.
     */
    private fun showError(title: String?, message: String?) {
        binding.layoutError.tvTitle.text = title
        binding.layoutError.tvMessage.text = message
        binding.layoutError.tvRetry.text = getString(R.string.gsdk_error_retry)
    }

    companion object {
        private const val ARG_POSITION = "ARG_POSITION"

        /**
         * The position is kept in the arguments bundle, so it survives when the system recreates
         * the fragment.
         */
        fun newInstance(position: Int) = GiantsEventSelectionFragment().apply {
            arguments = bundleOf(ARG_POSITION to position)
        }
    }
}
