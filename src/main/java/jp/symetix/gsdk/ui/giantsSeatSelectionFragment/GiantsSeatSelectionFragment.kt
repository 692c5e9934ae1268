/*
 * Shows the seat selection screen for one event by placing a SeatSelectionFragment inside this
 * fragment, and moves on to payment when the seat selection SDK signals that a purchase should
 * start. The arguments come from createBundle and carry an EventInfoBundle and a local-data flag.
 * onCreate records the event on the host GsdkMainActivity and builds the child fragment. The view
 * adds an event header and registers a navigator with SSSDKManager, which is removed again in
 * onDestroyView. Dependencies are injected in onAttach, before any shared view model is read.
 */
package jp.symetix.gsdk.ui.giantsSeatSelectionFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.model.EventInfoBundle
import jp.symetix.gsdk.core.model.toSeatSelectionMemberConfig
import jp.symetix.gsdk.databinding.GsdkSeatSelectionFragmentBinding
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.di.Injectable
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventShareViewModel
import jp.symetix.gsdk.ui.mainComponent.GsdkMainActivity
import jp.symetix.gsdk.ui.mainComponent.MemberGradeShareViewModel
import jp.symetix.gsdk.ui.purchaseComponent.GiantsPaymentContainerFragment
import jp.symetix.gsdk.utils.SPUtils
import jp.symetix.gsdk.utils.click
import jp.symetix.gsdk.utils.marginTopIncludeStatusBar
import jp.symetix.gsdk.utils.replaceFragment
import jp.symetix.seatselection.manager.SSSDKManager
import jp.symetix.seatselection.protocol.StartPurchaseComponentNavigator
import jp.symetix.seatselection.ui.base.BaseFragment
import jp.symetix.seatselection.ui.seatSelection.SeatSelectionFragment
import jp.symetix.seatselection.ui.seatSelection.SeatTypeRequest
import javax.inject.Inject

class GiantsSeatSelectionFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var spUtils: SPUtils

    private val memberGradeSharedViewModel: MemberGradeShareViewModel by activityViewModels { factory }

    private val eventSharedViewModel: EventShareViewModel by activityViewModels { factory }

    private lateinit var binding: GsdkSeatSelectionFragmentBinding

    /**
     * Read once, on first use; requireArguments or the !! throws if the fragment was not created
     * with a bundle containing the event entry.
     */
    private val eventInfo: EventInfoBundle by lazy {
        return@lazy requireArguments().getParcelable(EXTRA_EVENT_INFO)!!
    }

    /**
     * The SDK calls this callback; it reads saleModelSelected from the child fragment, so the
     * child must already be attached when a purchase starts.
     */
    private val onStartPurchaseComponentNavigator = object : StartPurchaseComponentNavigator {
        override fun onStartPurchaseComponent() {
            findNavController().navigate(
                R.id.action_gsdkSeatSelectionFragment_to_gsdkPaymentContainerFragment,
                GiantsPaymentContainerFragment.createBundle(eventInfo, getSeatSelectionFragment().saleModelSelected)
            )
        }
    }

    //region lifecycles methods

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because the activityViewModels delegates use factory and
        // onCreate already reads memberGradeSharedViewModel.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass receives null instead of the saved state; the child fragment is then set
        // up again on every creation, using the current arguments and the shared member config.
        super.onCreate(null)
        val gsdkMainActivity = requireActivity() as GsdkMainActivity
        gsdkMainActivity.setEventInfoSelected(eventInfo)
        replaceSeatSelectionFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.gsdk_seat_selection_fragment, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in initViews, so each created view adds one navigator and
        // removes it when the view is destroyed.
        SSSDKManager.removeSeatSelectionNavigator(onStartPurchaseComponentNavigator)
    }

    //endregion


    private fun initViews() {
        // Pushes the event header below the SDK header height and the status bar.
        binding.vEvent.marginTopIncludeStatusBar(SdkConfig.getHeaderHeight(requireActivity()))
        binding.vEvent.configViewForOScreen(eventInfo, eventSharedViewModel.holidays)
        // The header's close button behaves like the system back action.
        binding.vEvent.binding.ivClose.click { requireActivity().onBackPressed() }
        SSSDKManager.addSeatSelectionNavigator(onStartPurchaseComponentNavigator)
    }

    private fun subscribeUI() {

    }

    private fun replaceSeatSelectionFragment() {
        val seatRequest = SeatTypeRequest(
            eventInfo.eventId, eventInfo.eventUrl, eventInfo.requestType, eventInfo.organizationCode
        )
        // The event header's height in pixels is passed to the child as seatSelectionMarginTop.
        val seatSelectionMarginTop = resources.getDimensionPixelSize(R.dimen.gsdk_event_view_height)
        val memberConfig = memberGradeSharedViewModel.memberConfig.toSeatSelectionMemberConfig()
        replaceFragment(
            childFragmentManager,
            R.id.fl_seat_selection,
            SeatSelectionFragment.newInstance(
                seatRequest, memberConfig, seatSelectionMarginTop, arguments?.getBoolean(EXTRA_ONLY_GET_LOCAL_DATA) ?: false
            ),
            SeatSelectionFragment::class.simpleName
        )
    }

    fun getSeatSelectionFragment(): SeatSelectionFragment {
        // first() throws NoSuchElementException if no SeatSelectionFragment is in the child
        // manager, for example before replaceSeatSelectionFragment has added one.
        return childFragmentManager.fragments.filterIsInstance<SeatSelectionFragment>().first()
    }

    companion object {

        private const val EXTRA_EVENT_INFO = "GiantsSeatSelectionFragment.EventInfo"
        private const val EXTRA_ONLY_GET_LOCAL_DATA = "GiantsSeatSelectionFragment.GetLocalData"

        /**
         * For example, createBundle(info) returns a bundle holding info and the flag false, which
         * makes the child fragment's last argument false.
         */
        fun createBundle(eventInfo: EventInfoBundle, onlyGetLocalData : Boolean = false) = bundleOf(
            EXTRA_EVENT_INFO to eventInfo, EXTRA_ONLY_GET_LOCAL_DATA to onlyGetLocalData
        )
    }
}
