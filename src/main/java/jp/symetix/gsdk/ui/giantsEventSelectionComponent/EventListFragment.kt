/*
 * Shows events in a ViewPager2 with one page per month, and keeps the selected page in an
 * activity-scoped EventPagerManagerViewModel. When the view is created, the pager gets an adapter
 * built from the view model's monthYears and jumps to the stored position. Only after that does it
 * report page changes back to the view model. The view model can also move the pager by posting to
 * pageMonthPositionLiveData, and selections from the pages are passed up to the parent fragment.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import jp.symetix.gsdk.R
import jp.symetix.gsdk.databinding.GsdkFragmentPagerEventSelectionBinding
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.di.Injectable
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.EventListPagerAdapter
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.SaleEventItem
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.manager.EventPagerManagerViewModel
import jp.symetix.seatselection.ui.base.BaseFragment

class EventListFragment : BaseFragment(), Injectable {
    /**
     * Scoped to the activity, so the stored month position outlives this fragment's view and is
     * shared with other fragments of the same activity.
     */
    private val pagerManagerViewModel: EventPagerManagerViewModel by activityViewModels {
        EventPagerManagerViewModel.EventPagerManagerViewModelFactory(this)
    }
    private lateinit var binding: GsdkFragmentPagerEventSelectionBinding
    private lateinit var eventListPagerAdapter: EventListPagerAdapter

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pagerManagerViewModel.saveCurrentMonthPosition(position)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.gsdk_fragment_pager_event_selection, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observerUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback object lives as long as the fragment, but the pager is rebuilt with each
        // view, so the callback is detached here before the view goes away.
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    private fun initViews() {
        eventListPagerAdapter = EventListPagerAdapter(pagerManagerViewModel.monthYears, this)
        binding.viewPager.adapter = EventListPagerAdapter(pagerManagerViewModel.monthYears, this)

        // Restores the saved page without animation. The callback is registered only afterwards,
        // so this restore does not call saveCurrentMonthPosition.
        binding.viewPager.setCurrentItem(pagerManagerViewModel.currentMonthPosition, false)
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    private fun observerUi() {
        // Scrolls smoothly whenever the view model posts a position. If the page changes, the
        // registered callback then saves that position as well.
        pagerManagerViewModel.pageMonthPositionLiveData.observe(viewLifecycleOwner) {
            binding.viewPager.setCurrentItem(it)
        }
    }

    /**
     * Called from the pages. The cast throws if this fragment is not a child of
     * EventMainModeFragment.
     */
    internal fun navigateToSeatSelectionFragment(saleEventItem: SaleEventItem) {
        (parentFragment as EventMainModeFragment).navigateToSeatSelectionFragment(saleEventItem)
    }

}
