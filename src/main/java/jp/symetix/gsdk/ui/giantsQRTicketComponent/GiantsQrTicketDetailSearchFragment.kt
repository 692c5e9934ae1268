/*
 * Shows a full-screen dialog with a bottom sheet where the user edits ticket search filters: event
 * type, ticket status, shared status, opponent teams, and either weekdays or one match date picked
 * from a calendar. newInstance puts the incoming params into the arguments, and onCreate keeps a
 * copy of them in queryPrams. initViews wires the listeners, sizes and opens the sheet, builds the
 * calendar, and then paints queryPrams into the views with updateUICondition. After that, the
 * views' isSelected flags and the view model's currentDaySelected hold the live choices. On
 * submit, getQueryConditions reads them back into queryPrams, and the result is posted with
 * setFragmentResult. Every close path hides the sheet, and the dismissal itself happens in
 * bottomSheetCallback once the sheet reports STATE_HIDDEN.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.utils.DateUtils
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.NestedScrollingSupportBottomSheetBehavior

import java.util.Calendar

import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.model.entity.TeamInfo
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse
import jp.symetix.gsdk.core.repository.GsdkRepository
import jp.symetix.gsdk.databinding.GsdkFragmentQrTicketSearchDialogBinding
import jp.symetix.gsdk.databinding.GsdkQrSearchCalendarDayViewBinding
import jp.symetix.gsdk.databinding.GsdkQrSearchCalendarEmptyBinding
import jp.symetix.gsdk.databinding.GsdkQrSearchCalendarMonthWeekHeaderBinding
import jp.symetix.gsdk.ui.base.SpacingItemDecoration
import jp.symetix.gsdk.ui.giantsQRTicketComponent.model.GiantsTeamInfoItem
import jp.symetix.gsdk.ui.widget.calendar.model.CalendarDay
import jp.symetix.gsdk.ui.widget.calendar.model.DayBinder
import jp.symetix.gsdk.ui.widget.calendar.model.MonthYear
import jp.symetix.gsdk.ui.widget.calendar.model.ViewConfig
import jp.symetix.gsdk.ui.widget.calendar.model.ViewContainer
import jp.symetix.gsdk.ui.widget.calendar.ui.CalendarAdapter
import jp.symetix.gsdk.utils.ScreenUtils
import jp.symetix.gsdk.utils.StyleUtils
import jp.symetix.gsdk.utils.click

/**
 * A dialog fragment whose state lives in its views and view model until submit; the caller opens
 * it through newInstance and listens for QUERY_PARAMS_RESULT.
 */
internal class GiantsQrTicketDetailSearchFragment : DialogFragment() {

