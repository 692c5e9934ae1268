/*
 * Shows a horizontally paged month calendar of events, one page per month, through a
 * CalendarAdapter fed by six binders: day cells, a month header, the event list under the grid,
 * and empty, loading and error overlays. The selected day and current month position live in the
 * activity-scoped EventPagerManagerViewModel, while events, banners, the load result and the
 * connection state come from the activity-scoped EventShareViewModel. Tapping a day that has an
 * event makes it the selected day and refreshes the old and new month pages, and the event-list
 * binder then puts that day's event ahead of the banners. Any change to the load result or
 * connection state rebinds every page, and tapping a listed item hands it to the parent
 * EventMainModeFragment for seat selection. Injection happens in onAttach, which must run before
 * either factory-backed view model is first read.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent

import android.content.Context
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.api.parseFailedResult
import jp.symetix.gsdk.core.model.entity.EventHolidayBannerWrapper
import jp.symetix.gsdk.core.model.entity.EventWrapper
import jp.symetix.gsdk.databinding.GsdkCalendarDayViewBinding
import jp.symetix.gsdk.databinding.GsdkCalendarEventViewBinding
import jp.symetix.gsdk.databinding.GsdkCalendarFragmentBinding
import jp.symetix.gsdk.databinding.GsdkCalendarMonthWeekHeaderBinding
import jp.symetix.gsdk.databinding.GsdkErrorStateViewBinding
import jp.symetix.gsdk.databinding.GsdkLoadingStateBinding
import jp.symetix.gsdk.databinding.GsdkViewEventEmptyBinding
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.di.Injectable
import jp.symetix.gsdk.ui.base.SpacingItemDecoration
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.EventSelectionAdapter
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.SaleEventItem
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.manager.EventPagerManagerViewModel
import jp.symetix.gsdk.ui.mainComponent.MemberGradeShareViewModel
import jp.symetix.gsdk.ui.widget.calendar.model.CalendarDay
import jp.symetix.gsdk.ui.widget.calendar.model.CalendarMonth
import jp.symetix.gsdk.ui.widget.calendar.model.DayBinder
import jp.symetix.gsdk.ui.widget.calendar.model.MonthBinder
import jp.symetix.gsdk.ui.widget.calendar.model.ViewConfig
import jp.symetix.gsdk.ui.widget.calendar.model.ViewContainer
import jp.symetix.gsdk.ui.widget.calendar.ui.CalendarAdapter
import jp.symetix.gsdk.ui.widget.viewEventStatusInfor.GiantsSaleStatus
import jp.symetix.gsdk.utils.click
import jp.symetix.seatselection.ui.base.BaseFragment

/**
 * Must be hosted as a child of EventMainModeFragment, because the event-list click casts
 * parentFragment to that type and throws ClassCastException otherwise.
 */
class EventCalendarFragment : BaseFragment(), Injectable {

    private lateinit var binding: GsdkCalendarFragmentBinding

    /**
     * Filled by AppInjector in onAttach, so eventShareViewModel and memberGradeShareViewModel must
     * not be touched before that callback.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the selected day and month position outlive this fragment's view
     * and are shared with other fragments of the same activity.
     */
    internal val eventPagerManagerViewModel by activityViewModels<EventPagerManagerViewModel> {
        EventPagerManagerViewModel.EventPagerManagerViewModelFactory(this)
    }

    internal val eventShareViewModel by activityViewModels<EventShareViewModel> {
        factory
    }

    private val memberGradeShareViewModel by activityViewModels<MemberGradeShareViewModel> {
        factory
    }

