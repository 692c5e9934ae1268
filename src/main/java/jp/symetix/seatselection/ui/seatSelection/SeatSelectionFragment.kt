/*
 * Runs a seat-selection screen. The user picks a sale, browses that sale's seat types in a list
 * and on an SVG venue map, picks single seats, and then hands the chosen seats to a
 * TicketSelectionFragment placed in the fl_ticket_selection bottom sheet. onCreate copies the
 * arguments into SeatSelectionViewModel and fires the sale-model request. subscribeUI reacts to
 * the sale-model, seat-type and sale-event results, and a chosen sale reloads seat types through
 * loadST10BySaleId. Four bottom sheets (sale list, ticket list, selected seats, ticket selection)
 * coordinate through their callbacks, which toggle map floats, colours, zoom and window
 * touchability. The selected seats live in seatItemSelectedAdapter, which purchase building and
 * map colouring both read.
 */
package jp.symetix.seatselection.ui.seatSelection

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.marginTop
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.ViewPagerBottomSheetBehavior
import com.google.android.material.bottomsheet.ViewTicketBottomSheetBehavior
import io.supercharge.shimmerlayout.ShimmerLayout
import java.io.IOException
import java.io.OutputStreamWriter
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.PurchaseErrorNavigation
import jp.symetix.edsdk.common.core.model.PurchaseErrorScreen
import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.seatselection.R
import jp.symetix.seatselection.core.api.parseFailedResult
import jp.symetix.seatselection.core.model.entity.MemberConfig
import jp.symetix.seatselection.core.model.entity.SSSaleModelAndMethod
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSeat
import jp.symetix.seatselection.core.model.entity.getThemeByMemberGrade
import jp.symetix.seatselection.core.model.entity.isWebSelection
import jp.symetix.seatselection.core.model.response.toSaleSelectItem
import jp.symetix.seatselection.databinding.SssdkSeatSelectionFragmentBinding
import jp.symetix.seatselection.di.AppInjector
import jp.symetix.seatselection.di.Injectable
import jp.symetix.seatselection.manager.SSSDKManager
import jp.symetix.seatselection.ui.base.BaseFragment
import jp.symetix.seatselection.ui.base.SpacingItemDecoration
import jp.symetix.seatselection.ui.seatSelection.adapter.AreaItem
import jp.symetix.seatselection.ui.seatSelection.adapter.AreaTagRecyclerAdapter
import jp.symetix.seatselection.ui.seatSelection.adapter.SaleSelectAdapter
import jp.symetix.seatselection.ui.seatSelection.adapter.SaleSelectItemDecoration
import jp.symetix.seatselection.ui.seatSelection.adapter.SeatItemSelectedAdapter
import jp.symetix.seatselection.ui.seatSelection.adapter.SeatTypeAdapter
import jp.symetix.seatselection.ui.seatSelection.adapter.SeatTypeItem
import jp.symetix.seatselection.ui.seatSelection.adapter.SeatTypeItemDecoration
import jp.symetix.seatselection.ui.svgview.getColorHexOfBlocksBasedOnSale
import jp.symetix.seatselection.ui.svgview.getColorHexString
import jp.symetix.seatselection.ui.ticketSelectionComponent.ConsentFragment
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionFragment
import jp.symetix.seatselection.ui.webviewsvg.CoordinateHelper
import jp.symetix.seatselection.ui.webviewsvg.HighLightLayer
import jp.symetix.seatselection.ui.webviewsvg.SvgWebView
import jp.symetix.seatselection.ui.widget.ErrorStateView
import jp.symetix.seatselection.ui.widget.LockableBottomSheetBehavior
import jp.symetix.seatselection.ui.widget.SeatTypeListStartSnapHelper
import jp.symetix.seatselection.utils.AppUtils
import jp.symetix.seatselection.utils.click
import jp.symetix.seatselection.utils.margin
import jp.symetix.seatselection.utils.marginTopIncludeStatusBar
import jp.symetix.seatselection.utils.replaceFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the SeatTypeBottomSheetListener for seat-type highlight and click events and as the sale
 * list's OnSaleSelectListener. Injectable marks it for the manual inject call in onAttach.
 */
