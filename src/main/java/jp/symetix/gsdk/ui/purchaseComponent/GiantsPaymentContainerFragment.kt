/*
 * Shows the payment step for one event and its selected sale method, sharing state with other
 * screens through an activity-scoped EventShareViewModel. onCreate reads the event and sale
 * arguments written by createBundle and asks the view model to refresh the credit card URL. Once
 * the view exists, the fragment lays out the header views and fills the ticket and sale sections
 * from deepEventSaleOrder. It also replaces back navigation with a confirmation dialog that
 * returns to the main fragment.
 */
package jp.symetix.gsdk.ui.purchaseComponent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.model.EventInfoBundle
import jp.symetix.gsdk.databinding.GsdkFragmentPaymentContainerBinding
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventShareViewModel
import jp.symetix.gsdk.utils.click
import jp.symetix.gsdk.utils.marginTopIncludeStatusBar
import jp.symetix.seatselection.core.model.entity.SSSaleModelAndMethod
import jp.symetix.seatselection.ui.base.BaseFragment
import kotlinx.coroutines.launch

class GiantsPaymentContainerFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the activity, so other fragments of that activity share the same
     * instance. The factory lambda runs on first access, which must come after the injection in
     * onAttach.
     */
    private val eventSharedViewModel: EventShareViewModel by activityViewModels { factory }
    private lateinit var binding: GsdkFragmentPaymentContainerBinding
    private lateinit var saleModelSelected: SSSaleModelAndMethod
    private lateinit var eventInfo: EventInfoBundle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before eventSharedViewModel is first touched, because its delegate reads
        // factory.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are required. Without them, requireArguments throws when there is no
        // bundle, and the !! throws when a key is missing.
        eventInfo = requireArguments().getParcelable(EXTRA_EVENT_INFO)!!
        saleModelSelected = requireArguments().getParcelable(EXTRA_SALE_SELECTED_INFO)!!

        // Launched on the fragment's lifecycle scope, so the refresh is cancelled if the fragment
        // is destroyed first.
        lifecycleScope.launch {
            eventSharedViewModel.updateCreditCardUrl()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GsdkFragmentPaymentContainerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUI()
        handleOnBackPress()
    }

    private fun handleOnBackPress() {
        // The callback is bound to viewLifecycleOwner, so each view's callback is removed when
        // that view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showResetSeatSelectedDialog()
                }
            }
        )
    }

    private fun initViews() = binding.apply {
        root.marginTopIncludeStatusBar(SdkConfig.getHeaderHeight(requireActivity()))

        vRoundOrder.setTopCornerRadius(resources.getDimensionPixelSize(R.dimen.padding_8dp))
        vRoundOrder.setBottomCornerRadius(resources.getDimensionPixelSize(R.dimen.padding_8dp))
        vEvent.configViewForOScreen(
            eventInfo,
            eventSharedViewModel.holidays
        )
        // This goes through the activity's back dispatch, which reaches the callback registered in
        // handleOnBackPress and so shows the same confirmation dialog.
        vEvent.binding.ivClose.click {
            requireActivity().onBackPressed()
        }
        vSaleSelected.setBackgroundAtOC35Screen()
    }

    private fun subscribeUI() {
        // The enter transition waits until deepEventSaleOrder first emits. If it never emits, the
        // transition stays postponed.
        postponeEnterTransition()
        eventSharedViewModel.deepEventSaleOrder.observe(viewLifecycleOwner) {
            binding.vSelectedTicket.bindData(it)
            binding.vSaleSelected.showSaleSelectedHeaderInfo(saleModelSelected)
            binding.vSaleSelected.showDropdownIcon(false)
            // Resume the postponed enter transition once the parent is about to draw
            (binding.root.parent as ViewGroup).doOnPreDraw { startPostponedEnterTransition() }
        }
    }

    fun showResetSeatSelectedDialog() {
        showDialog(
            context = requireContext(),
            titleRes = R.string.sssdk_dialog_cancel_seat_selected_title,
            messageRes = R.string.sssdk_dialog_cancel_seat_selected_message,
            positive = R.string.sssdk_dialog_positive_title,
            onPositiveClick = {
                // exit screen purchase
                findNavController().popBackStack(R.id.gsdkMainFragment, false)
            },
            negative = R.string.sssdk_dialog_negative_title,
            onNegativeClick = {}
        )
    }

    companion object {
        private const val EXTRA_EVENT_INFO =
            "GiantsPaymentContainerFragment.ExtraEventInfo"
        private const val EXTRA_SALE_SELECTED_INFO =
            "GiantsPaymentContainerFragment.ExtraSaleSelectedInfo"

        /**
         * Pairs with onCreate, which reads these same two keys and expects both to be present.
         */
        fun createBundle(
            eventInfo: EventInfoBundle,
            sSaleModelAndMethod: SSSaleModelAndMethod,
        ) = Bundle().apply {
            putParcelable(EXTRA_EVENT_INFO, eventInfo)
            putParcelable(EXTRA_SALE_SELECTED_INFO, sSaleModelAndMethod)
        }
    }
}