    /**
     * Day cells are recycled, so bind resets every visible field on days without an event rather
     * than leaving an earlier day's content in place.
     */
    private val dayBinder = object : DayBinder<DayViewContainer> {
        override fun create(view: View): DayViewContainer {
            // The previous selection is read before it is overwritten so both affected pages can
            // be refreshed. For example, choosing 3 April while 28 March was selected notifies the
            // April page with payload 3 April and the March page with payload 28 March. Two days
            // in the same month notify the same position twice.
            return DayViewContainer(view) { currentDay ->
                val dayCurrent = eventPagerManagerViewModel.currentDaySelected
                val monthPositionOld = eventPagerManagerViewModel.positionMonthContainDay(dayCurrent)
                val monthPositionNew = eventPagerManagerViewModel.positionMonthContainDay(currentDay)
                eventPagerManagerViewModel.currentDaySelected = currentDay
                calendarAdapter.notifyItemChanged(monthPositionNew, currentDay)
                calendarAdapter.notifyItemChanged(monthPositionOld, dayCurrent)
            }
        }

        override fun bind(container: DayViewContainer, calendarDay: CalendarDay) {
            container.binding.tvDateTitle.text = "${calendarDay.day}"
            val event = eventShareViewModel.getEventByDay(calendarDay)
            if (event == null) {
                container.setEventByDay(null)
                // Clears any pending or shown Glide image so a reused cell cannot display another
                // day's team image.
                Glide.with(container.binding.root.context).clear(container.binding.imgDayEvent)
                container.binding.tvEventTitle.text = ""
                container.binding.isEnable = false
                container.binding.viewDot.isVisible = false
                container.binding.tvDateTitle.isSelected = false
            } else {
                container.setEventByDay(event)
                // calendarDay is set only on this branch, together with a non-null event. The
                // click handler reads it only when eventByDay is non-null, so the lateinit field
                // is always initialized when it is read.
                container.setCalendarDay(calendarDay)
                container.binding.isEnable = true
                // The dot appears only when the mapped sale status is ON_SALE. A missing sales
                // block is passed to saleStatusOf as null.
                val status = GiantsSaleStatus.saleStatusOf(event.deepEvent.sales?.status)
                container.binding.viewDot.isVisible = status == GiantsSaleStatus.ON_SALE
                Glide.with(container.binding.root.context).load(event.teamInfo.urlImage)
                    .into(container.binding.imgDayEvent)
                container.binding.tvEventTitle.text = event.teamInfo.name
                // Highlights the date when it equals the stored selection. A null selection never
                // matches.
                container.binding.tvDateTitle.isSelected =
                    eventPagerManagerViewModel.currentDaySelected == calendarDay
            }
        }
    }

    private val monthHeaderBinder = object : MonthBinder<MonthViewContainer> {
        override fun create(view: View): MonthViewContainer {
            return MonthViewContainer(view)
        }

        // The header layout is static, so there is nothing to bind per month.
        override fun bind(container: MonthViewContainer, calendarMonth: CalendarMonth) {
        }
    }

    private val eventListBinder = object : MonthBinder<EventViewContainer> {
        override fun create(view: View): EventViewContainer {
            return EventViewContainer(
                view,
                memberGradeShareViewModel.memberConfig.memberGrade.code
            ) { event ->
                (parentFragment as EventMainModeFragment)
                    .navigateToSeatSelectionFragment(event)
            }
        }

        // Puts the selected day's event first, followed by all banners, only when the selected day
        // falls inside this page's month and has an event. For example, with 10 May selected, the
        // May page shows that event plus the banners, and the June page shows only the banners.
        override fun bind(container: EventViewContainer, calendarMonth: CalendarMonth) {
            val banners = eventShareViewModel.banners()
            val daySelect = eventPagerManagerViewModel.currentDaySelected
            val finalData = if (daySelect?.isInMonth(calendarMonth.monthYear) == true) {
                val event = eventShareViewModel.getEventByDay(calendarDay = daySelect)
                if (event != null) {
                    listOf(SaleEventItem.Event(event)) + banners
                } else {
                    banners
                }
            } else {
                banners
            }
            container.setEvents(finalData)
        }
    }

    private val emptyBinder = object : MonthBinder<EmptyViewContainer> {
        override fun create(view: View): EmptyViewContainer {
            return EmptyViewContainer(view)
        }

        override fun bind(container: EmptyViewContainer, calendarMonth: CalendarMonth) {
            // Only the page at the current month position can show the empty view, and only when
            // that month has no events. Every other page keeps it hidden.
            val monthPosition = eventPagerManagerViewModel.positionOfMonth(calendarMonth.monthYear)
            if (monthPosition == eventPagerManagerViewModel.currentMonthPosition) {
                val isEmptyEvent = !eventShareViewModel.anyEventInMonth(
                    calendarMonth.monthYear.month, calendarMonth.monthYear.year
                )
                container.binding.root.isVisible = isEmptyEvent
            } else {
                container.binding.root.isVisible = false
            }
        }
    }