class SeatSelectionFragment : BaseFragment(),
    SeatTypeBottomSheetListener, SaleSelectAdapter.OnSaleSelectListener, Injectable {

    /**
     * Holds the argument keys shared by newInstance and the readers in onCreate, loadST10BySaleId
     * and the result observers, plus the request code for the web selection activity.
     */
    companion object {
        /**
         * onActivityResult matches on this code to know the web seat-selection activity has
         * returned.
         */
        private const val WEB_SEAT_SELECT_REQUEST_CODE = 1
        private const val EXTRA_SEAT_TYPE_REQUEST =
            "SeatSelectionFragment.ExtraSeatTypeRequest"
        private const val MEMBER_CONFIG_ARG = "SeatSelectionFragment.MEMBER_CONFIG_ARG"
        private const val EXTRA_SEAT_SELECTION_FRAGMENT_MARGIN_TOP =
            "SeatSelectionFragment.SeatSelectionMarginTop"
        private const val EXTRA_ONLY_GET_LOCAL_DATA = "SeatSelectionFragment.GetLocalData"

        /**
         * Packs every argument into a Bundle. onCreate asserts that seatTypeRequest and
         * memberConfig are non-null, so fragments built here always satisfy it. The margin
         * defaults to 0 and onlyGetLocalData to false; the flag is read again for every seat-type
         * request and for the sale auto-selection in subscribeUI.
         */
        fun newInstance(
            seatTypeRequest: SeatTypeRequest,
            memberConfig: MemberConfig,
            seatSelectionMarginTop: Int = 0,
            onlyGetLocalData: Boolean = false
        ): SeatSelectionFragment {
            val seatSelectionFragment = SeatSelectionFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_SEAT_TYPE_REQUEST, seatTypeRequest)
            bundle.putParcelable(MEMBER_CONFIG_ARG, memberConfig)
            bundle.putInt(
                EXTRA_SEAT_SELECTION_FRAGMENT_MARGIN_TOP,
                seatSelectionMarginTop
            )
            bundle.putBoolean(EXTRA_ONLY_GET_LOCAL_DATA, onlyGetLocalData)
            seatSelectionFragment.arguments = bundle
            return seatSelectionFragment
        }

    }

    /**
     * Filled by AppInjector in onAttach. The viewModels delegate below is lazy, so the factory
     * must be injected before seatSelectionViewModel is first touched in onCreate.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Shared state for the whole screen: member config, seat type request, the selected sale and
     * seat type, error type and the request triggers all live here, and the observers in
     * subscribeUI read them back.
     */
    val seatSelectionViewModel: SeatSelectionViewModel by viewModels { factory }

    lateinit var binding: SssdkSeatSelectionFragmentBinding
    /**
     * Controls the sheet holding fl_ticket_selection. Its callback closes the ticket selection
     * when the sheet is hidden.
     */
    lateinit var oc25BottomSheetBehavior: ViewPagerBottomSheetBehavior<View>
    /**
     * The argument margin plus the SDK header height, set in onCreate. It offsets the root view,
     * the initial expanded map height and the ticket selection sheet's top margin.
     */
    var seatSelectionFragmentMarginTop: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run here, before onCreate, because onCreate reads the view model whose
        // factory is injected.
        AppInjector.appComponent.inject(this@SeatSelectionFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // newInstance always stores both parcelables, so these assertions hold for fragments
        // created through it.
        val memberConfig = requireArguments().getParcelable<MemberConfig>(MEMBER_CONFIG_ARG)!!
        val seatTypeRequest =
            requireArguments().getParcelable<SeatTypeRequest>(EXTRA_SEAT_TYPE_REQUEST)!!

        // memberConfig must be in the view model before onCreateView, which reads its member grade
        // to choose the theme.
        seatSelectionViewModel.memberConfig.value = memberConfig
        seatSelectionViewModel.seatTypeRequest = seatTypeRequest

        // For example, an argument margin of 24 px and a header height of 56 px give 80 px.
        seatSelectionFragmentMarginTop = requireArguments().getInt(
            EXTRA_SEAT_SELECTION_FRAGMENT_MARGIN_TOP
        ) + SdkConfig.getHeaderHeight(requireActivity())

        // Created once per fragment instance, not per view, with this fragment as listener so sale
        // taps reach onSaleSelected.
        saleSelectAdapter = SaleSelectAdapter()
        saleSelectAdapter.setOnSaleSelectListener(this)

        //Trigger first saleModel api request
        seatSelectionViewModel.saleModelTrigger.value =
            SeatSelectionViewModel.SaleModelRequest(
                seatTypeRequest.eventId,
                memberConfig.cardType.code,
                memberConfig.memberGrade.code
            ).apply {
                // A missing argument falls back to false, which means the request is not limited
                // to local data.
                this.onlyGetLocalData =
                    arguments?.getBoolean(EXTRA_ONLY_GET_LOCAL_DATA) ?: false
            }
    }

    /**
     * Writes the sale id into the shared seatTypeRequest before firing the trigger, so the view
     * model's request carries the chosen sale. The trigger's value is the onlyGetLocalData flag.
     * When offline, it hides the ticket list and fills the error view with SEAT_TYPE, so the retry
     * button re-fires seatTypeRequestTrigger rather than the sale request.
     */
    private fun loadST10BySaleId(id: String) {
        seatSelectionViewModel.seatTypeRequest.saleId = id
        if (AppUtils.isConnectedToInternet(requireContext())) {
            binding.pbLoading.visibility = View.VISIBLE
            seatSelectionViewModel.seatTypeRequestTrigger.value =
                arguments?.getBoolean(EXTRA_ONLY_GET_LOCAL_DATA) ?: false
        } else {
            binding.evState.visibility = View.VISIBLE
            binding.viewTickets.rootView.visibility = View.GONE

            onShowErrorView(
                SeatSelectionViewModel.ERROR_TYPE.SEAT_TYPE,
                getString(R.string.sssdk_error_state_title),
                getString(R.string.sssdk_error_offline),
                getString(R.string.sssdk_error_retry)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clones the inflater with a theme picked from the member grade, so theme attributes in
        // the layout resolve to that grade's colours and styles. Because of this, memberConfig
        // must already be set by onCreate.
        val localInflate = inflater.cloneInContext(
            ContextThemeWrapper(
                activity,
                getThemeByMemberGrade(seatSelectionViewModel.memberConfig.value?.memberGrade)
            )
        )

        val view: View = localInflate.inflate(
            R.layout.sssdk_seat_selection_fragment,
            container,
            false
        )
        // Binds to the view the themed inflater produced instead of inflating again through the
        // binding class, so the grade theme is kept.
        binding = SssdkSeatSelectionFragmentBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: initView creates the adapters and bottom sheet behaviors that the
        // observers in subscribeUI and the back callback use, and those lateinit fields would
        // throw if read first.
        initView()
        subscribeUI()
        handleOnBackPress()
    }

    /**
     * Back handling, in priority order: an expanded sale sheet is hidden; an expanded
     * selected-seats sheet asks for confirmation before leaving, because selected seats would be
     * lost; otherwise the screen pops. Registering with viewLifecycleOwner removes the callback
     * when the view is destroyed.
     */
    private fun handleOnBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (saleBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        saleBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    } else {
                        if (seatSelectedBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            showResetSeatSelectedDialog(onConfirmClick = {
                                findNavController().popBackStack()
                            })
                        } else {
                            findNavController().popBackStack()
                        }
                    }
                }

            })

    }

    /**
     * The sale callback is a fragment-level property while its behavior belongs to the view, so it
     * is detached here, and the SVG view is given its onDestroy so the map releases its resources
     * with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        saleBottomSheetBehavior.removeBottomSheetCallback(saleBottomSheetCallback)
        binding.svgView.onDestroy()
    }

    private fun initView() {
        //Disable pass-through event
        binding.viewSale.click {
            // Tapping the dim layer behind the sale list closes the sale sheet.
            saleBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // The shimmer lives inside the sale sheet content and is started and stopped by the
        // sale-model observer.
        saleLoadingShimmer =
            binding.viewSaleSelect.frContent.findViewById(R.id.v_shimmer_container)
        binding.pbLoading.visibility = View.GONE

        //Register svgView lifecycle owner
        binding.svgView.registerLifecycleOwner(lifecycle)
        binding.svgView.svgWebView.registerLifecycleOwner(lifecycle)

        //Svg view dimension handle
        binding.svgView.doOnPreDraw {
            val topMargin = it.marginTop

            // First estimate of the map height while the ticket list is expanded, for example 2000
            // root height minus an 80 px margin minus a 120 px top margin gives 1800.
            // svgMapHeightListener replaces it once the map reports its height.
            svgHeightWhenSeatExpanded =
                binding.rootView.height - seatSelectionFragmentMarginTop - topMargin
        }

        // The SVG view asks for its visible rectangle through this function. The width is always
        // the root width and the height follows the sheet state through getSvgViewVisibleHeight.
        binding.svgView.getSvgViewVisibleRectFunc = { scrollX, scrollY ->
            // Get scroll x and y of svg webview
            Rect(
                scrollX, scrollY,
                scrollX + binding.rootView.width,
                scrollY + getSvgViewVisibleHeight()
            )
        }

        // A tap on the map collapses the ticket list. The isInitialized check is needed because
        // ticketListBottomSheetBehavior is assigned further down in initView.
        binding.svgView.onSvgTabListener = {
            if (::ticketListBottomSheetBehavior.isInitialized) {
                ticketListBottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        // Tapping a seat's price balloon adds that seat unless the cart is full. With a
        // quantityUpperLimit of 4, four selected seats bring up the limit dialog, while three let
        // the fourth be marked on the map, added to the adapter and its float removed.
        binding.svgView.highlightLayer.onPriceClickListener = (object : HighLightLayer.OnPriceClickListener {
            override fun onPriceClick(deepSeatInfo: HighLightLayer.DeepSeatInfo) {
                val quantityUpperLimit =
                    deepSeatInfo.seatTypeItem.deepSale.sale.quantityUpperLimit
                if (seatItemSelectedAdapter.itemCount >= quantityUpperLimit) {
                    showOverMaxQuantityDialog(quantityUpperLimit)
                } else {
                    binding.svgView.selectSeats(setOf(deepSeatInfo.deepSeat!!.seat.id))
                    onAddSeatSelected(deepSeatInfo)
                    binding.svgView.highlightLayer.removeSeatFloat()
                }
            }
        })
        //Adjust rootView height
        binding.rootView.marginTopIncludeStatusBar(seatSelectionFragmentMarginTop)

        // Lets the data-bound layout observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this

        // Receives this fragment as its SeatTypeBottomSheetListener.
        seatTypeAdapter = SeatTypeAdapter(this)
        // Area tag tap. The tag scrolls into view, then "All" zooms back toward INITIAL_SCALE
        // using the ratio INITIAL_SCALE / currentScale (for example 1 / 2.5 = 0.4), the same ratio
        // form closeOC25Fragment uses, and the list returns to the top. A specific area instead
        // zooms to every seat type sharing its originId and scrolls the list to that area's first
        // seat type. Both paths finish by expanding the ticket list.
        areaTagRecyclerAdapter = AreaTagRecyclerAdapter { position ->
            binding.viewTickets.rcArea.snapScrollByPosition(position, 1000)

            val areaItem = areaTagRecyclerAdapter.currentList[position]
            var visibleRect: RectF

            if (areaItem is AreaItem.All) {
                val zoomLevel = SvgWebView.INITIAL_SCALE / (binding.svgView.svgWebView.currentScale)
                binding.svgView.svgWebView.smoothZoomTo(zoomLevel, 0, 0, false)
                binding.viewTickets.rcTickets.smoothScrollToPosition(0)
            } else {
                val areaProvider = (areaItem as AreaItem.Child).area
                val positionOfArea =
                    seatTypeAdapter.fistIndexSeatTypeOfArea(areaProvider.id)
                val seatTypeOfProvider = allSeatTypeItems.filter {
                    it.deepArea.area.originId == areaProvider.originId
                }
                visibleRect = binding.svgView.getCurrentVisibleRect()
                // The space taken at the top of the map by the selected-sale header and a price
                // balloon, which the zoom target must stay below.
                val uncoveredTopOffset =
                    (resources.getDimensionPixelOffset(R.dimen.sssdk_sale_selected_margin_top) +
                            resources.getDimensionPixelOffset(R.dimen.sssdk_sale_selected_height) +
                            resources.getDimensionPixelOffset(R.dimen.sssdk_price_balloon_height))
                // svgView.y is zero or negative (see onSlide), so subtracting it enlarges the
                // target. For example, with top 0, an expanded height of 900 and y of -100, bottom
                // becomes 1000, and an offset of 150 moves top to 250.
                visibleRect.bottom =
                    visibleRect.top + svgHeightWhenSeatExpanded - binding.svgView.y

                visibleRect.top += uncoveredTopOffset - binding.svgView.y

                Log.d(
                    this::class.java.simpleName,
                    "Zoom to seat type items with visible rect: ${binding.svgView.getCurrentVisibleRect()}, target visible rect: $visibleRect"
                )
                // Fits the map to the blocks of these seat types inside the target rectangle,
                // passing 3.8f as the fixed second argument.
                binding.svgView.zoomToSeatTypeItems(
                    seatTypeOfProvider,
                    3.8f,
                    visibleRect
                )
                binding.viewTickets.rcTickets.smoothScrollToPosition(positionOfArea)
            }
            ticketListBottomSheetBehavior.state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        val seatTypeItemDecoration = SeatTypeItemDecoration(
            context = requireContext(),
            spacingLeft = resources.getDimensionPixelSize(R.dimen.padding_16dp),
            spacingRight = resources.getDimensionPixelSize(R.dimen.padding_16dp)
        ).apply {
            // The decoration reports which row it highlights. The bounds check drops positions
            // that fall outside the current list, for example after a resubmit shrinks it.
            onItemDecorationListener = (object : SeatTypeItemDecoration.OnItemDecorationListener {
                override fun onPositionHighLight(position: Int) {
                    if (position >= 0 && position < seatTypeAdapter.currentList.size) {
                        val seatTypeItem = seatTypeAdapter.currentList[position]
                        onSeatTypeHighLight(position, seatTypeItem, true)
                    }
                }
            })
        }
        binding.viewTickets.rcTickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Redraw the highlight decoration once scrolling settles
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.invalidateItemDecorations()
                }
            }
        })
        // The decoration is added before the adapter and layout manager are set, so the first
        // layout already draws it.
        binding.viewTickets.rcTickets.apply {
            addItemDecoration(seatTypeItemDecoration)

            layoutManager = LinearLayoutManager(requireContext())
            adapter = seatTypeAdapter
        }
        // Adds start-aligned snapping to the seat-type list.
        seatTypeListStartSnapHelper = SeatTypeListStartSnapHelper().apply {
            attachToRecyclerView(binding.viewTickets.rcTickets)
        }

        binding.viewTickets.rcArea.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = areaTagRecyclerAdapter
        }

        // Tracks whether a finger is on the map between ACTION_DOWN and ACTION_UP. Returning false
        // leaves the event to the WebView, so panning and zooming still work.
        binding.svgView.svgWebView.setOnTouchListener { _, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                isTouchingWebView = true
            } else if (motionEvent.actionMasked == MotionEvent.ACTION_UP) {
                isTouchingWebView = false
            }
            Log.d("Touch", "isTouchingWebview: $isTouchingWebView")
            false
        }

        // Map taps are routed by node id: ids containing "Seat-" handle single seats and ids
        // containing "Block-" handle whole blocks, both case-insensitive. A repeat tap on the seat
        // already clicked falls through and does nothing.
        binding.svgView.onClickSvgNodeListener = onClick@{ svgNode ->
            when {
                svgNode.id.contains("Seat-", ignoreCase = true) -> {
                    if (binding.svgView.lastClickedSeat?.seat?.id != svgNode.id) {
                        val lastSelectedSeatTypeItem = binding.svgView.lastSelectedSeatTypeItem
                        // Only seats of the currently selected seat type are looked up, so taps on
                        // seats of other types find nothing and are ignored.
                        val selectedDeepSeat =
                            lastSelectedSeatTypeItem?.seatsByArea?.firstOrNull { deepSeat ->
                                deepSeat.seat.id == svgNode.id
                            }
                        if (selectedDeepSeat != null) {
                            val seat = seatItemSelectedAdapter.currentList.firstOrNull {
                                it.id == selectedDeepSeat.seat.id
                            }
                            // A tap on a seat that is already in the cart removes it. If it is the
                            // only seat, the reset dialog is shown instead, because removing it
                            // empties the cart.
                            if (seat != null) {
                                if (seatItemSelectedAdapter.currentList.size > 1) {
                                    removeSeatSelected(
                                        seatItemSelectedAdapter.currentList.indexOf(
                                            seat
                                        )
                                    )
                                } else {
                                    onLastSeatSelectedRemove()
                                }
                                binding.svgView.removeSeatFloatAndResetClickedSeat()
                                return@onClick
                            } else {
                                // A new seat: the previous clicked seat is cleared, then a seat
                                // float is shown over this one. When the node has a targetScale,
                                // its positions are computed with a coordinate helper for that
                                // scale; otherwise the WebView's own coordinates are used.
                                binding.svgView.resetLastClickedSeat()


                                val coordinateHelper: CoordinateHelper =
                                    if (svgNode.targetScale == null) binding.svgView.svgWebView else svgNode.targetScaleCoordinateHelper(
                                        binding.svgView.svgWebView
                                    )

                                // Anchors the float at the node's horizontal centre and top edge,
                                // so the balloon sits above the seat.
                                binding.svgView.showSeatFloat(
                                    PointF(
                                        svgNode.centerInWebView(coordinateHelper).x,
                                        svgNode.topLeftInWebView(coordinateHelper).y
                                    ),
                                    lastSelectedSeatTypeItem!!,
                                    selectedDeepSeat
                                )
                                binding.svgView.clickSeat(selectedDeepSeat.seat.id)
                                binding.svgView.lastClickedSeat = selectedDeepSeat
                            }
                            return@onClick
                        }
                    }
                }
                svgNode.id.contains("Block-", ignoreCase = true) -> {
                    val blockId = svgNode.id

                    //Click for already selected seat section.
                    if (binding.svgView.lastSelectedSeatTypeItem != null &&
                        binding.svgView.lastSelectedSeatTypeItem!!.blockIds.contains(
                            blockId
                        )
                    ) {
                        binding.svgView.zoomTo22DpsAnd44Dps()
                        return@onClick
                    }

                    // Otherwise, the first seat type that owns the block is chosen. Its area tag
                    // is highlighted and it goes through onSeatTypeClicked, so the confirmation
                    // for replacing existing seats still applies.
                    allSeatTypeItems.forEachIndexed { index, seatTypeItem ->
                        if (seatTypeItem.blockIds.contains(blockId)) {
                            areaTagRecyclerAdapter.changeHighLightAreaSelect(seatTypeItem.deepArea.area.originId)
                            onSeatTypeClicked(index, seatTypeItem)
                            return@onClick
                        }
                    }
                }
            }
        }

        // A tap on a ticket float selects the matching seat type the same way a block tap does.
        binding.svgView.onClickTicketFloatListener = { seatTypeId ->
            val seatTypeIndex = allSeatTypeItems.indexOfFirst { it.id == seatTypeId }
            val seatTypeItem = allSeatTypeItems[seatTypeIndex]
            areaTagRecyclerAdapter.changeHighLightAreaSelect(seatTypeItem.deepArea.area.originId)
            onSeatTypeClicked(seatTypeIndex, seatTypeItem)
        }

        // A tap on a price float zooms to that seat type inside the area left when the ticket list
        // is collapsed, below the selected-sale header.
        binding.svgView.onClickPriceFloatListener = { seatTypeId ->
            val seatTypeItem = allSeatTypeItems.first { it.id == seatTypeId }
            val visibleRect = binding.svgView.getCurrentVisibleRect()
            val uncoveredTopOffset =
                resources.getDimensionPixelOffset(
                    R.dimen.sssdk_sale_selected_margin_top
                ) + resources.getDimensionPixelOffset(R.dimen.sssdk_sale_selected_height)
            visibleRect.bottom = visibleRect.top + svgHeightWhenSeatCollapsed
            visibleRect.top += uncoveredTopOffset

            binding.svgView.zoomToSeatTypeItems(listOf(seatTypeItem), visibleRect = visibleRect)
        }

        // Runs once the map knows its visible height, and sizes the ticket sheet from it. For
        // example, a 1500 WebView height plus a 200 peek height gives a 1700 container; a visible
        // height of 800 plus 300 of fixed dimensions gives 1100, so the sheet becomes 600 tall. It
        // then records LOADED_SVG_MAP and shifts the map up by the padding used while the list is
        // expanded.
        binding.svgView.svgMapHeightListener = { visibleHeight ->
            Log.d("S1", "Svg height expanded: $svgHeightWhenSeatExpanded")
            val containerHeight = binding.svgView.svgWebView.height
                .toFloat() + resources.getDimension(R.dimen.sssdk_seat_type_item_list_peek_height)
            val offsetToShowAllSvg = visibleHeight +
                    (
                            resources.getDimension(R.dimen.sssdk_price_balloon_height) +
                                    resources.getDimension(R.dimen.sssdk_sale_selected_margin_top) +
                                    resources.getDimension(R.dimen.sssdk_sale_selected_height) +
                                    resources.getDimension(R.dimen.sssdk_svg_map_bottom_margin)
                            )
            Log.d("Svg", "Container height: $containerHeight, Offset == $offsetToShowAllSvg")
            svgHeightWhenSeatExpanded = offsetToShowAllSvg.toInt()
            setHeightSeatTypeBottomSheet((containerHeight - offsetToShowAllSvg).toInt())

            uiLoadingEventHistory = uiLoadingEventHistory
                .plus(UiLoadingEvent.LOADED_SVG_MAP)

            binding.svgView.y = -binding.svgView.svgWebView.getPaddingTopWhenCollapseSeatTypeList()
                .toFloat()
        }

        // The ticket list starts expanded, which matches the initial negative map offset set in
        // svgMapHeightListener.
        ticketListBottomSheetBehavior =
            ViewTicketBottomSheetBehavior.from(binding.viewTickets.rootView)
                .apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }

        // Remembers the last settled state, so the expanded-after-collapsed work runs once per
        // real transition. Starting at EXPANDED keeps the initial expansion from triggering it.
        var ticketListBottomSheetOldState = BottomSheetBehavior.STATE_EXPANDED

        ticketListBottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The overlap view is shown only while the list is collapsed.
                    binding.viewTickets.viewOverlap.visibility =
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) View.VISIBLE else View.GONE

                    //Update visible rect
                    binding.svgView.svgWebView.triggerOnVisibleRectChange()
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        areaTagRecyclerAdapter.currentSelectedPosition?.let { index ->
                            binding.viewTickets.rcArea.snapScrollByPosition(index, 1000)
                        }
                    }
                    // When the list comes back from collapsed, seat-selection mode ends, price
                    // floats may show again, the seat float is removed, area highlighting is
                    // re-enabled, and the last highlighted seat type is highlighted again if it is
                    // still in the list.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED && ticketListBottomSheetOldState == BottomSheetBehavior.STATE_COLLAPSED) {
                        ticketListBottomSheetOldState = BottomSheetBehavior.STATE_EXPANDED
                        binding.svgView.shouldHidePriceFloat = false
                        if (binding.svgView.isOnSeatSelectionState) {
                            binding.svgView.isOnSeatSelectionState = false
                        }
                        binding.svgView.highlightLayer.removeSeatFloat()

                        activeAreaListHighlight(true)

                        val currentHighlightedSeatTypeItem = highlightedSeatTypeItem
                        if (currentHighlightedSeatTypeItem != null) {
                            val seatTypeIndex =
                                allSeatTypeItems.indexOfFirst {
                                    it.id == currentHighlightedSeatTypeItem.id
                                }
                            if (seatTypeIndex > -1) {
                                onSeatTypeHighLight(
                                    seatTypeIndex,
                                    currentHighlightedSeatTypeItem,
                                    true
                                )
                            }
                        }

                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        // When collapsed, price floats are hidden and area highlighting stops. The
                        // highlighted ticket float is reset only when the map is not in
                        // seat-selection mode, so a chosen seat type stays marked.
                        ticketListBottomSheetOldState = BottomSheetBehavior.STATE_COLLAPSED
                        binding.svgView.shouldHidePriceFloat = true

                        if (!binding.svgView.isOnSeatSelectionState) {
                            binding.svgView.resetLastHighLightedTicketFloat()
                        }

                        binding.svgView.togglePriceFloatVisibility(false)

                        activeAreaListHighlight(false)
                    }
                }

                // Moves the map in step with the sheet. With a padding of 120, an offset of 1
                // (expanded) gives y = -120, 0.5 gives -60, and 0 (collapsed) gives 0.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    binding.svgView.y =
                        -binding.svgView.svgWebView.getPaddingTopWhenCollapseSeatTypeList()
                            .toFloat() * slideOffset
                }

            })

        //Initialize seat selected view
        binding.viewTickets.rootView.doOnPreDraw {
            // Map height available while the ticket list is collapsed: the SVG view height minus
            // the collapsed ticket view and the selected-sale header with its margin. The
            // collapsed-state zoom targets use it.
            svgHeightWhenSeatCollapsed = binding.svgView.height -
                    it.measuredHeight -
                    resources.getDimensionPixelOffset(R.dimen.sssdk_sale_selected_margin_top) -
                    resources.getDimensionPixelOffset(R.dimen.sssdk_sale_selected_height)
        }

        //Init adapter
        binding.viewSeatSelect.viewCategorySelected.rvSeatSelected.apply {
            adapter = seatItemSelectedAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            val padding =
                resources.getDimensionPixelSize(R.dimen.sssdk_seat_item_selected_padding)
            val paddingBottomItem =
                resources.getDimensionPixelSize(R.dimen.sssdk_seat_view_selected_padding)
            // Spaces the selected-seat chips horizontally and adds bottom padding under each item.
            val spaceItemDecoration =
                SpacingItemDecoration(
                    padding,
                    null,
                    0,
                    paddingBottomItem
                )
            addItemDecoration(spaceItemDecoration)
        }

        //Init bottom sheet
        seatSelectedBottomSheetBehavior =
            BottomSheetBehavior.from<View>(binding.viewSeatSelect.bottomSheet).apply {
                (this as LockableBottomSheetBehavior).setSwipeEnabled(false)
                state = BottomSheetBehavior.STATE_HIDDEN
                addBottomSheetCallback(seatSelectedBottomSheetCallback)
            }

        binding.viewSeatSelect.tvPurchase.setText(getString(R.string.sssdk_purchase_title))
        // Starts the sale fetch. Its progress and result arrive through saleEventResult in
        // subscribeUI.
        binding.viewSeatSelect.tvPurchase.click {
            seatSelectionViewModel.triggerFetchSaleEvent.toggle()
        }

        /**
         * Show sale select bottom sheet and disable touching bottom sheet
         */
        saleBottomSheetBehavior =
            BottomSheetBehavior.from<View>(binding.viewSaleSelect.rootView).apply {
                // The callback is registered before the state is set, and the sheet starts
                // expanded so a sale must be chosen first.
                addBottomSheetCallback(saleBottomSheetCallback)
                state = BottomSheetBehavior.STATE_EXPANDED
            }

        // The dim colour is set directly because no slide has happened yet to drive onSlide.
        binding.viewSale.setBackgroundResource(R.color.sssdk_active_grey_alpha_color)
        binding.viewSaleSelect.rvSale.apply {
            addItemDecoration(
                SaleSelectItemDecoration(
                    requireContext(), R.drawable.sssdk_common_divider
                ).apply {
                    setDividerPaddingLeft(
                        resources.getDimensionPixelSize(
                            R.dimen.padding_16dp
                        )
                    )
                }
            )
            layoutManager = LinearLayoutManager(requireContext())
            adapter = saleSelectAdapter
        }

        // The header shows the currently selected sale, if any. Tapping it reopens the sale sheet
        // with a freshly built list.
        binding.vSaleSelected.showSaleSelectedHeaderInfo(seatSelectionViewModel.saleModelSelected)
        binding.vSaleSelected.click {
            saleBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            showSaleModelSelection()
        }

        // The ticket selection sheet starts hidden. Hiding it later, by swipe or by code, closes
        // the ticket selection through oc25BottomSheetCallback.
        oc25BottomSheetBehavior = ViewPagerBottomSheetBehavior.from(binding.flTicketSelection)
        oc25BottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        oc25BottomSheetBehavior.addBottomSheetCallback(oc25BottomSheetCallback)

        // Retry repeats whichever request failed, as recorded in errorType by onShowErrorView.
        // SALE_MODEL rebuilds the sale request from the view model and reopens the sale sheet,
        // while SEAT_TYPE re-fires the seat-type trigger. When still offline, the offline message
        // is shown again with the same error type.
        binding.evState.onRetryListener = (object : ErrorStateView.OnRetryListener {
            override fun onRetryButtonClicked() {
                if (AppUtils.isConnectedToInternet(requireContext())) {
                    when (seatSelectionViewModel.errorType) {
                        SeatSelectionViewModel.ERROR_TYPE.SALE_MODEL -> {
                            seatSelectionViewModel.saleModelTrigger.value =
                                SeatSelectionViewModel.SaleModelRequest(
                                    seatSelectionViewModel.seatTypeRequest.eventId,
                                    seatSelectionViewModel.memberConfig.value!!.cardType.code,
                                    seatSelectionViewModel.memberConfig.value!!.memberGrade.code
                                )
                            saleBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        SeatSelectionViewModel.ERROR_TYPE.SEAT_TYPE -> {
                            seatSelectionViewModel.seatTypeRequestTrigger.value =
                                arguments?.getBoolean(EXTRA_ONLY_GET_LOCAL_DATA) ?: false
                        }
                        else -> {
                        }
                    }
                } else {
                    onShowErrorView(
                        seatSelectionViewModel.errorType,
                        getString(R.string.sssdk_error_state_title),
                        getString(R.string.sssdk_error_offline),
                        getString(R.string.sssdk_error_retry)
                    )
                }
            }
        })
    }

    /**
     * Notifies the adapter only when the flag actually changes, avoiding full rebinds on repeated
     * sheet callbacks.
     */
    private fun activeAreaListHighlight(isActive: Boolean) {
        if (areaTagRecyclerAdapter.isActiveHighlight != isActive) {
            areaTagRecyclerAdapter.isActiveHighlight = isActive
            areaTagRecyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * While the ticket selection is shown, the map area has a fixed height from two dimensions.
     * Otherwise it uses the expanded or collapsed height, following the ticket list state.
     */
    private fun getSvgViewVisibleHeight() =
        if (!isOc25Shown) {
            if (ticketListBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                svgHeightWhenSeatExpanded
            } else {
                svgHeightWhenSeatCollapsed
            }
        } else {
            resources.getDimensionPixelOffset(R.dimen.sssdk_oc25_margin_top) -
                    resources.getDimensionPixelOffset(R.dimen.sssdk_oc25_negative_margin_for_shadow)
        }

    /**
     * Wires the three result streams to the UI: sale models, seat types for the chosen sale, and
     * the sale event that precedes ticket selection.
     */
    private fun subscribeUI() {
        seatSelectionViewModel.saleModelAndMethodLiveData.observe(
            viewLifecycleOwner
        ) { result ->
            when {
                // While sales load, the sale sheet is forced open with the shimmer and the header
                // cannot be tapped.
                result is Result.Loading -> {
                    saleBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    saleLoadingShimmer.visibility = View.VISIBLE
                    saleLoadingShimmer.startShimmerAnimation()
                    binding.evState.visibility = View.GONE
                    binding.vSaleSelected.isClickable = false
                    binding.vSaleSelected.visibility = View.VISIBLE
                    binding.viewSaleSelect.rvSale.visibility = View.GONE
                }
                result is Result.Success -> {
                    saleLoadingShimmer.stopShimmerAnimation()
                    saleLoadingShimmer.visibility = View.GONE
                    binding.viewSaleSelect.rvSale.visibility = View.VISIBLE
                    // A single available sale puts the header into its one-sale presentation.
                    binding.vSaleSelected.showOnlyOneSale(seatSelectionViewModel.getSaleModels().size == 1)
                    binding.vSaleSelected.visibility = View.VISIBLE
                    binding.vSaleSelected.isClickable = true
                    binding.evState.visibility = View.GONE

                    // When the screen was opened for local data and extraData holds a sale id,
                    // that sale is selected directly instead of showing the list.
                    if (arguments?.getBoolean(EXTRA_ONLY_GET_LOCAL_DATA) == true &&
                        PurchaseErrorNavigation.extraData != null
                    ) {
                        val saleIdSelected = PurchaseErrorNavigation.extraData as String
                        val saleModelSelected =
                            seatSelectionViewModel.getSaleModels().firstOrNull { it.saleModel.id == saleIdSelected }
                        onSaleSelected(saleModelSelected!!)
                    } else {
                        showSaleModelSelection()
                    }
                }
                result is Result.Failure -> {
                    saleLoadingShimmer.stopShimmerAnimation()
                    saleLoadingShimmer.visibility = View.GONE
                    binding.viewSaleSelect.rvSale.visibility = View.GONE
                    binding.vSaleSelected.visibility = View.GONE
                    binding.evState.visibility = View.VISIBLE

                    // parseFailedResult supplies the error title and message. The sale sheet is
                    // hidden so the error view is visible.
                    val failed = parseFailedResult(requireContext(), result)
                    onShowErrorView(
                        SeatSelectionViewModel.ERROR_TYPE.SALE_MODEL,
                        failed.title,
                        failed.message,
                        getString(R.string.sssdk_error_retry)
                    )
                    saleBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }

        // Seat-type results. The header is disabled while loading so the sale cannot change
        // mid-request, and success fills the list and map data for the selected sale.
        seatSelectionViewModel.seatTypeLiveData.observe(viewLifecycleOwner) { result ->
            when {
                result is Result.Success -> {
                    binding.vSaleSelected.isEnabled = true
                    onSaleSelectedLoadSuccess(seatSelectionViewModel.getSelectedSaleModel())
                }
                result is Result.Loading -> {
                    binding.vSaleSelected.isEnabled = false
                    binding.pbLoading.visibility = View.VISIBLE
                    binding.viewTickets.rootView.visibility = View.GONE
                    binding.viewSeatSelect.bottomSheet.visibility = View.GONE
                    binding.evState.visibility = View.GONE
                }
                result is Result.Failure -> {
                    binding.vSaleSelected.isEnabled = true
                    binding.pbLoading.visibility = View.GONE
                    binding.viewTickets.rootView.visibility = View.GONE
                    binding.viewSeatSelect.bottomSheet.visibility = View.GONE
                    binding.evState.visibility = View.VISIBLE

                    val failed = parseFailedResult(requireContext(), result)
                    onShowErrorView(
                        SeatSelectionViewModel.ERROR_TYPE.SEAT_TYPE,
                        failed.title,
                        failed.message,
                        getString(R.string.sssdk_error_retry)
                    )
                }
            }
        }

        // While the sale event loads, the purchase button shows progress, the map's position is
        // saved and floats are removed, and the whole window stops taking touches. Any non-loading
        // result re-enables touches before the handlers run.
        seatSelectionViewModel.saleEventResult.observe(
            viewLifecycleOwner
        ) { result ->
            binding.viewSeatSelect.tvPurchase.showProgressBar(
                result is Result.Loading
            )

            disableViewBeforeOpenOC25Fragment(result is Result.Loading)
            disableScreenInteraction(result is Result.Loading)

            handleNetworkResult(
                result,
                success = DeepSaleSuccessHandler(this),
                fail = DeepSaleFailureHandler,
                loading = DeepSaleLoadingHandler
            )
        }
    }

    /**
     * Binds loaded seat types onto the map: block colours, one ticket float per seat type, and
     * click handlers. Block ids are flattened and deduplicated, so [A,B] and [B,C] register A, B
     * and C once each.
     */
    internal fun mapDataToMap() {
        fillSeatTypeColorOnMap(allSeatTypeItems, false)
        addTicketFloatsOnMap(allSeatTypeItems)
        binding.svgView.svgWebView.setClickHandlerForBlocks(
            allSeatTypeItems.map { it.blockIds }
                .flatten().distinct(),
            true
        )
    }

    /**
     * Returns the map to a blank state before another sale loads: zoom back to the initial scale,
     * forget the clicked seat and highlights, hide seats, colour every block as unavailable,
     * remove all floats, reset seat colours and drop node listeners. Clearing
     * highlightedSeatTypeItem also makes any pending highlight coroutine return.
     */
    private fun resetMapData() {
        binding.svgView.svgWebView.zoomTo(binding.svgView.svgWebView.currentScale, SvgWebView.INITIAL_SCALE)

        binding.svgView.lastClickedSeat = null
        binding.svgView.lastHighLightedSeatType = null
        binding.svgView.lastSelectedSeatTypeItem = null

        //Reset map
        binding.svgView.apply {
            svgWebView.hideAllSeats()
            setColorForAllBlocks(
                getColorHexString(context, R.color.sssdk_block_unavailable)
            )
            highlightLayer.removeAllTicketFloatBinders()
            highlightLayer.removeSeatFloat()
            highlightLayer.removePriceFloat()
            resetSeatsColor(availableSeats.toSet())
            svgNodeClickListeners.clear()
        }

        highlightedSeatTypeItem = null
    }

    /**
     * Compares every seat id of every seat type with the map's seat nodes, logs an error when any
     * id has no node, and writes the matched and mismatched ids to two files in app-private
     * storage, one line per id.
     */
    private fun listAllMismatchedSeatIds() {
        val allSeats: ArrayList<SSDeepSeat> = ArrayList()
        allSeatTypeItems.forEach {
            allSeats.addAll(it.deepSeats)
        }
        val seatIds = allSeats.map { it.seat.id }.toSet()
        val matchedSeatIds = seatIds.filter {
            binding.svgView.getSvgSeatNodes()[it] != null
        }
        val mismatchedSeatIds = seatIds.filter {
            binding.svgView.getSvgSeatNodes()[it] == null
        }

        if (mismatchedSeatIds.isNotEmpty()) {
            Log.e(
                javaClass.canonicalName,
                "Missing seats from map!!! Please check seat log!!!"
            )
        }
        val matchedContent =
            matchedSeatIds.joinToString(separator = "\n") { "Matched: $it" }
        val mismatchedContent =
            mismatchedSeatIds.joinToString(separator = "\n") { "Mismatched: $it" }

        writeToFile("MatchedSeatIds.txt", matchedContent, requireContext())
        writeToFile("MismatchedSeatIds.txt", mismatchedContent, requireContext())
    }

    /**
     * MODE_PRIVATE replaces an existing file of the same name. IOExceptions are logged and not
     * rethrown.
     */
    private fun writeToFile(fileName: String, data: String, context: Context) {
        try {
            val outputStreamWriter =
                OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE))
            outputStreamWriter.write(data)
            outputStreamWriter.close()
        } catch (e: IOException) {
            Log.e("Exception", "File write failed: $e")
        }
    }

    /**
     * Colours each seat type's blocks. In debug mode each type gets a random colour; otherwise the
     * colour comes from the seat type's sale. Seat types without blocks are skipped.
     */
    private fun fillSeatTypeColorOnMap(
        seatTypes: List<SeatTypeItem>,
        isDebug: Boolean = false
    ) {
        seatTypes.forEach { seatType ->
            if (isDebug) {
                if (seatType.blockIds.isNotEmpty()) {
                    val color =
                        AppUtils.RandomColors().getColorHex()
                    binding.svgView.setColorForBlocks(color, seatType.blockIds)
                }
            } else {
                if (seatType.blockIds.isNotEmpty()) {
                    binding.svgView.setColorForBlocks(
                        seatType.getColorHexOfBlocksBasedOnSale(requireContext()),
                        seatType.blockIds
                    )
                }

            }
        }
    }

    /**
     * Clears old floats first, so calling this again after a reload does not stack duplicates.
     */
    private fun addTicketFloatsOnMap(seatTypes: List<SeatTypeItem>) {
        binding.svgView.removeAllTicketFloats()
        seatTypes.forEach { seatType ->
            binding.svgView.addTicketFloat(seatType)
        }
    }

    /**
     * The most recently requested highlight. The delayed highlight coroutine and the ticket-list
     * expand handler read it, and resetMapData sets it to null.
     */
    internal var highlightedSeatTypeItem: SeatTypeItem? = null
    /**
     * Highlights on the map only while the ticket list is expanded and the map has loaded;
     * otherwise only the field is updated, and the expand handler applies it later. The coroutine
     * waits 300 ms, then polls every 200 ms while a map animation runs, so a 500 ms animation
     * yields checks at 300, 500 and 700 ms. It runs in the fragment's lifecycleScope.
     */
    override fun onSeatTypeHighLight(
        position: Int,
        seatTypeItem: SeatTypeItem,
        scrollWebViewIfNeed: Boolean
    ) {
        highlightedSeatTypeItem = seatTypeItem
        if ((ticketListBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) &&
            uiLoadingEventHistory.contains(UiLoadingEvent.LOADED_SVG_MAP)
        ) {
            lifecycleScope.launch {
                if (highlightedSeatTypeItem == null) return@launch
                val previousHighlightedSeatTypeItem = highlightedSeatTypeItem!!

                delay(300)

                while (binding.svgView.svgWebView.isAnimatorRunning()) {
                    Log.d("SvgMap", "Animator is running, delay!")
                    delay(200)
                }
                // If another seat type was highlighted during the wait, that newer call owns the
                // highlight and this one returns. A null value means the map was reset, so the
                // highlight is dropped as well.
                val currentHighlightedSeatTypeItem = highlightedSeatTypeItem
                if (currentHighlightedSeatTypeItem == null ||
                    previousHighlightedSeatTypeItem.id != currentHighlightedSeatTypeItem.id
                ) return@launch

                binding.svgView.highlightSeatTypeItem(seatTypeItem, scrollWebViewIfNeed)
            }
        }
    }

    /**
     * Switching to another seat type while seats are in the cart needs confirmation. Confirming
     * empties the cart, applies the new type and collapses the selected-seats sheet, while
     * cancelling leaves everything as it was. Picking the same type, or any type with an empty
     * cart, applies directly.
     */
    override fun onSeatTypeClicked(position: Int, seatTypeItem: SeatTypeItem) {
        if (seatItemSelectedAdapter.currentList.size > 0 &&
            seatTypeItem.id != binding.svgView.lastSelectedSeatTypeItem?.id
        ) {
            showDialogConfirmChangeSeatType(onConfirmClick = {
                removeAllSeatsSelected()
                onSeatTypeClickedConfirmed(position, seatTypeItem)
                seatSelectedBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            })
        } else {
            onSeatTypeClickedConfirmed(position, seatTypeItem)
        }
    }

    /**
     * Collapses the ticket list, scrolls it to the chosen row, clears a ticket float belonging to
     * another type, and passes the map a target area below the sale header. For example, top 0, a
     * collapsed height of 700 and an offset of 150 give top 150 and bottom 700.
     */
    private fun onSeatTypeClickedConfirmed(
        position: Int,
        seatTypeItem: SeatTypeItem
    ) {
        ticketListBottomSheetBehavior.state =
            BottomSheetBehavior.STATE_COLLAPSED
        binding.viewTickets.rcTickets.scrollToPosition(position)
        if (binding.svgView.lastHighLightedSeatType != seatTypeItem) {
            binding.svgView.resetLastHighLightedTicketFloat()
        }
        val visibleRect =
            binding.svgView.getCurrentVisibleRect()
        val uncoveredTopOffset =
            resources.getDimensionPixelOffset(
                R.dimen.sssdk_sale_selected_margin_top
            ) + resources.getDimensionPixelOffset(R.dimen.sssdk_sale_selected_height)
        visibleRect.bottom =
            visibleRect.top + svgHeightWhenSeatCollapsed
        visibleRect.top += uncoveredTopOffset
        binding.svgView.onSeatTypeClick(seatTypeItem, visibleRect)
    }

    /**
     * Zoom and scroll captured when the sale event starts loading, restored by closeOC25Fragment.
     */
    var beforeOpenOc25ZoomLevel = 0f
    var beforeOpenOc25ScrollPos = Point(0, 0)
    /**
     * Only the disabling call does anything; passing false leaves the map and saved position
     * untouched.
     */
    private fun disableViewBeforeOpenOC25Fragment(isDisable: Boolean) {
        /**
         * Remove temporary svg elements (float, clicked seat) from MimiMap
         * and remember the map position to restore after OC25 closes
         */
        if (isDisable) {
            binding.svgView.removeSeatFloatAndResetClickedSeat()
            beforeOpenOc25ZoomLevel = binding.svgView.svgWebView.currentScale
            beforeOpenOc25ScrollPos = Point(
                binding.svgView.svgWebView.scrollX,
                binding.svgView.svgWebView.scrollY
            )
        }
    }

    /**
     * Sets or clears FLAG_NOT_TOUCHABLE on the activity window, so every view in the activity, not
     * only this fragment, stops or resumes taking touches.
     */
    private fun disableScreenInteraction(isShow: Boolean) {
        if (isShow) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Shows the consent dialog on the parent fragment manager.
     */
    internal fun gotoConsentForm(eventId: String, saleId: String) {
        val consentFragment = ConsentFragment.newInstance(eventId, saleId)
        consentFragment.show(parentFragmentManager, "ConsentFragment")
    }

    /**
     * Keeps open and close from running twice, and switches getSvgViewVisibleHeight to its fixed
     * height.
     */
    var isOc25Shown: Boolean = false
    /**
     * Builds a SeatPurchase from the view model's selected seat type and the adapter's seats,
     * shows TicketSelectionFragment in fl_ticket_selection and blocks touches. After 200 ms it
     * collapses the selected-seats sheet, greys out the other seats and blocks, and zooms to the
     * selected seats. Touches come back in seatSelectedBottomSheetCallback once that sheet has
     * collapsed.
     */
    fun openOC25Fragment() {
        if (!isOc25Shown) {
            isOc25Shown = true
            binding.vSaleSelected.showOnlyOneSale(true)
            val seatTypeCurrentlySelected =
                seatSelectionViewModel.seatTypeItemSelected
            val seatTypeSelected =
                seatTypeCurrentlySelected.seatType.toSeatTypeSelected()
            val saleSelected =
                seatTypeCurrentlySelected.deepSale.sale.toSaleSelected()
            val ticketClassSelected =
                seatTypeCurrentlySelected.deepArea.ticketClasses.toTicketClassSelected().toMutableList()
            val seatSelected = seatItemSelectedAdapter.currentList.toSeatSelected()

            val seatPurchase =
                SeatPurchase(seatTypeSelected, saleSelected, ticketClassSelected, seatSelected)
            replaceFragment(
                childFragmentManager,
                R.id.fl_ticket_selection,
                TicketSelectionFragment.newInstance(seatPurchase),
                TicketSelectionFragment::class.simpleName
            )
            disableScreenInteraction(true)
            Handler().postDelayed({
                seatSelectedBottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED
                binding.svgView.svgWebView.triggerOnVisibleRectChange()
                updateSeatAndBlockColorOnOc25(true)

                // Seats without a matching map node are skipped, so the zoom targets only nodes
                // that exist.
                val selectedSeatNodes = seatPurchase.seatsSelected.mapNotNull { seat ->
                    return@mapNotNull binding.svgView.getSvgSeatNodes()[seat.id]
                }
                val targetVisibleRect =
                    binding.svgView.getCurrentVisibleRect()
                val uncoveredTopOffset =
                    resources.getDimensionPixelOffset(R.dimen.sssdk_sale_selected_margin_top) +
                            resources.getDimensionPixelOffset(R.dimen.sssdk_sale_selected_height) +
                            resources.getDimensionPixelOffset(R.dimen.sssdk_oc25_mimi_map_top_padding)
                // The target area fits inside the space left above the ticket selection sheet,
                // inset by the top and left padding. For example, a visible height of 600 with 40
                // top padding gives a bottom of top + 560, and a root width of 1080 with 32 left
                // padding spans left + 32 to left + 1048.
                targetVisibleRect.bottom = targetVisibleRect.top + getSvgViewVisibleHeight() -
                        resources.getDimensionPixelOffset(R.dimen.sssdk_oc25_mimi_map_top_padding)
                targetVisibleRect.top += uncoveredTopOffset
                targetVisibleRect.right = targetVisibleRect.left + binding.rootView.width -
                        resources.getDimensionPixelOffset(R.dimen.sssdk_oc25_mimi_map_left_padding)
                targetVisibleRect.left += resources.getDimensionPixelOffset(R.dimen.sssdk_oc25_mimi_map_left_padding)
                binding.svgView.zoomToSvgNodes(selectedSeatNodes, targetVisibleRect = targetVisibleRect)
            }, 200)
        }
    }

    /**
     * Undoes openOC25Fragment: restores the header's sale-count presentation, re-enables it,
     * restores colours and floats, zooms back with the ratio of saved to current scale, re-enables
     * map touches and pops the child fragment.
     */
    fun closeOC25Fragment() {
        if (isOc25Shown) {
            isOc25Shown = false
            binding.vSaleSelected.showOnlyOneSale(seatSelectionViewModel.getSaleModels().size == 1)
            binding.vSaleSelected.isEnabled = true
            binding.svgView.svgWebView.triggerOnVisibleRectChange()
            updateSeatAndBlockColorOnOc25(false)
            binding.svgView.svgWebView.smoothZoomTo(
                beforeOpenOc25ZoomLevel / binding.svgView.svgWebView.currentScale,
                beforeOpenOc25ScrollPos.x,
                beforeOpenOc25ScrollPos.y,
                false
            )
            binding.svgView.svgWebView.isTouchable = true
            childFragmentManager.popBackStack()
        }
    }

    /**
     * Colours the selected seats and the blocks of other seat types for the ticket selection
     * state. On opening, both become the unavailable colour and ticket floats are hidden, except
     * the one for the selected type; on closing, they return to selectable colours. Blocks are
     * recoloured only when a seat type is selected, because getBlocksToBeGreyedOut requires one.
     */
    private fun updateSeatAndBlockColorOnOc25(isOpenOc25: Boolean) {
        //Normal case
        val allSeats = seatItemSelectedAdapter.currentList.map {
            it.id
        }
        binding.svgView.highlightLayer.hideAllTicketFloatBinders(
            !isOpenOc25,
            binding.svgView.lastSelectedSeatTypeItem?.id
        )
        if (isOpenOc25) {
            binding.svgView.updateSeatColorForOc25(
                allSeats,
                R.color.sssdk_block_unavailable
            )
            if (binding.svgView.lastSelectedSeatTypeItem != null) {
                binding.svgView.setColorForBlocks(
                    getColorHexString(
                        requireContext(),
                        R.color.sssdk_block_unavailable
                    ), getBlocksToBeGreyedOut()
                )
            }
        } else {
            binding.svgView.updateSeatColorForOc25(
                allSeats,
                R.color.sssdk_seat_selectable
            )
            if (binding.svgView.lastSelectedSeatTypeItem != null) {
                binding.svgView.setColorForBlocks(
                    getColorHexString(
                        requireContext(),
                        R.color.sssdk_block_seat_selectable
                    ), getBlocksToBeGreyedOut()
                )
            }
        }
    }

    /**
     * Returns the blocks of every other seat type that the selected type does not also use.
     * Selected [A,B] with others [B,C] and [D] gives {C,D}. The caller must ensure
     * lastSelectedSeatTypeItem is set.
     */
    private fun getBlocksToBeGreyedOut(): Set<String> {
        val currentBlocks = binding.svgView.lastSelectedSeatTypeItem!!.blockIds
        val blocksOfOtherSeatTypes =
            allSeatTypeItems.filter {
                it.id != binding.svgView.lastSelectedSeatTypeItem?.id
            }.map {
                it.blockIds
            }.flatten()
        return blocksOfOtherSeatTypes.filter { !currentBlocks.contains(it) }.distinct().toSet()
    }

    /**
     * With a margin, the ticket selection container sits at the screen's top margin less the
     * shadow allowance; without one, its top margin is zero.
     */
    fun updateMarginTopTicketSelectionFragment(isMargin: Boolean) {
        if (isMargin) {
            val seatSelectFragmentMarginTopWithShadow =
                seatSelectionFragmentMarginTop - resources.getDimensionPixelOffset(
                    R.dimen.sssdk_oc25_negative_margin_for_shadow
                )
            binding.clTicketSelectionFragment.marginTopIncludeStatusBar(
                seatSelectFragmentMarginTopWithShadow
            )
        } else {
            binding.clTicketSelectionFragment.margin(top = 0)
        }
    }

    /**
     * Confirmation before the cart's only seat is removed. Confirming removes index 0 and
     * collapses the selected-seats sheet.
     */
    private fun onLastSeatSelectedRemove() {
        showResetSeatSelectedDialog(
            onConfirmClick = {
                removeSeatSelected(0)
                seatSelectedBottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
        )
    }

    /**
     * Confirm or cancel dialog for discarding selected seats. The cancel action is optional.
     */
    fun showResetSeatSelectedDialog(
        onConfirmClick: (() -> Unit),
        onCancelClick: (() -> Unit)? = null
    ) {
        showDialog(
            requireContext(),
            R.string.sssdk_dialog_cancel_seat_selected_title,
            null,
            R.string.sssdk_dialog_cancel_seat_selected_message,
            null,
            R.string.sssdk_dialog_positive_title,
            {
                onConfirmClick.invoke()
            },
            R.string.sssdk_dialog_negative_title,
            {
                onCancelClick?.invoke()
            }
        )
    }

    /**
     * Confirm or cancel dialog shown before a seat type change discards the cart.
     */
    private fun showDialogConfirmChangeSeatType(
        onConfirmClick: (() -> Unit),
        onCancelClick: (() -> Unit)? = null
    ) {
        showDialog(
            requireContext(),
            R.string.sssdk_dialog_change_seat_type_title,
            null,
            R.string.sssdk_dialog_change_seat_type_message,
            null,
            R.string.sssdk_dialog_positive_title,
            {
                onConfirmClick.invoke()
            },
            R.string.sssdk_dialog_negative_title,
            {
                onCancelClick?.invoke()
            }
        )
    }

    /**
     * Shows the limit as formatted text with a single OK button that clears the seat float and
     * clicked seat.
     */
    private fun showOverMaxQuantityDialog(maxQuantity: Int) {
        showDialog(
            requireContext(),
            R.string.sssdk_dialog_over_max_quantity_title,
            null,
            0,
            getString(R.string.sssdk_dialog_over_max_quantity_content, maxQuantity.toString()),
            R.string.sssdk_btn_Ok,
            {
                binding.svgView.removeSeatFloatAndResetClickedSeat()
            }
        )
    }

    /**
     * The map is updated first because the seat id is read from the list before the item is
     * removed.
     */
    private fun removeSeatSelected(adapterPosition: Int) {
        binding.svgView.unSelectSeats(
            setOf(seatItemSelectedAdapter.currentList[adapterPosition].id)
        )

        seatItemSelectedAdapter.removeItem(adapterPosition)
    }

    /**
     * Same order as removeSeatSelected, for the whole cart at once.
     */
    private fun removeAllSeatsSelected() {
        binding.svgView.unSelectSeats(
            seatItemSelectedAdapter.currentList.map { it.id }.toSet()
        )

        seatItemSelectedAdapter.removeAllItems()
    }

    /**
     * The first seat of a new seat type stores the type in the view model, fills the header and
     * empties the chip list. Equal minimum and maximum prices (5000 and 5000) show one price,
     * while 3000 and 8000 show both.
     */
    private fun onAddSeatSelected(deepSeatInfo: HighLightLayer.DeepSeatInfo) {
        if (seatSelectionViewModel.isNewSeatTypeItemSelected(deepSeatInfo.seatTypeItem)) {
            seatSelectionViewModel.seatTypeItemSelected = deepSeatInfo.seatTypeItem

            binding.viewSeatSelect.viewCategorySelected.apply {
                tvAreName.text = deepSeatInfo.seatTypeItem.deepArea.area.name
                tvSeatName.text = deepSeatInfo.seatTypeItem.seatType.name
                val minPricing = deepSeatInfo.seatTypeItem.seatType.minPricing
                val maxPricing = deepSeatInfo.seatTypeItem.seatType.maxPricing
                tvPrice.text = AppUtils.formatCurrency(minPricing)
                if (minPricing == maxPricing) {
                    //Single-price mode
                    tvMaxPrice.visibility = View.GONE
                } else {
                    //Hi-Low mode
                    tvMaxPrice.visibility = View.VISIBLE
                    tvMaxPrice.text = requireContext().getString(
                        R.string.sssdk_max_price,
                        AppUtils.formatCurrency(maxPricing)
                    )
                }
            }

            seatItemSelectedAdapter.submitList(null)
        }

        // The tapped seat is no longer treated as just clicked once it is in the cart. The sheet
        // is expanded to show it.
        binding.svgView.lastClickedSeat = null
        seatItemSelectedAdapter.addSeatSelected(deepSeatInfo.deepSeat!!.seat)

        seatSelectedBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Called from the adapter's list-change callback, so the count always matches the current
     * list.
     */
    private fun updateTotalSeatSelected(totalSeatSelected: Int) {
        binding.viewSeatSelect.viewCategorySelected.tvSeatTotal.text =
            requireContext().getString(
                R.string.sssdk_seat_count_format,
                totalSeatSelected.toString()
            )
    }

    /**
     * Rebuilds the sale list marking the current sale as selected, and lets the user swipe the
     * sheet away.
     */
    private fun showSaleModelSelection() {
        saleSelectAdapter.submitList(
            seatSelectionViewModel.getSaleModels().toSaleSelectItem(
                seatSelectionViewModel.saleModelSelected?.saleModel?.id
            )
        )
        (saleBottomSheetBehavior as LockableBottomSheetBehavior).setSwipeEnabled(true)
    }

    /**
     * Picking a different sale while seats are in the cart needs confirmation. Confirming clears
     * the cart and applies the sale, while cancelling only hides the sheet. The header stays
     * tappable only when more than one sale exists.
     */
    override fun onSaleSelected(saleModel: SSSaleModelAndMethod) {
        binding.viewEmpty.visibility = View.GONE
        if (seatItemSelectedAdapter.currentList.size > 0 &&
            seatSelectionViewModel.saleModelSelected?.saleModel?.id != saleModel.saleModel.id
        ) {
            showResetSeatSelectedDialog(
                onConfirmClick = {
                    removeAllSeatsSelected()
                    seatSelectedBottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                    onSaleSelectedConfirmed(saleModel)
                },
                onCancelClick = {
                    saleBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            )
        } else {
            onSaleSelectedConfirmed(saleModel)
        }
        binding.vSaleSelected.isClickable = seatSelectionViewModel.getSaleModels().size > 1
    }

    /**
     * Web-selection sales open the web flow with the event URL. Otherwise, a new sale resets the
     * map before it is stored and its seat types requested, so old floats and colours never mix
     * with the new data. Both paths show the seat type view and hide the sale sheet.
     */
    private fun onSaleSelectedConfirmed(saleModelAndMethod: SSSaleModelAndMethod) {
        if (saleModelAndMethod.isWebSelection()) {
            openWebSeatSelection(seatSelectionViewModel.seatTypeRequest.eventUrl)
        } else {
            //Reload only when a different sale is chosen
            val isSameSale =
                seatSelectionViewModel.saleModelSelected != null &&
                        seatSelectionViewModel.saleModelSelected?.saleModel?.id == saleModelAndMethod.saleModel.id
            if (!isSameSale) {
                resetMapData()

                saleSelectAdapter.setItemSelected(saleModelAndMethod.saleModel.id)
                seatSelectionViewModel.setSaleSelected(saleModelAndMethod)
                binding.vSaleSelected.showSaleSelectedHeaderInfo(saleModelAndMethod)
                loadST10BySaleId(saleModelAndMethod.saleModel.id)
            }
        }

        binding.viewSeatType.visibility = View.VISIBLE
        saleBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Loads the seat types and area tags for the sale from the view model, resets the list to the
     * top, toggles the empty state, queues the first seat type for highlighting, records
     * LOADED_API_DATA and expands the ticket list.
     */
    private fun onSaleSelectedLoadSuccess(saleModelAndMethod: SSSaleModelAndMethod) {
        allSeatTypeItems =
            seatSelectionViewModel.getSeatTypeItemsBySaleId(saleModelAndMethod.saleModel.id)
        areaTagRecyclerAdapter.submitList(
            seatSelectionViewModel.getAreaItems(saleModelAndMethod.saleModel.id)
        )
        seatTypeAdapter.submitList(allSeatTypeItems.toMutableList())
        binding.viewTickets.rcTickets.scrollToPosition(0)
        checkSeatEmpty(allSeatTypeItems)

        //Show First SeatType When Init
        highlightedSeatTypeItem =
            if (allSeatTypeItems.isNotEmpty()) allSeatTypeItems.first() else null

        uiLoadingEventHistory = uiLoadingEventHistory
            .plus(UiLoadingEvent.LOADED_API_DATA)

        ticketListBottomSheetBehavior.state =
            BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * An empty seat-type list shows the empty message in place of the scroll view.
     */
    private fun checkSeatEmpty(items: List<SeatTypeItem>) {
        binding.viewTickets.lnSeatEmpty.visibility =
            if (items.isNotEmpty()) View.GONE else View.VISIBLE
        binding.viewTickets.scrollView.visibility =
            if (items.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Opens the SDK's web view for the URL; the result comes back to onActivityResult.
     */
    private fun openWebSeatSelection(url: String) {
        startActivityForResult(
            SSSDKManager.createWebViewIntent(requireContext(), url, null, true),
            WEB_SEAT_SELECT_REQUEST_CODE
        )
    }

    /**
     * Leaves the screen on return from the web flow if no sale is selected, whatever the result
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WEB_SEAT_SELECT_REQUEST_CODE) {
            if (seatSelectionViewModel.saleModelSelected == null) {
                findNavController().popBackStack()
            }
        }
    }

    private lateinit var saleSelectAdapter: SaleSelectAdapter

    internal lateinit var seatTypeAdapter: SeatTypeAdapter
    internal lateinit var areaTagRecyclerAdapter: AreaTagRecyclerAdapter
    private lateinit var seatTypeListStartSnapHelper: SeatTypeListStartSnapHelper
    /**
     * Empty until the first seat-type load succeeds. Its order matches seatTypeAdapter's list, so
     * indexes found here are valid list positions.
     */
    private var allSeatTypeItems: List<SeatTypeItem> = listOf()

    /**
     * Written only by the map's touch listener.
     */
    private var isTouchingWebView = false

    /**
     * Map heights for the expanded and collapsed ticket list, set from pre-draw measurements and
     * svgMapHeightListener.
     */
    var svgHeightWhenSeatExpanded = 0
    var svgHeightWhenSeatCollapsed = 0

    lateinit var ticketListBottomSheetBehavior: ViewTicketBottomSheetBehavior<View>
    lateinit var seatSelectedBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var saleBottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Marks the two loads that must both finish before the map data can be bound.
     */
    enum class UiLoadingEvent {
        LOADED_SVG_MAP, LOADED_API_DATA
    }

    // Map data can be bound once both the svg map and the api data are loaded
    internal var uiLoadingEventHistory: Set<UiLoadingEvent> by UiLoadingEventObserver(hashSetOf(), this)

    /**
     * Sets the ticket sheet height and the list's bottom padding so the last row can scroll to the
     * top. A 600 px sheet with 150 px of area header parts and 120 px rows gets 330 px of padding.
     */
    private fun setHeightSeatTypeBottomSheet(height: Int) {
        // Set height seat type
        binding.viewTickets.rootView.layoutParams = binding.viewTickets.rootView.layoutParams.apply {
            this.height = height
        }

        // Set padding seat type list
        binding.viewTickets.rcTickets.apply {
            val paddingBt = height - (
                    resources.getDimensionPixelSize(R.dimen.sssdk_area_tab_height) +
                            resources.getDimensionPixelSize(R.dimen.sssdk_area_view_dot_height) +
                            resources.getDimensionPixelSize(R.dimen.sssdk_area_view_dot_margin_top) +
                            resources.getDimensionPixelSize(R.dimen.sssdk_area_top_divider)
                    ) - resources.getDimensionPixelSize(R.dimen.sssdk_seat_type_item_height)
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBt
            )
        }
    }

    /**
     * Finishes opening the ticket selection. Once the selected-seats sheet collapses while it is
     * open, the ticket selection sheet expands, the child fragment recalculates its bottom sheet
     * and touches are unblocked.
     */
    private val seatSelectedBottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && isOc25Shown) {
                    oc25BottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val ticketSelectionFragment =
                        childFragmentManager.fragments.firstOrNull {
                            it is TicketSelectionFragment
                        } ?: throw ClassNotFoundException("something went wrong")
                    (ticketSelectionFragment as TicketSelectionFragment).calculateBottomSheetBehavior()
                    disableScreenInteraction(false)
                }
            }
        }

    /**
     * Drives the dim layer and touch blocking of the sale sheet.
     */
    private val saleBottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                /**
                 * Change alpha of viewSale
                 */
                /**
                 * Slide offset from: -1..1
                 */
                val evaluator = ArgbEvaluator()
                // Maps the offset to a blend fraction: -1 gives 0 (transparent), 0 gives 0.5, and
                // 1 gives full grey.
                val endValue = evaluator.evaluate(
                    (slideOffset + 1) / 2,
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent
                    ),
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.sssdk_active_grey_alpha_color
                    )
                ) as Int

                binding.viewSale.setBackgroundColor(endValue)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                /**
                 * Disable pass-through event
                 */
                when (newState) {
                    // Expanded: swipe enabled and the dim layer catches taps, so touches do not
                    // reach the map below. Hidden: swipe disabled and the dim layer is transparent
                    // and no longer takes taps. Intermediate states keep it clickable.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        (saleBottomSheetBehavior as LockableBottomSheetBehavior).setSwipeEnabled(
                            true
                        )
                        binding.viewSale.isClickable = true
                        binding.viewSale.setBackgroundResource(R.color.sssdk_active_grey_alpha_color)
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        (saleBottomSheetBehavior as LockableBottomSheetBehavior).setSwipeEnabled(
                            false
                        )
                        binding.viewSale.isClickable = false
                        binding.viewSale.setBackgroundResource(android.R.color.transparent)
                    }
                    else -> {
                        binding.viewSale.isClickable = true
                    }
                }
            }
        }

    /**
     * Hiding the ticket selection sheet closes the ticket selection and brings the selected-seats
     * sheet back.
     */
    private val oc25BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    closeOC25Fragment()
                    seatSelectedBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    /**
     * Created with the fragment, so it exists before any view. The first callback routes removal
     * of the last chip through the confirmation dialog. The second scrolls to the newest chip when
     * the list grows beyond one item and refreshes the seat count.
     */
    private val seatItemSelectedAdapter: SeatItemSelectedAdapter =
        SeatItemSelectedAdapter({ position, isLast ->
            if (isLast) {
                onLastSeatSelectedRemove()
            } else {
                removeSeatSelected(position)
            }
        }, { previousList, currentList ->
            if (currentList.size > previousList.size && currentList.size > 1) {
                binding.viewSeatSelect.viewCategorySelected.rvSeatSelected.smoothScrollToPosition(
                    currentList.size - 1
                )
            }
            updateTotalSeatSelected(currentList.size)
        })

    /**
     * The loading placeholder inside the sale sheet, found in initView.
     */
    private lateinit var saleLoadingShimmer: ShimmerLayout

    /**
     * Plain message dialog with no title and a single OK button.
     */
    private fun showErrorMessage(message: String?) {
        showDialog(
            requireContext(),
            0,
            null,
            0,
            message,
            R.string.sssdk_btn_Ok,
            {}
        )
    }

    /**
     * Stores the error type that the retry button reads, then fills the error view's text.
     * Visibility is left to the caller.
     */
    private fun onShowErrorView(
        errorType: SeatSelectionViewModel.ERROR_TYPE,
        title: String,
        message: String,
        buttonTitle: String
    ) {
        seatSelectionViewModel.errorType = errorType
        binding.evState.apply {
            setTitle(title)
            setMessage(message)
            setButtonText(buttonTitle, false)
        }
    }


    //Oc25 interaction
    val saleModelSelected: SSSaleModelAndMethod
        get() = seatSelectionViewModel.saleModelSelected!!


    /**
     * True when at least one seat is in the cart.
     */
    fun hasSeatsOnCart(): Boolean {
        return seatItemSelectedAdapter.currentList.size > 0
    }

    /**
     * When the shared purchase error state targets GOTO_OS10, a pending error message is shown
     * once the view state has been restored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (PurchaseErrorNavigation.purchaseErrorScreen == PurchaseErrorScreen.GOTO_OS10) {
            checkAndShowPurchaseError()
        }
    }

    /**
     * Shows a non-blank message and then resets the shared error state, so it is shown only once.
     */
    internal fun checkAndShowPurchaseError() {
        if (!PurchaseErrorNavigation.message.isNullOrBlank()) {
            showErrorMessage(PurchaseErrorNavigation.message)
            PurchaseErrorNavigation.resetError()
        }
    }

}