    companion object {
        /**
         * Bundle key used twice: for the params in this fragment's arguments, and for the edited
         * params inside the result bundle.
         */
        const val QUERY_PARAMS = "QUERY_PARAMS"
        /**
         * Fragment result request key; the caller must register a listener under this key to
         * receive the edited params.
         */
        const val QUERY_PARAMS_RESULT = "QUERY_PARAMS_RESULT"

        /**
         * The params travel as a Parcelable in the arguments, so they can be read back when the
         * fragment is recreated; onCreate depends on this key being present.
         */
        fun newInstance(queryParams: GsdkRepository.QrOrderQueryParams): GiantsQrTicketDetailSearchFragment {
            return GiantsQrTicketDetailSearchFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(QUERY_PARAMS, queryParams)
                this.arguments = bundle
            }
        }
    }

    private lateinit var binding: GsdkFragmentQrTicketSearchDialogBinding
    /**
     * Resolved from the app-wide injector on first access, which happens in setGridView when the
     * team list is built.
     */
    private val gsdkReposiory : GsdkRepository by lazy {
        AppInjector.appComponent.gsdkRepository
    }
    /**
     * Working filter state. Clear replaces the whole object with defaults, and getQueryConditions
     * overwrites its fields from the views just before it is returned as the result.
     */
    private lateinit var queryPrams : GsdkRepository.QrOrderQueryParams

    /**
     * The click listener is installed once, when the view is created, but it reads calendarDay at
     * click time. The dayBinder's bind must therefore assign calendarDay before any click, or the
     * lateinit access throws.
     */
    class DayViewContainer(view: View, dayClickCallBack: (CalendarDay) -> Unit) : ViewContainer(view) {
        lateinit var calendarDay: CalendarDay
        val binding: GsdkQrSearchCalendarDayViewBinding = GsdkQrSearchCalendarDayViewBinding.bind(view)
        init {
            binding.root.setOnClickListener { dayClickCallBack(calendarDay) }
        }
    }
    /**
     * Holder for a month's week-header layout; it only binds the view and adds no behaviour.
     */
    class MonthViewContainer(view: View) : ViewContainer(view) {
        val binding: GsdkQrSearchCalendarMonthWeekHeaderBinding = GsdkQrSearchCalendarMonthWeekHeaderBinding.bind(view)
    }
    /**
     * Holder for the empty layout that noneBinder is registered with in calendarAdapter.
     */
    class NoneViewContainer(view: View) : ViewContainer(view) {
        val binding: GsdkQrSearchCalendarEmptyBinding = GsdkQrSearchCalendarEmptyBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the params stored by newInstance; a fragment created without newInstance has no
        // arguments, and requireArguments throws.
        queryPrams = requireArguments().get(QUERY_PARAMS) as  GsdkRepository.QrOrderQueryParams
        // From here on, edits are made on the result of copy() and not on the object read out of
        // the arguments.
        queryPrams = queryPrams.copy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Blocks cancel-on-outside-touch and the default back handling; back is routed through the
        // dialog's onBackPressed override, so the sheet still animates out before dismissal.
        isCancelable = false
        binding = DataBindingUtil.inflate(inflater, R.layout.gsdk_fragment_qr_ticket_search_dialog, container, false)
        return binding.root
    }

    /**
     * The dialog is a bare, transparent, full-window frame. All visible content comes from the
     * fragment view and its bottom sheet, which is why the window is sized to match the parent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootView = RelativeLayout(activity)
        rootView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        return object : Dialog(requireActivity()) {
            // Back closes the sheet through its hide animation
            override fun onBackPressed() {
                closeQRTicketDetailScreen()
            }
        }.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(rootView)
            // The transparent window background lets the area above the sheet show what is
            // underneath the dialog, rather than a default dialog panel.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
            // These flags let the window draw behind the system bars while keeping a stable
            // layout, so the status bar height used in initViews matches what the window actually
            // covers.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * The behavior can outlive the view, so the callback is detached here; otherwise a late
     * STATE_HIDDEN could call dismissAllowingStateLoss on a fragment whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Order matters here. setGridView fills the team list before updateUICondition applies the
     * selected teams. The bottom sheet behavior is assigned before any close path can use it.
     * initCalendar attaches the pager adapter before updateUICondition moves the pager.
     */
    private fun initViews() {
        setGridView()

        // The submit button is a nested binding, and only its label is set here.
        binding.btnSubmit.binding.tvSubmitState.text = getString(R.string.gsdk_text_complete)
        // Clear swaps in the repository defaults and repaints every group. The scroll to the top
        // is posted so that it runs after the relayout that the repaint causes.
        binding.tvClear.click {
            queryPrams = GsdkRepository.QrOrderQueryParams.default()
            updateUICondition(queryPrams)
            binding.scrollContent.post {
                binding.scrollContent.fullScroll(ScrollView.FOCUS_UP)
            }
        }

        // The result is posted before closing. Since the close is delayed by 200 ms and goes
        // through the hide animation, the listener receives the params while the sheet is still on
        // screen.
        binding.btnSubmit.click {
            val bundle = Bundle()
            bundle.putParcelable(QUERY_PARAMS, getQueryConditions())
            setFragmentResult(QUERY_PARAMS_RESULT, bundle)
            closeQRTicketDetailScreen()
        }

        // Sheet height margin: the value of ScreenUtils.dpToPx(46), minus the default status bar
        // height resource, plus the device's real status bar height. For example, with values of
        // 138, 72 and 80 px, the margin is 138 - 72 + 80 = 146 px.
        val defaultStatusBarHeight = resources.getDimensionPixelSize(jp.symetix.sdk.R.dimen.edsdk_default_status_bar_height)
        val heightMargin = ScreenUtils.dpToPx(46).toInt() - defaultStatusBarHeight + StyleUtils.getDeviceStatusBarHeight(requireContext())
        // Each header cell maps to one EventType value. The handlers only repaint the views;
        // nothing is written to queryPrams until submit.
        binding.layoutType.frHeaderAll.setOnClickListener { setTypeButtonLayout(GiantsQrOrderResponse.EventType.ALL) }
        binding.layoutType.frHeaderCommon.setOnClickListener { setTypeButtonLayout(GiantsQrOrderResponse.EventType.GENERAL) }
        binding.layoutType.frHeaderSession.setOnClickListener { setTypeButtonLayout(GiantsQrOrderResponse.EventType.SEASON_SEAT) }

        // Same pattern for ticket status: a tap changes only the selection flags, and
        // getQueryConditions reads them later.
        binding.layoutStatus.frStatusAll.setOnClickListener { setStatusButtonLayout(GiantsQrOrderResponse.TicketStatus.ALL) }
        binding.layoutStatus.frStatusEffective.setOnClickListener { setStatusButtonLayout(GiantsQrOrderResponse.TicketStatus.VALID) }
        binding.layoutStatus.frStatusInvalid.setOnClickListener { setStatusButtonLayout(GiantsQrOrderResponse.TicketStatus.INVALID) }

        // Same pattern for shared status; exactly one of the three labels ends up selected after
        // each tap.
        binding.layoutSharedStatus.frSharedAll.setOnClickListener { setSharedStatusButtonLayout(GiantsQrOrderResponse.SharedStatus.ALL) }
        binding.layoutSharedStatus.frUnShared.setOnClickListener { setSharedStatusButtonLayout(GiantsQrOrderResponse.SharedStatus.NOT_SHARED) }
        binding.layoutSharedStatus.frShared.setOnClickListener { setSharedStatusButtonLayout(GiantsQrOrderResponse.SharedStatus.SHARED) }

        // Switches to weekday mode. The scroll to the bottom is posted so it measures the layout
        // after the weekday panel has become visible.
        binding.layoutMatch.frDayOfWeek.setOnClickListener {
            setMatchDayLayout(false)
            binding.scrollContent.post {
                binding.scrollContent.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        // Switches to single-date mode and scrolls down for the same reason, so the newly shown
        // calendar comes into view.
        binding.layoutMatch.frMatchDay.setOnClickListener {
            setMatchDayLayout(true)
            binding.scrollContent.post {
                binding.scrollContent.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }

        // The sheet starts hidden and is expanded only after its height is set below. This is why
        // it slides in rather than appearing at full size.
        bottomSheetBehavior = NestedScrollingSupportBottomSheetBehavior.from(requireView().findViewById(R.id.cl_bottom_sheet_content))
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // This callback is the only place the dialog is dismissed, so every close path must end in
        // STATE_HIDDEN.
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        binding.ivClose.click { closeQRTicketDetailScreen() }
        // If the activity content already has its final size, the sheet is sized at once;
        // otherwise the code waits for its next layout. Either way, the sheet height is the
        // content height minus heightMargin.
        val contentView = requireActivity().window.decorView.findViewById<View>(android.R.id.content)
        if (ViewCompat.isLaidOut(contentView) && !contentView.isLayoutRequested) {
            val parmas = requireView().findViewById<ConstraintLayout>(R.id.cl_bottom_sheet_content).layoutParams as CoordinatorLayout.LayoutParams
            parmas.height = requireActivity().window.decorView.findViewById<View>(android.R.id.content).height - heightMargin
            requireView().findViewById<ConstraintLayout>(R.id.cl_bottom_sheet_content).layoutParams = parmas
            // Handler() with no arguments binds to the current thread's looper; here that is the
            // main thread, so the expand runs on the UI thread 200 ms later.
            Handler().postDelayed({ setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED) }, 200)
        } else {
            // Fallback path for when the content view has not been laid out yet; the listener
            // handles only the first layout change after registration.
            contentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so later layout changes, such as the
                    // keyboard or a rotation, do not resize the sheet again or expand it twice.
                    v.removeOnLayoutChangeListener(this)
                    val parmas = requireView().findViewById<ConstraintLayout>(R.id.cl_bottom_sheet_content).layoutParams as CoordinatorLayout.LayoutParams
                    parmas.height = requireActivity().window.decorView.findViewById<View>(android.R.id.content).height - heightMargin
                    requireView().findViewById<ConstraintLayout>(R.id.cl_bottom_sheet_content).layoutParams = parmas
                    Handler().postDelayed({ setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED) }, 200)
                }
            })
        }
        // Tapping a weekday clears any chosen calendar date and toggles only that day, so several
        // weekdays can be selected at once.
        binding.llDayOfWeek.apply {
            listOf(tvMonday, tvTuesday, tvWednesday, tvThursday, tvFirday, tvSaturday, tvSunday).forEach { textView ->
                textView.setOnClickListener { itemView ->
                    resetOneDaySelection()
                    itemView.isSelected = !itemView.isSelected
                }
            }
        }
        initCalendar()
        updateUICondition(queryPrams)
    }

    /**
     * Three-column team grid with item spacing taken from the padding_10dp dimension.
     */
    private fun setGridView() {
        binding.layoutTeam.gvTeam.apply {
            layoutManager = GridLayoutManager(this.context, 3)
            adapter = adapterSelectTeam
            val spaceInDecorDp = resources.getDimensionPixelOffset(R.dimen.padding_10dp)
            addItemDecoration(SpacingItemDecoration(spaceInDecorDp, 3, SpacingItemDecoration.MODE_GRID))
        }
        // The list always starts with GiantsTeamInfoItem.allTeamInfoItem. Repository teams follow
        // in the order returned; if getTeamInfos returns null, the grid shows only that first
        // entry.
        val listData = arrayListOf<GiantsTeamInfoItem>()

        listData.add(GiantsTeamInfoItem.allTeamInfoItem)
        gsdkReposiory.getTeamInfos()?.map {
            GiantsTeamInfoItem(it.id,it.name,it.urlImage)
        }?.let {
            listData.addAll(it)
        }
        adapterSelectTeam.setListTeam(listData)
        adapterSelectTeam.reCheckSelectAll()
    }

    /**
     * When the sheet reaches STATE_HIDDEN, the behavior is unlocked if needed and the dialog is
     * dismissed. dismissAllowingStateLoss does not throw if the hide finishes after the fragment's
     * state has been saved.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                if (bottomSheetBehavior.locked) {
                    bottomSheetBehavior.locked = false
                }
                dismissAllowingStateLoss()
            }
        }
    }
    /**
     * Assigned in initViews. onDestroyView, the callback and every close path read it, so none of
     * them may run before initViews.
     */
    lateinit var bottomSheetBehavior: NestedScrollingSupportBottomSheetBehavior<View>
    /**
     * Does not dismiss directly. It hides the sheet after 200 ms, and bottomSheetCallback
     * dismisses the dialog once the hidden state is reached.
     */
    fun closeQRTicketDetailScreen() {
        Handler().postDelayed({ setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN) }, 200)
    }
    /**
     * Internal so that other code in the module can drive the sheet state directly.
     */
    internal fun setBottomSheetState(bottomSheetState: Int) {
        bottomSheetBehavior.state = bottomSheetState
    }

    /**
     * Clears the background drawable of each view; the selection look comes from the sliding card
     * and the text styling instead.
     */
    private fun resetBackground(listView: List<View>) {
        listView.forEach { view ->
            view.background = null
        }
    }
    /**
     * Repaints the type group: it unstyles all three labels, highlights the chosen one, sets
     * isSelected true on that label only, and returns the chosen frame. The `when` is an
     * expression, so a new EventType value needs a branch here before this compiles.
     */
    private fun setTypeButtonLayout(type: GiantsQrOrderResponse.EventType) {
        resetBackground(listOf(binding.layoutType.tvHeaderAll,binding.layoutType.tvHeaderCommon,binding.layoutType.tvHeaderSession))
        removeHighLightView(listOf(binding.layoutType.tvHeaderAll,binding.layoutType.tvHeaderCommon,binding.layoutType.tvHeaderSession))
        val selectedView = when (type) {
            GiantsQrOrderResponse.EventType.ALL -> {
                setHighLightView(binding.layoutType.tvHeaderAll)
                binding.layoutType.tvHeaderAll.isSelected = true
                binding.layoutType.tvHeaderCommon.isSelected = false
                binding.layoutType.tvHeaderSession.isSelected = false
                binding.layoutType.frHeaderAll
            }
            GiantsQrOrderResponse.EventType.GENERAL -> {
                setHighLightView(binding.layoutType.tvHeaderCommon)
                binding.layoutType.tvHeaderAll.isSelected = false
                binding.layoutType.tvHeaderCommon.isSelected = true
                binding.layoutType.tvHeaderSession.isSelected = false
                binding.layoutType.frHeaderCommon
            }
            GiantsQrOrderResponse.EventType.SEASON_SEAT -> {
                setHighLightView(binding.layoutType.tvHeaderSession)
                binding.layoutType.tvHeaderAll.isSelected = false
                binding.layoutType.tvHeaderCommon.isSelected = false
                binding.layoutType.tvHeaderSession.isSelected = true
                binding.layoutType.frHeaderSession
            }
        }


        // The indicator card springs, without bounce, to the chosen frame's x. The read of x is
        // posted so it happens after layout; before the first layout, x may not yet hold the
        // frame's final position.
        binding.layoutType.cardSelected.apply {
            post {
                SpringAnimation(this, DynamicAnimation.TRANSLATION_X, selectedView.x).also {
                    it.spring.apply {
                        dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                    }
                }.start()
            }
        }
    }
    /**
     * Same scheme as setTypeButtonLayout for TicketStatus. getQueryConditions maps the label flags
     * back to the enum, so the label-to-value pairing must stay the same in both places.
     */
    private fun setStatusButtonLayout(status: GiantsQrOrderResponse.TicketStatus) {
        resetBackground(listOf(binding.layoutStatus.tvStatusAll,binding.layoutStatus.tvStatusEffective,binding.layoutStatus.tvStatusInvalid))
        removeHighLightView(listOf(binding.layoutStatus.tvStatusAll,binding.layoutStatus.tvStatusEffective,binding.layoutStatus.tvStatusInvalid))
        val selectedView = when (status) {
            GiantsQrOrderResponse.TicketStatus.ALL -> {
                setHighLightView(binding.layoutStatus.tvStatusAll)
                binding.layoutStatus.tvStatusAll.isSelected = true
                binding.layoutStatus.tvStatusEffective.isSelected = false
                binding.layoutStatus.tvStatusInvalid.isSelected = false

                binding.layoutStatus.frStatusAll
            }
            GiantsQrOrderResponse.TicketStatus.VALID -> {
                setHighLightView(binding.layoutStatus.tvStatusEffective)
                binding.layoutStatus.tvStatusAll.isSelected = false
                binding.layoutStatus.tvStatusEffective.isSelected = true
                binding.layoutStatus.tvStatusInvalid.isSelected = false

                binding.layoutStatus.frStatusEffective
            }
            GiantsQrOrderResponse.TicketStatus.INVALID -> {
                setHighLightView(binding.layoutStatus.tvStatusInvalid)
                binding.layoutStatus.tvStatusAll.isSelected = false
                binding.layoutStatus.tvStatusEffective.isSelected = false
                binding.layoutStatus.tvStatusInvalid.isSelected = true

                binding.layoutStatus.frStatusInvalid
            }
        }

        // Slides this group's indicator card under the chosen status frame once layout has run.
        binding.layoutStatus.cardSelected.apply {
            post {
                SpringAnimation(this, DynamicAnimation.TRANSLATION_X, selectedView.x).also {
                    it.spring.apply {
                        dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                    }
                }.start()
            }
        }
    }
    /**
     * Same scheme again for SharedStatus, pairing tvSharedAll, tvUnShared and tvShared with ALL,
     * NOT_SHARED and SHARED.
     */
    private fun setSharedStatusButtonLayout(status: GiantsQrOrderResponse.SharedStatus) {
        resetBackground(listOf(binding.layoutSharedStatus.tvSharedAll,binding.layoutSharedStatus.tvUnShared,binding.layoutSharedStatus.tvShared))
        removeHighLightView(listOf(binding.layoutSharedStatus.tvSharedAll,binding.layoutSharedStatus.tvUnShared,binding.layoutSharedStatus.tvShared))
        val selectedView = when (status) {
            GiantsQrOrderResponse.SharedStatus.ALL -> {
                setHighLightView(binding.layoutSharedStatus.tvSharedAll)
                binding.layoutSharedStatus.tvSharedAll.isSelected = true
                binding.layoutSharedStatus.tvUnShared.isSelected = false
                binding.layoutSharedStatus.tvShared.isSelected = false

                binding.layoutSharedStatus.frSharedAll
            }
            GiantsQrOrderResponse.SharedStatus.NOT_SHARED -> {
                setHighLightView(binding.layoutSharedStatus.tvUnShared)
                binding.layoutSharedStatus.tvSharedAll.isSelected = false
                binding.layoutSharedStatus.tvUnShared.isSelected = true
                binding.layoutSharedStatus.tvShared.isSelected = false

                binding.layoutSharedStatus.frUnShared
            }
            GiantsQrOrderResponse.SharedStatus.SHARED -> {
                setHighLightView(binding.layoutSharedStatus.tvShared)
                binding.layoutSharedStatus.tvSharedAll.isSelected = false
                binding.layoutSharedStatus.tvUnShared.isSelected = false
                binding.layoutSharedStatus.tvShared.isSelected = true

                binding.layoutSharedStatus.frShared
            }
        }

        // Slides the shared-status indicator card under the chosen frame once layout has run.
        binding.layoutSharedStatus.cardSelected.apply {
            post {
                SpringAnimation(this, DynamicAnimation.TRANSLATION_X, selectedView.x).also {
                    it.spring.apply {
                        dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                    }
                }.start()
            }
        }
    }
    /**
     * Shows either the weekday panel or the calendar and moves the card to match. The mode is
     * stored in the frames' isSelected flags, and getQueryConditions reads frMatchDay.isSelected
     * to decide which filter to send.
     */
    private fun setMatchDayLayout(isOneDaySelection: Boolean) {
        binding.llDayOfWeek.root.isVisible = !isOneDaySelection
        binding.llCalendar.root.isVisible = isOneDaySelection

        binding.layoutMatch.frDayOfWeek.isSelected = !isOneDaySelection
        binding.layoutMatch.frMatchDay.isSelected = isOneDaySelection


        // Only the two text labels are restyled; the selection flags are set on the frames above.
        resetBackground(listOf(binding.layoutMatch.tvDayOfWeek,binding.layoutMatch.tvMatchDay))
        removeHighLightView(listOf(binding.layoutMatch.tvDayOfWeek,binding.layoutMatch.tvMatchDay))
        setHighLightView(if (!isOneDaySelection) binding.layoutMatch.tvDayOfWeek else binding.layoutMatch.tvMatchDay)

        binding.layoutMatch.cardSelected.apply {
            post {
                SpringAnimation(this, DynamicAnimation.TRANSLATION_X,
                    if (isOneDaySelection) binding.layoutMatch.frMatchDay.x else binding.layoutMatch.frDayOfWeek.x
                ).also {
                    it.spring.apply {
                        dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                    }
                }.start()
            }

        }
    }
    /**
     * Selects all seven weekdays. It runs when a calendar date is picked or restored, so switching
     * back to weekday mode starts with every day on.
     */
    internal fun resetDayOfWeekSelection() {
        binding.llDayOfWeek.apply {
            listOf(tvMonday, tvTuesday, tvWednesday, tvThursday, tvFirday, tvSaturday, tvSunday).forEach { textView ->
                textView.isSelected = true
            }
        }
    }

    /**
     * Clears the picked date, redraws the calendar, and moves the pager to the position equal to
     * the current Calendar.MONTH, for example 0 in January and 11 in December.
     */
    private fun resetOneDaySelection(){
        qrSearchConditionViewModel.currentDaySelected = null
        calendarAdapter.notifyDataSetChanged()
        binding.llCalendar.vpCalendar.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH),false)
    }
    /**
     * Highlight style for the chosen label: the primary colour, a semibold font and a tick
     * drawable at the end.
     */
    private fun setHighLightView(view: TextView) {
        view.setTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
        view.typeface = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_semibold)
        view.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.gsdk_ic_tick,0)
        view.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.padding_5dp)
    }
    /**
     * Puts each label back to regular font and sub colour, and removes any tick drawable.
     */
    private fun removeHighLightView(listView: List<TextView>) {
        listView.forEach{
            it.setTextColor(ResourcesCompat.getColor(resources, R.color.gsdk_color_active_black_sub, null))
            it.typeface = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular)
            it.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        }
    }

    /**
     * Created at construction, so it already exists when setGridView attaches it and when
     * getQueryConditions reads teamList.
     */
    private val adapterSelectTeam = GiantsQRTicketSelectTeamAdapter()

    /**
     * Copies the view state into queryPrams. For each group, a later selected label overwrites an
     * earlier one, and a group with no label selected keeps its previous value.
     */
    private fun getQueryConditions(): GsdkRepository.QrOrderQueryParams {
        if (binding.layoutType.tvHeaderAll.isSelected){
            queryPrams.type = GiantsQrOrderResponse.EventType.ALL
        }
        if (binding.layoutType.tvHeaderCommon.isSelected){
            queryPrams.type = GiantsQrOrderResponse.EventType.GENERAL
        }
        if (binding.layoutType.tvHeaderSession.isSelected){
            queryPrams.type = GiantsQrOrderResponse.EventType.SEASON_SEAT
        }

        if (binding.layoutStatus.tvStatusAll.isSelected){
            queryPrams.status = GiantsQrOrderResponse.TicketStatus.ALL
        }
        if (binding.layoutStatus.tvStatusEffective.isSelected){
            queryPrams.status = GiantsQrOrderResponse.TicketStatus.VALID
        }
        if (binding.layoutStatus.tvStatusInvalid.isSelected){
            queryPrams.status = GiantsQrOrderResponse.TicketStatus.INVALID
        }

        if (binding.layoutSharedStatus.tvSharedAll.isSelected){
            queryPrams.sharedStatus = GiantsQrOrderResponse.SharedStatus.ALL
        }
        if (binding.layoutSharedStatus.tvUnShared.isSelected){
            queryPrams.sharedStatus = GiantsQrOrderResponse.SharedStatus.NOT_SHARED
        }
        if (binding.layoutSharedStatus.tvShared.isSelected){
            queryPrams.sharedStatus = GiantsQrOrderResponse.SharedStatus.SHARED
        }

        // Only checked teams are sent. The list is rebuilt each time rather than mutated, so the
        // list held before the copy is left as it was.
        queryPrams.opponentsInfo = adapterSelectTeam.teamList.filter { it.isChecked }.map {
            TeamInfo(it.id,it.name,it.urlImage)
        }.toMutableList()

        // Single-date mode: one Calendar instance is set to 00:00:00 and then to 23:59:59 of the
        // picked date. For example, a CalendarDay in month 6 sets Calendar.MONTH to 5, because
        // Calendar months start at 0. If no date is picked, startDate and endDate keep their old
        // values. In both cases the weekday list is emptied.
        if (binding.layoutMatch.frMatchDay.isSelected){
            qrSearchConditionViewModel.currentDaySelected?.let {
                val instance = Calendar.getInstance()
                val defaultFromDate = instance.apply {
                    set(Calendar.DATE, it.day)
                    set(Calendar.MONTH, it.monthYear.month - 1)
                    set(Calendar.YEAR, it.monthYear.year)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }.time

                // This reuses the same instance, which still holds the picked date; each .time
                // call returns a separate Date, so defaultFromDate keeps its midnight value.
                val defaultToDate = instance.apply {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                }.time
                queryPrams.startDate = defaultFromDate
                queryPrams.endDate = defaultToDate
            }
            queryPrams.dayOfWeeks = GiantsQrOrderResponse.DayOfWeeks(emptyList())
        }else{
            // Weekday mode: each selected label adds its java.util.Calendar constant in
            // Monday-to-Sunday order. For example, Monday plus Sunday gives [2, 1]. The date range
            // is then cleared.
            var listDays:MutableList<Int> = mutableListOf()
            binding.llDayOfWeek.apply {
                listOf(tvMonday, tvTuesday, tvWednesday, tvThursday, tvFirday, tvSaturday, tvSunday)
                    .filter { it.isSelected }
                    .forEach {
                        when (it.id) {
                            tvMonday.id -> {
                                listDays.add(Calendar.MONDAY)
                            }
                            tvTuesday.id -> {
                                listDays.add(Calendar.TUESDAY)
                            }
                            tvWednesday.id -> {
                                listDays.add(Calendar.WEDNESDAY)
                            }
                            tvThursday.id -> {
                                listDays.add(Calendar.THURSDAY)
                            }
                            tvFirday.id -> {
                                listDays.add(Calendar.FRIDAY)
                            }
                            tvSaturday.id -> {
                                listDays.add(Calendar.SATURDAY)
                            }
                            tvSunday.id -> {
                                listDays.add(Calendar.SUNDAY)
                            }
                        }
                    }
            }

            // With no weekday selected, an empty DayOfWeeks is sent.
            queryPrams.dayOfWeeks = GiantsQrOrderResponse.DayOfWeeks(listDays)
            queryPrams.startDate = null
            queryPrams.endDate = null
        }
        return queryPrams
    }
    /**
     * Paints params into the views. Single-date mode is chosen only when both dates are present,
     * format to the same TYPE_3 string, and isTodayFilter is false; every other case falls back to
     * weekday mode.
     */
    private fun updateUICondition(queryParams : GsdkRepository.QrOrderQueryParams){
        setTypeButtonLayout(queryParams.type)
        setStatusButtonLayout(queryParams.status)
        setSharedStatusButtonLayout(queryParams.sharedStatus)
        // Team checks are restored from the ids in opponentsInfo.
        adapterSelectTeam.applySelectItems(queryPrams.opponentsInfo.map { it.id})

        val startDate = queryParams.startDate
        val endDate = queryParams.endDate

        if (startDate != null && endDate != null && DateUtils.dateToString(startDate, DateUtils.FormatType.TYPE_3) == DateUtils.dateToString(endDate, DateUtils.FormatType.TYPE_3) && !queryParams.isTodayFilter) {
            //One Day selection
            resetDayOfWeekSelection()
            setMatchDayLayout(true)
            val instance = Calendar.getInstance()
            instance.time = startDate
            // Calendar.MONTH is 0-based, and the +1 gives the month value CalendarDay uses;
            // getQueryConditions undoes this with -1. The pager is then moved to the 0-based month
            // index.
            qrSearchConditionViewModel.currentDaySelected = CalendarDay(instance.get(Calendar.DATE),
                MonthYear(instance.get(Calendar.MONTH)+1,instance.get(Calendar.YEAR)))
            binding.llCalendar.vpCalendar.setCurrentItem(instance.get(Calendar.MONTH),false)
            calendarAdapter.notifyItemChanged(instance.get(Calendar.MONTH))
        } else {
            //Day of week selection
            resetOneDaySelection()
            setMatchDayLayout(false)

            // A null dayOfWeeks leaves the weekday flags as they were. Otherwise each label is
            // selected exactly when its Calendar constant is in the list.
            queryParams.dayOfWeeks?.days?.let { days ->
                binding.llDayOfWeek.apply {
                    listOf(tvMonday, tvTuesday, tvWednesday, tvThursday, tvFirday, tvSaturday, tvSunday).forEach { textView->
                        when(textView.id){
                            tvMonday.id->{
                                textView.isSelected = days.contains(Calendar.MONDAY)
                            }
                            tvTuesday.id->{
                                textView.isSelected = days.contains(Calendar.TUESDAY)
                            }
                            tvWednesday.id->{
                                textView.isSelected = days.contains(Calendar.WEDNESDAY)
                            }
                            tvThursday.id->{
                                textView.isSelected = days.contains(Calendar.THURSDAY)
                            }
                            tvFirday.id->{
                                textView.isSelected = days.contains(Calendar.FRIDAY)
                            }
                            tvSaturday.id->{
                                textView.isSelected = days.contains(Calendar.SATURDAY)
                            }
                            tvSunday.id->{
                                textView.isSelected = days.contains(Calendar.SUNDAY)
                            }
                        }
                    }
                 }
            }
        }
    }

    /**Calendar*/
    private val dayBinder = object : DayBinder<DayViewContainer> {
        // Tapping a day stores it as the picked date, resets the weekdays to all selected, and
        // redraws every visible month so the previous highlight is cleared.
        override fun create(view: View) = DayViewContainer(view) { day ->
            qrSearchConditionViewModel.currentDaySelected = day
            resetDayOfWeekSelection()
            calendarAdapter.notifyDataSetChanged()
        }
        @SuppressLint("SetTextI18n")
        override fun bind(container: DayViewContainer, calendarDay: CalendarDay) {
            // Set first, because the container's click listener reads it.
            container.calendarDay = calendarDay
            container.binding.tvDateTitle.text = calendarDay.day.toString()

            // A day is enabled only if the view model's validEventDays contains it. While that
            // LiveData holds null, every day is drawn disabled.
            val isValidDay: Boolean = qrSearchConditionViewModel.validEventDays.value?.contains(calendarDay)?:false

            if (isValidDay){
                container.binding.frDay.isEnabled = true
                // The picked day gets white text on the selected-dot background; the other valid
                // days get plain text on a transparent background, which also clears a reused
                // cell's old highlight.
                if(qrSearchConditionViewModel.currentDaySelected == calendarDay){
                    container.binding.tvDateTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.gsdk_color_white))
                    container.binding.tvDateTitle.setBackgroundResource(R.drawable.gsdk_bg_dot_day_selected)
                }else{
                    container.binding.tvDateTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.gsdk_active_black_sub_color))
                    container.binding.tvDateTitle.setBackgroundResource(android.R.color.transparent)
                }
            }else{
                // Invalid days are disabled and greyed, and any background is reset, since
                // recycled cells may carry a previous highlight.
                container.binding.frDay.isEnabled = false
                container.binding.tvDateTitle.setBackgroundResource(android.R.color.transparent)
                container.binding.tvDateTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.gsdk_color_inactive))
            }
        }
    }

    private val monthHeaderBinder = MonthHeaderBinder()

    private val noneBinder = NoneBinder()

    /**
     * Scoped to this fragment through viewModels, with a factory built from this fragment; the
     * picked date and the saved month position live here.
     */
    internal val qrSearchConditionViewModel: QrSearchConditionViewModel by viewModels {
        QrSearchConditionViewModel.QrSearchConditionViewModelFactory(this)
    }

    /**
     * Built lazily on first use from the view model's monthConfig. Day cells are square, with both
     * sides taken from padding_50dp. The same noneBinder fills all four remaining binder slots.
     */
    internal val calendarAdapter: CalendarAdapter by lazy {
        CalendarAdapter(
            qrSearchConditionViewModel.monthConfig,
            ViewConfig(
                R.layout.gsdk_qr_search_calendar_month_week_header,
                R.layout.gsdk_qr_search_calendar_day_view,
                null, null, null, null, null,
                Size(
                    resources.getDimensionPixelSize(R.dimen.padding_50dp),
                    resources.getDimensionPixelSize(R.dimen.padding_50dp)
                )
            ),
            dayBinder,
            monthHeaderBinder,
            noneBinder, noneBinder, noneBinder, noneBinder
        )
    }
    /**
     * Sets up the month pager. The arrows move one page at a time; they are hidden at the ends,
     * for example at position 0 and at itemCount - 1.
     */
    private fun initCalendar() {
        binding.llCalendar.vpCalendar.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
        binding.llCalendar.vpCalendar.adapter = calendarAdapter

        binding.llCalendar.imgNext.setOnClickListener {
            binding.llCalendar.vpCalendar.currentItem += 1
        }
        binding.llCalendar.imgPrevious.setOnClickListener {
            binding.llCalendar.vpCalendar.currentItem -= 1
        }
        // Restores the month position saved in the view model, without animation.
        binding.llCalendar.vpCalendar.setCurrentItem(qrSearchConditionViewModel.getCurrentMonthPosition(),false)
        binding.llCalendar.vpCalendar.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Saves each page change so getCurrentMonthPosition returns it next time.
                qrSearchConditionViewModel.saveCurrentMonthPosition(position)
                binding.llCalendar.imgPrevious.isVisible = position != 0
                binding.llCalendar.imgNext.isVisible = (position != calendarAdapter.itemCount - 1)
                // Pager height is set to the week rows of that month plus the month header height.
                // It is applied in a post so the layout change happens after the page-change
                // callback has returned.
                val fullHeightCalendarView = calendarAdapter.getWeekHolderHeight(position) + resources.getDimensionPixelSize(R.dimen.gsdk_calendar_month_header_height)
                binding.llCalendar.vpCalendar.post {
                    val layoutParams = binding.llCalendar.vpCalendar.layoutParams
                    layoutParams.height = fullHeightCalendarView
                    binding.llCalendar.vpCalendar.layoutParams = layoutParams
                }
            }
        })

        // Event days can arrive after the calendar is shown, so every update redraws the cells to
        // refresh their enabled state. The observer follows the view lifecycle.
        qrSearchConditionViewModel.validEventDays.observe(viewLifecycleOwner) {
            calendarAdapter.notifyDataSetChanged()
        }
    }
}
