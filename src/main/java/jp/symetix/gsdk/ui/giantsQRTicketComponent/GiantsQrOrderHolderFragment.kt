/*
 * Shows a user's QR ticket orders as one pager page per month, with a horizontal month strip above
 * it. The view model's year check decides whether the filter and month cards appear, the "no
 * tickets" layout appears, or an error state appears. The month position is shared both ways: page
 * swipes and strip taps save it into the view model, and pageMonthPositionLiveData moves both the
 * strip and the pager. Search results come back as a fragment result, and the today toggle and
 * clear button replace the query params. purchaseStatus records which error state is on screen, so
 * the single empty-state button knows whether to open the store, retry, or start login with
 * request code 3958.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import java.util.Calendar

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse
import jp.symetix.gsdk.core.model.response.ItemsResponse
import jp.symetix.gsdk.core.model.response.PaginationResponse
import jp.symetix.gsdk.core.repository.GsdkRepository
import jp.symetix.gsdk.databinding.GsdkFragmentQrOrderHolderBinding
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.OCMainFragment
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.MonthScrollAdapter
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.MonthYearItem
import jp.symetix.gsdk.ui.widget.calendar.model.toMonthYear
import jp.symetix.gsdk.utils.SPUtils
import jp.symetix.gsdk.utils.click
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryStatus
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.seatselection.ui.base.BaseFragment

class GiantsQrOrderHolderFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. The fragment-result listener registered in onCreate also uses it,
     * which works because FragmentManager only delivers results once this fragment is at least
     * STARTED.
     */
    private lateinit var binding: GsdkFragmentQrOrderHolderBinding
    /**
     * Created in onCreate rather than with the view. Its tap callback writes the tapped month
     * index into the view model, which then drives the pager through pageMonthPositionLiveData.
     */
    private lateinit var monthScrollAdapter: MonthScrollAdapter


    val viewModel: GiantsQrOrderHolderViewModel by viewModels()
    /**
     * Public flag, set to true when the user switches the today filter on.
     */
    var isTodayButtonClicked = false
    private lateinit var giantsQrOrderSlideAdapter: GiantsQrOrderSlideAdapter
    /**
     * Read from the SDK's app component when the fragment is constructed, so it is usable before
     * onAttach runs.
     */
    private val accountRepository = jp.symetix.sdk.di.AppInjector.appComponent.accountRepository

    /**
     * Filled by the gsdk component's inject call in onAttach.
     */
    @Inject
    lateinit var spUtils: SPUtils
    /**
     * Lives on the fragment rather than the view, so initView can re-apply the today chip after
     * the view is recreated.
     */
    var isTodayFilter = false
    /**
     * Cached in onCreate. onResume and checkLoginStatusAndLoadQrOrder only ever move it from false
     * to true.
     */
    private var isLoggedIn: Boolean = false
    /**
     * Set in onCreate, before any view exists; initView turns it into the no-network state.
     */
    private var isDisconnected = false
    private var errorCode: BaseDataSource.ApiErrorCode? = null
    /**
     * Defaults to PURCHASE_LOGIN, so the empty-state button falls into its login branch until
     * another state is shown.
     */
    private var purchaseStatus = PurchaseHistoryStatus.PURCHASE_LOGIN


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so spUtils is ready before onCreate and any later callback.
        jp.symetix.gsdk.di.AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        monthScrollAdapter = MonthScrollAdapter { monthPosition -> viewModel.saveCurrentMonthPosition(monthPosition) }

        parentFragmentManager.setFragmentResultListener(
            "QUERY_PARAMS_RESULT",
            this
        ) { _, b ->
            val queryParams =
                b.getParcelable<Parcelable>("QUERY_PARAMS") as GsdkRepository.QrOrderQueryParams
            // A non-zero condition count turns the search chip on and shows the count as a badge;
            // the two filters are exclusive, so today is switched off. A zero count switches both
            // off.
            if (queryParams.numberCondition() != 0) {
                binding.tvBadgeNumber.text = queryParams.numberCondition().toString()
                onFilterSearchSelection(true)
                onFilterTodaySelection(false)
            } else {
                onFilterSearchSelection(false)
                onFilterTodaySelection(false)
            }
            // With a start date, the pager jumps to that date's month. Without one, new
            // non-default params ask the view model to look for data in later months, passing a
            // copy of the params and the current page index.
            val date = queryParams.startDate
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                val monthPosition = viewModel.positionOfMonth(calendar.toMonthYear())
                viewModel.saveCurrentMonthPosition(monthPosition)
            } else if (queryParams != viewModel.queryParamsState.value && queryParams != GsdkRepository.QrOrderQueryParams.default()) {
                viewModel.checkFutureMonthsTrigger.value =
                    Pair(queryParams.copy(), binding.vpQrCode.currentItem)
            }
            // Params are applied after the month position is saved.
            viewModel.updateQueryParams(queryParams)
        }

        isLoggedIn = accountRepository.isUserLoggedIn()

        // Offline only sets a flag here, because the message needs the view. Online and logged in
        // starts the year check. A logged-out user triggers no load, and initView shows the login
        // state instead.
        if (!AppUtils.isConnectedToInternet(requireContext())) {
            isDisconnected = true
        } else {
            if (isLoggedIn) {
                viewModel.checkQrTicketYearTrigger.toggle()
            }

        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.gsdk_fragment_qr_order_holder,
            container,
            false
        )

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: it creates giantsQrOrderSlideAdapter, which loadCalendarFilter
        // uses when an observer below fires.
        initView()
        observeUI()
    }

    private fun onSelectTabPosition(position: Int) {
        // The guard skips a repeat selection and scroll when the same position comes back through
        // the view model.
        if (monthScrollAdapter.currentPositionSelected != position) {
            monthScrollAdapter.setSelectPosition(position)
            binding.rvMonthScroll.snapScrollByPosition(position, 1000)
        }
    }

    private fun observeUI() {
        // Single path that moves both the month strip and the pager to the saved month.
        viewModel.pageMonthPositionLiveData.observe(viewLifecycleOwner) { position ->
            onSelectTabPosition(position)
            binding.vpQrCode.setCurrentItem(position, true)

        }
        viewModel.haveYearQrTicketObservable.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showLoading()
                }

                is Result.Success -> {
                    hideLoading()
                    // True shows the filter and month cards, disables pull-to-refresh and builds
                    // the month pages. False shows the "no tickets" layout and enables
                    // pull-to-refresh, so pulling re-runs the year check.
                    val isExitsQrTicket = it.data
                    binding.layoutEmptyState.lnEmptyState.isVisible = false
                    if (isExitsQrTicket) {
                        binding.cardFilter.isVisible = true
                        binding.cardMonth.isVisible = true
                        binding.layoutQrTicketEmpty.lnEmptyState.isVisible = false
                        binding.refreshLayout.isEnabled = false
                        loadCalendarFilter()
                    } else {
                        binding.cardFilter.isVisible = false
                        binding.cardMonth.isVisible = false
                        binding.layoutQrTicketEmpty.lnEmptyState.isVisible = true
                        binding.refreshLayout.isEnabled = true
                    }
                }

                is Result.Failure -> {
                    binding.refreshLayout.isEnabled = false
                    hideLoading()
                    handlerApiError(it)
                }

                else -> {}

            }
        }
        // Receives the query params plus the season-seat and general results. 13 is a sentinel,
        // larger than any Date.month value (0 to 11), meaning no month was found. Each kept result
        // must be a Result.Success, or the cast throws.
        viewModel.futureMonthHasData.observe(viewLifecycleOwner) { value ->
            val parameters = value.first
            val seasonData = value.second
            val generalData = value.third
            var futureMonth = 13
            val list = mutableListOf(seasonData, generalData)
            // A SEASON_SEAT filter keeps only the season result, GENERAL keeps only the general
            // one, and any other type keeps both.
            if (parameters.type == GiantsQrOrderResponse.EventType.SEASON_SEAT) {
                list.remove(generalData)
            } else if (parameters.type == GiantsQrOrderResponse.EventType.GENERAL) {
                list.remove(seasonData)
            }
            list.forEach { mData ->
                val successData = mData as Result.Success<*>
                // Only the first item of each list is checked. For example, a season item starting
                // in Date.month 5 and a general item in month 3 give futureMonth 3.
                if ((successData.data as PaginationResponse<ItemsResponse<GiantsQrOrderResponse>>).data?.items?.isNotEmpty() == true) {
                    val qrOrder = (successData.data as PaginationResponse<ItemsResponse<GiantsQrOrderResponse>>).data?.items?.get(0)
                    qrOrder?.event?.startTime?.let {
                        val month = DateUtils.stringToDate(
                            it,
                            DateUtils.FormatType.TYPE_SERVER
                        ).month

                        if (month < futureMonth) {
                            futureMonth = month
                        }
                    }

                }
            }
            // The month index is used directly as the page position, and the pager only moves
            // forward. In the example, page 1 moves to page 3, but page 4 stays where it is.
            if (futureMonth != 13) {
                if (binding.vpQrCode.currentItem < futureMonth) {
                    viewModel.saveCurrentMonthPosition(futureMonth)
                }
            }
        }
    }

    /**
     * Hides the content and shows the shared empty-state panel. errorId US-0902 shows the
     * force-update state with the server message when that message is not blank.
     */
    private fun handlerApiError(it: Result.Failure<Boolean>) {
        binding.cardFilter.isVisible = false
        binding.cardMonth.isVisible = false
        binding.layoutQrTicketEmpty.lnEmptyState.isVisible = false
        binding.layoutEmptyState.lnEmptyState.isVisible = true
        errorCode = it.code.toApiErrorCode()
        var message = it.message

        if (it.errorId == "US-0902") {
            if (message.isNotBlank())
                showForceUpdateState(message)
        } else {
            // Timeout and IO errors replace the server message with localized text. Unauthorized
            // access shows the login state and blanks the message, so the retry state below is
            // skipped. Any other code keeps the server message.
            when (it.code.toApiErrorCode()) {
                BaseDataSource.ApiErrorCode.TIMEOUT -> {
                    message = getString(jp.symetix.sdk.R.string.edsdk_error_timeout)
                }

                BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                    message = getString(jp.symetix.sdk.R.string.edsdk_error_can_not_connect_to_server)
                }

                BaseDataSource.ApiErrorCode.UNAUTHORIZED_ACCESS -> {
                    showLoginErrorState()
                    message = ""
                }
                else -> {}
            }

            // Any message still non-blank becomes a retry state, so the button re-checks the
            // network and reloads.
            if (message.isNotBlank()) {
                val title = getString(jp.symetix.sdk.R.string.edsdk_error_state_title)
                val titleButton = getString(jp.symetix.sdk.R.string.edsdk_error_retry)
                showErrorMessage(message, title, titleButton)
                purchaseStatus = PurchaseHistoryStatus.PURCHASE_ERROR_RETRY
            }

        }
    }

    private fun initView() {
        if (isDisconnected) {
            showNoNetworkMessage()
        }
        binding.rvMonthScroll.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = monthScrollAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
        giantsQrOrderSlideAdapter = GiantsQrOrderSlideAdapter(this@GiantsQrOrderHolderFragment)
        binding.vpQrCode.apply {
            // Keeps one month page built on each side of the visible one.
            offscreenPageLimit = 1
            // Registered here and unregistered in onDestroyView, because the callback object
            // outlives the view.
            registerOnPageChangeCallback(onQRPageChangeCallback)
            adapter = giantsQrOrderSlideAdapter
        }

        binding.btnSearch.click { openQRTicketSearch() }
        // Restores the today chip after view recreation.
        if (isTodayFilter) {
            onFilterTodaySelection(true)
            onFilterSearchSelection(false)
        }
        // Turning today on loads the current-day query and jumps to the current month. Turning it
        // off restores the default query. Either way the search chip is cleared, since the two
        // filters are exclusive.
        binding.llToday.click {
            isTodayFilter = !isTodayFilter
            onFilterTodaySelection(isTodayFilter)
            onFilterSearchSelection(false)
            if (isTodayFilter) {
                isTodayButtonClicked = true
                viewModel.updateQueryParams(GsdkRepository.QrOrderQueryParams.defaultCurrentDayQuery())
                viewModel.saveCurrentMonthPosition(viewModel.positionOfMonth(Calendar.getInstance().toMonthYear()))
            } else {
                viewModel.updateQueryParams(GsdkRepository.QrOrderQueryParams.default())
            }

        }

        // Only clears the search chip and resets the params; the today chip is left as it is.
        binding.imgClearSearch.click {
            onFilterSearchSelection(false)
            viewModel.updateQueryParams(GsdkRepository.QrOrderQueryParams.default())
        }

        // Switches the parent's pager to its page 1. The cast requires the parent to be an
        // OCMainFragment and throws otherwise.
        binding.layoutQrTicketEmpty.btnSubmit.click {
            (parentFragment as OCMainFragment).binding.viewPager.currentItem = 1
        }
        binding.layoutEmptyState.btnSubmit.click {
            when (purchaseStatus) {
                PurchaseHistoryStatus.PURCHASE_FORCE_UPDATE -> {
                    AppUtils.openAppOnStore(requireContext())
                }

                PurchaseHistoryStatus.PURCHASE_ERROR_RETRY -> {
                    // True here means offline, because the connectivity result is negated.
                    val networkStatus: Boolean = !AppUtils.isConnectedToInternet(requireContext())
                    isDisconnected = if (networkStatus) {
                        showNoNetworkMessage()
                        true
                    } else {
                        showLoading()
                        checkLoginStatusAndLoadQrOrder()
                        false
                    }
                }

                else -> {
                    // Reached for PURCHASE_LOGIN. The result comes back to onActivityResult under
                    // the same request code.
                    SdkManager.loginForResultFromFragment(this, 3958)
                }
            }
        }
        // Pull-to-refresh re-runs the year check, and hideLoading stops the spinner when a result
        // arrives.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.checkQrTicketYearTrigger.toggle()
        }

        binding.pbLoading.setBackgroundResource(R.color.gsdk_background_color)
        // When the user is both offline and logged out, this runs after the no-network message and
        // replaces it, and purchaseStatus ends as PURCHASE_LOGIN.
        if (!isLoggedIn) {
            hideLoading()
            showLoginErrorState()
        }
    }

    private fun loadCalendarFilter() {

        // Marks only the entry at the saved month position as selected.
        val listMonthYear: List<MonthYearItem> =
            viewModel.monthYears.mapIndexed { index, monthYear ->
                if (index == viewModel.currentMonthPosition) MonthYearItem(
                    monthYear,
                    true
                ) else MonthYearItem(monthYear, false)
            }
        monthScrollAdapter.submitList(
            listMonthYear
        )

        // Load QR Order with filter in queryParamsState

        giantsQrOrderSlideAdapter.submitPageQuery(viewModel.queryParamsByMonth)
        onSelectTabPosition(viewModel.currentMonthPosition)
        binding.vpQrCode.setCurrentItem(viewModel.currentMonthPosition, true)

    }

    private fun onFilterTodaySelection(isSelected: Boolean) {
        // Also writes isTodayFilter, so the result listener and the clear button keep the flag and
        // the chip in step.
        isTodayFilter = isSelected
        binding.llToday.isSelected = isSelected
        binding.imgToday.isSelected = isSelected
        binding.tvToday.isSelected = isSelected
    }

    private fun onFilterSearchSelection(isSelected: Boolean) {
        // While search is active, the clear icon and badge replace the search icon.
        binding.imgClearSearch.isVisible = isSelected
        binding.tvBadgeNumber.isVisible = isSelected
        binding.imgSearch.isVisible = !isSelected
        binding.tvSearch.isSelected = isSelected
        binding.llSearch.isSelected = isSelected
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.vpQrCode.unregisterOnPageChangeCallback(onQRPageChangeCallback)
    }

    private val onQRPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Swipes are written back to the view model, the same way strip taps are.
            viewModel.saveCurrentMonthPosition(position)
        }
    }

    fun openQRTicketDetail(orderId: String) {
        GiantsQrTicketDetailDialogFragment.newInstance(orderId, null, false)
            .show(parentFragmentManager, "GiantsQrTicketDetailDialogFragment")
    }

    // Position of the order whose ticket is being shared, -1 when none
    var sharingOrderItemPos = -1
    /**
     * orderPos is stored for updateSharedStatusOfTicket. The dialog is not shown while the search
     * dialog, found by its tag, is open.
     */
    fun openQrTicketDetailWithOnlyOneTicket(
        orderId: String,
        ticketId: String,
        isSeasonSeat: Boolean,
        orderPos: Int
    ) {
        sharingOrderItemPos = orderPos
        val fragment = GiantsQrTicketDetailDialogFragment.newInstance(
            orderId,
            ticketId,
            isSeasonSeat
        )
        if (parentFragmentManager.findFragmentByTag("GiantsQrTicketDetailDialogSearchFragment") == null)
            fragment.show(parentFragmentManager, "GiantsQrTicketDetailDialogFragment")
    }

    fun openQRTicketSearch() {
        // The search dialog is pre-filled with the current query params.
        GiantsQrTicketDetailSearchFragment.newInstance(viewModel.queryParamsState.value)
            .show(parentFragmentManager, "GiantsQrTicketDetailDialogSearchFragment")
    }

    private fun closeQRTicketDetailScreen() {
        // Only closes the detail dialog while it is showing and is not already being removed.
        if (isQrTicketDetailShowing()) {
            (parentFragmentManager.findFragmentByTag(
                "GiantsQrTicketDetailDialogFragment"
            ) as? GiantsQrTicketDetailDialogFragment)?.closeQRTicketDetailScreen()
        }
    }

    fun refreshData() {

        // Closes the detail dialog, then reloads only the first GiantsQrOrderFragment found among
        // this fragment's children.
        closeQRTicketDetailScreen()
        val fragmentQrOrder =
            childFragmentManager.fragments.firstOrNull { it is GiantsQrOrderFragment }
        if (fragmentQrOrder != null) {
            (fragmentQrOrder as GiantsQrOrderFragment).checkLoginStatusAndLoadQrOrder()
        }
    }

    private fun isQrTicketDetailShowing() =
        (parentFragmentManager.findFragmentByTag("GiantsQrTicketDetailDialogFragment") as? DialogFragment)?.dialog?.isShowing == true && parentFragmentManager.findFragmentByTag(
            "GiantsQrTicketDetailDialogFragment"
        )?.isRemoving != true


    private fun showLoading() {
        // The progress bar stays hidden while the pull-to-refresh spinner is running, so only one
        // indicator shows. All content panels are hidden until a result arrives.
        binding.pbLoading.isVisible = !binding.refreshLayout.isRefreshing
        binding.cardFilter.isVisible = false
        binding.cardMonth.isVisible = false
        binding.layoutQrTicketEmpty.lnEmptyState.isVisible = false
        binding.layoutEmptyState.lnEmptyState.isVisible = false
    }

    private fun hideLoading() {
        binding.refreshLayout.isRefreshing = false
        binding.pbLoading.isVisible = false
    }

    private fun showLoginErrorState() {
        // The button reads as refresh, but PURCHASE_LOGIN makes it start login.
        val message = getString(jp.symetix.sdk.R.string.edsdk_purchase_detail_content_empty_state)
        val title = getString(jp.symetix.sdk.R.string.edsdk_purchase_detail_history_empty_state)
        val titleButton = getString(jp.symetix.sdk.R.string.edsdk_tv_refresh_data)
        showErrorMessage(message, title, titleButton)
        purchaseStatus = PurchaseHistoryStatus.PURCHASE_LOGIN
    }

    private fun showNoNetworkMessage() {
        val message = getString(jp.symetix.sdk.R.string.edsdk_error_offline)
        val title = getString(jp.symetix.sdk.R.string.edsdk_error_state_title)
        val titleButton = getString(jp.symetix.sdk.R.string.edsdk_error_retry)
        showErrorMessage(message, title, titleButton)
        purchaseStatus = PurchaseHistoryStatus.PURCHASE_ERROR_RETRY
    }

    private fun showForceUpdateState(message: String) {
        val title = getString(jp.symetix.sdk.R.string.edsdk_force_update_title)
        val titleButton = getString(jp.symetix.sdk.R.string.edsdk_force_update_button)
        showErrorMessage(message, title, titleButton)
        purchaseStatus = PurchaseHistoryStatus.PURCHASE_FORCE_UPDATE
    }

    /**
     * The one panel shared by the login, offline, force-update and API-error states; the caller
     * sets purchaseStatus afterwards.
     */
    private fun showErrorMessage(
        message: String,
        title: String,
        titleButton: String
    ) {
        binding.pbLoading.isVisible = false
        binding.layoutQrTicketEmpty.lnEmptyState.isVisible = false
        binding.layoutEmptyState.lnEmptyState.isVisible = true
        binding.cardFilter.isVisible = false
        binding.cardMonth.isVisible = false
        binding.layoutEmptyState.run {
            tvContent.text = message
            tvTitle.text = title
            btnSubmit.text = titleButton
            lnEmptyState.isVisible = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            3958 -> {
                // Only a successful login reloads; a cancelled login leaves the current state on
                // screen.
                if (resultCode == Activity.RESULT_OK) {
                    checkLoginStatusAndLoadQrOrder()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Catches a login that happened elsewhere while this fragment was not resumed.
        if (!isLoggedIn && accountRepository.isUserLoggedIn()) {
            isLoggedIn = true
            checkLoginStatusAndLoadQrOrder()
        }
    }

    private fun checkLoginStatusAndLoadQrOrder() {
        // The load is triggered whether or not the user is logged in.
        if (!isLoggedIn && accountRepository.isUserLoggedIn()) {
            isLoggedIn = true
        }
        startLoadQrOrder()
    }

    private fun startLoadQrOrder() {
        // Every load path ends in this trigger, which the view model's year check follows.
        viewModel.checkQrTicketYearTrigger.toggle()
    }

    fun updateSharedStatusOfTicket() {
        if (sharingOrderItemPos != -1) {
            // The page is found by its tag, "f" followed by the current item index.
            // FragmentStateAdapter gives a page that tag when its item id equals its position.
            val fragment = childFragmentManager.findFragmentByTag("f${binding.vpQrCode.currentItem}")
            (fragment as? GiantsQrOrderFragment)?.updateSharedStatus(sharingOrderItemPos)
        }
        // Reset after every call, so each share is applied at most once.
        sharingOrderItemPos = -1
    }


    companion object {

        fun newInstance() = GiantsQrOrderHolderFragment()
    }
}