    private val loadingBinder = object : MonthBinder<LoadingViewContainer> {
        override fun create(view: View): LoadingViewContainer {
            return LoadingViewContainer(view)
        }

        override fun bind(container: LoadingViewContainer, calendarMonth: CalendarMonth) {
            val monthPosition = eventPagerManagerViewModel.positionOfMonth(calendarMonth.monthYear)
            if (monthPosition == eventPagerManagerViewModel.currentMonthPosition) {
                // On the current page the loading view follows the load result: it is visible only
                // while the result is Result.Loading.
                val isLoading = eventShareViewModel.eventListResult.value is Result.Loading
                container.binding.root.isVisible = isLoading
            } else {
                // Pages other than the current one always keep the loading view visible.
                container.binding.root.isVisible = true
            }
        }
    }

    private val errorBinder = object : MonthBinder<ErrorViewContainer> {
        override fun create(view: View): ErrorViewContainer {
            // Retry checks the state first. Available reloads events. Disconnect rebinds only the
            // current month page so the offline view is drawn again. Other states are ignored.
            return ErrorViewContainer(view) {
                eventShareViewModel.validateState { state ->
                    when (state) {
                        is EventShareViewModel.StateWrapper.Available -> {
                            eventShareViewModel.loadEvents()
                        }
                        is EventShareViewModel.StateWrapper.Disconnect -> {
                            calendarAdapter.notifyItemChanged(eventPagerManagerViewModel.currentMonthPosition)
                        }
                        else -> {}
                    }
                }
            }
        }

        override fun bind(container: ErrorViewContainer, calendarMonth: CalendarMonth) {
            val stateWrapper = eventShareViewModel.stateWrapper.value
            // A disconnect takes precedence over a failed load, so the offline text replaces the
            // parsed error text while the connection is down.
            if (stateWrapper is EventShareViewModel.StateWrapper.Disconnect) {
                container.binding.root.isVisible = true
                container.showDisconnectView()
            } else {
                val eventListResult = eventShareViewModel.eventListResult.value
                if (eventListResult is Result.Failure) {
                    container.binding.root.isVisible = true
                    container.handlerFailedEventRequest(eventListResult)
                } else {
                    container.binding.root.isVisible = false
                }
            }
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Saves the page position so initViews can restore it when the view is recreated.
            eventPagerManagerViewModel.saveCurrentMonthPosition(position)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before onCreateView, so factory is ready before any view
        // model or binder reads it.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.gsdk_calendar_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observerUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is registered on each new view, so it is unregistered here to stop the old
        // pager from holding a reference to this fragment.
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    private fun initViews() {
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The lazy calendarAdapter lives as long as the fragment, so a recreated pager reuses
            // the same adapter instance.
            adapter = calendarAdapter
        }
        // Jumps to the saved month without animation. It is called before the callback is
        // registered, so this restore does not trigger onPageSelected.
        binding.viewPager.setCurrentItem(eventPagerManagerViewModel.currentMonthPosition, false)
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    private fun observerUI() {
        // Position requests from the view model move the pager directly, and onPageSelected then
        // stores the new position.
        eventPagerManagerViewModel.pageMonthPositionLiveData.observe(viewLifecycleOwner) { position ->
            binding.viewPager.setCurrentItem(position, false)
        }
        eventShareViewModel.eventListResult.observe(viewLifecycleOwner) {
            // Full rebinds are needed because the error and loading overlays on every page depend
            // on the load result.
            calendarAdapter.notifyDataSetChanged()
        }
        eventShareViewModel.stateWrapper.observe(viewLifecycleOwner) {
            calendarAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Holds one day cell and forwards taps only for days that have an event.
     */
    class DayViewContainer(view: View, dayClickCallBack: (CalendarDay) -> Unit) :
        ViewContainer(view) {
        private lateinit var calendarDay: CalendarDay
        private var eventByDay: EventWrapper? = null
        val binding = GsdkCalendarDayViewBinding.bind(view)

        fun setEventByDay(eventWrapper: EventWrapper?) {
            eventByDay = eventWrapper
        }

        fun setCalendarDay(calendarDay: CalendarDay) {
            this.calendarDay = calendarDay
        }

        init {
            // Taps on days without an event do nothing, so the selection can never move to an
            // empty day.
            binding.root.click {
                if (eventByDay != null) {
                    dayClickCallBack(calendarDay)
                }
            }
        }
    }

    class MonthViewContainer(view: View) : ViewContainer(view) {
        val binding = GsdkCalendarMonthWeekHeaderBinding.bind(view)
    }

    /**
     * Holds the list under the calendar grid and passes item taps to onItemClick.
     */
    internal class EventViewContainer(
        view: View,
        memberGradeCode: String,
        val onItemClick: (item: SaleEventItem) -> Unit
    ) : ViewContainer(view) {
        val binding = GsdkCalendarEventViewBinding.bind(view)
        private val eventAdapter: EventSelectionAdapter

        init {
            eventAdapter = EventSelectionAdapter(onItemClick).apply {
                // The member grade code is passed to the adapter as giantsID.
                giantsID = memberGradeCode
            }
            binding.rcEvent.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                adapter = eventAdapter
                layoutManager = LinearLayoutManager(
                    context
                )
                // Adds the item spacing dimension between rows, with 0 as the second spacing
                // argument.
                addItemDecoration(
                    SpacingItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.gsdk_event_item_space),
                        0,
                    )
                )
            }
        }

        fun setEvents(saleEventItems: List<SaleEventItem>) {
            // submitList hands the new list to the adapter in place of the previous one, so each
            // bind fully replaces the items shown.
            eventAdapter.submitList(saleEventItems)
        }
    }

    class EmptyViewContainer(view: View) : ViewContainer(view) {
        val binding = GsdkViewEventEmptyBinding.bind(view)

        init {
            // Starts hidden so a freshly created page shows no empty state until emptyBinder
            // decides.
            binding.root.isVisible = false
        }
    }

    class LoadingViewContainer(view: View) : ViewContainer(view) {
        val binding = GsdkLoadingStateBinding.bind(view)
    }

    class ErrorViewContainer(
        view: View,
        retryClicked: () -> Unit
    ) : ViewContainer(view) {
        val binding = GsdkErrorStateViewBinding.bind(view)

        init {
            binding.tvRetry.click { retryClicked() }
        }

        fun handlerFailedEventRequest(errorResponse: Result.Failure<EventHolidayBannerWrapper>) {
            // parseFailedResult turns the failure into a title and message, and the button always
            // reads the retry label.
            val failed = binding.root.context.parseFailedResult(errorResponse)
            showErrorView(
                failed.title, failed.message,
                binding.root.context.getString(R.string.gsdk_error_retry)
            )
        }

        private fun showErrorView(
            title: String, message: String, buttonText: String
        ) {
            binding.tvTitle.text = title
            binding.tvMessage.text = message
            binding.tvRetry.text = buttonText
        }

        /**
         * Uses fixed offline strings instead of parsing a response, because a disconnect produces
         * no failure result.
         */
        fun showDisconnectView() {
            showErrorView(
                binding.root.context.getString(R.string.gsdk_error_state_title),
                binding.root.context.getString(R.string.gsdk_error_offline),
                binding.root.context.getString(R.string.gsdk_error_retry)
            )
        }
    }

    /**
     * Created lazily, on first use in initViews, so injection has run and resources are available.
     * The day binder's click lambda refers to it only after creation.
     */
    private val calendarAdapter: CalendarAdapter by lazy {
        CalendarAdapter(
            eventPagerManagerViewModel.monthConfig,
            viewConfig = ViewConfig(
                monthHeaderRes = R.layout.gsdk_calendar_month_week_header,
                dayViewRes = R.layout.gsdk_calendar_day_view,
                eventListViewRes = R.layout.gsdk_calendar_event_view,
                emptyViewRes = R.layout.gsdk_view_event_empty,
                errorViewRes = R.layout.gsdk_error_state_view,
                loadingViewRes = R.layout.gsdk_loading_state,
                dayViewSize = Size(
                    resources.getDimensionPixelSize(R.dimen.gsdk_calendar_day_width),
                    resources.getDimensionPixelSize(R.dimen.gsdk_calendar_day_height)
                )
            ),
            dayBinder,
            monthHeaderBinder = monthHeaderBinder,
            eventBinder = eventListBinder,
            emptyBinder = emptyBinder,
            errorBinder = errorBinder,
            loadingBinder = loadingBinder
        )
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is attached; all state comes from the activity-scoped
         * view models.
         */
        fun newInstance() = EventCalendarFragment()
    }
}
