/*
 * Hosts the purchase screens in a navigation host and styles the header and status bar from the
 * member grade held by a shared view model. onCreate injects dependencies, reads the order id,
 * config and selected event from the intent or saved state, and registers two purchase navigators
 * with SdkManager, which onDestroy removes. The navigators, header arrow clicks and back presses
 * act through the nav controller: they pop to earlier destinations, navigate back to seat
 * selection, or finish the activity. The selected event is kept in a field so the error navigator
 * can rebuild seat-selection arguments, and onSaveInstanceState carries it across recreation.
 */
package jp.symetix.gsdk.ui.mainComponent

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import java.util.Locale
import javax.inject.Inject
import jp.symetix.edsdk.common.core.model.PurchaseErrorNavigation
import jp.symetix.edsdk.common.core.model.PurchaseErrorScreen
import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.model.EventInfoBundle
import jp.symetix.gsdk.core.model.MemberGrade
import jp.symetix.gsdk.core.model.entity.KeyPrefix
import jp.symetix.gsdk.core.model.getThemByMemberGrade
import jp.symetix.gsdk.databinding.GsdkActivityMainBinding
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.di.Injectable
import jp.symetix.gsdk.ui.base.BaseActivity
import jp.symetix.gsdk.ui.giantsSeatSelectionFragment.GiantsSeatSelectionFragment
import jp.symetix.gsdk.ui.widget.header.HeaderStyle
import jp.symetix.gsdk.ui.widget.header.MainHeaderView
import jp.symetix.gsdk.utils.StyleUtils
import jp.symetix.gsdk.utils.applyBackgroundColorBasedOnMode
import jp.symetix.gsdk.utils.getCurrentCustomBackPressFragment
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.protocol.PurchaseErrorNavigator
import jp.symetix.sdk.protocol.PurchaseSuccessNavigator
import jp.symetix.seatselection.manager.SSSDKManager
import jp.symetix.seatselection.ui.base.BaseFragment
import kotlinx.coroutines.launch

class GsdkMainActivity : BaseActivity(), MainHeaderView.HeaderViewLister, Injectable, SdkConfig {
    companion object {
        /**
         * Intent extra keys; EVENT_INFO_SELECTED is also the saved-state key, and onCreate reads
         * the saved bundle before the intent.
         */
        const val GIANTS_ORDER_ID = "GIANTS_ORDER_ID"
        const val GIANT_CONFIG_ARG = "giant_config"
        const val EVENT_INFO_SELECTED = "EVENT_INFO_SELECTED"
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: GsdkActivityMainBinding
    /**
     * Created lazily through the injected factory, so it must not be touched before inject() runs
     * in onCreate.
     */
    private val memberGradeShareViewModel by viewModels<MemberGradeShareViewModel> { factory }
    /**
     * Read from the intent only on a fresh start, when there is no saved state.
     */
    var giantsOrderId: String? = null
    /**
     * Feeds the seat-selection bundle in the error navigator; GOTO_OS10 and GOTO_OS40 throw
     * through !! if it is still null.
     */
    private var eventInfoSelected: EventInfoBundle? = null

    private val onPurchaseSuccessNavigator: PurchaseSuccessNavigator = object : PurchaseSuccessNavigator {
        override fun onPurchaseSuccess() {
            // Inclusive is false, so gsdkMainFragment stays on the stack as the visible
            // destination.
            findNavController(R.id.nav_host_fragment).popBackStack(
                R.id.gsdkMainFragment,
                false
            )
        }
    }

    private val onPurchaseErrorNavigator: PurchaseErrorNavigator = object : PurchaseErrorNavigator {
        override fun onPurchaseError() {
            // Picks the target from the shared PurchaseErrorNavigation value: two cases pop back
            // to the main or payment container fragment, two navigate to seat selection (GOTO_OS40
            // adds a true flag to the bundle), and any other value does nothing.
            when (PurchaseErrorNavigation.purchaseErrorScreen) {
                PurchaseErrorScreen.GOTO_OC10 -> {
                    findNavController(R.id.nav_host_fragment).popBackStack(R.id.gsdkMainFragment, false)
                }
                PurchaseErrorScreen.GOTO_OC35 -> {
                    findNavController(R.id.nav_host_fragment).popBackStack(R.id.gsdkPaymentContainerFragment, false)
                }
                PurchaseErrorScreen.GOTO_OS10 -> {
                    findNavController(R.id.nav_host_fragment).navigate(
                        R.id.action_processPaymentFragment_to_gsdkSeatSelectionFragment,
                        GiantsSeatSelectionFragment.createBundle(eventInfoSelected!!)
                    )
                }
                PurchaseErrorScreen.GOTO_OS40 -> {
                    findNavController(R.id.nav_host_fragment).navigate(
                        R.id.action_processPaymentFragment_to_gsdkSeatSelectionFragment,
                        GiantsSeatSelectionFragment.createBundle(eventInfoSelected!!, true)
                    )
                }
                else -> {}
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInjector.appComponent.inject(this)
        if (savedInstanceState == null) {
            giantsOrderId = intent.getStringExtra(GIANTS_ORDER_ID)
        }
        // The config extra is required; a missing extra throws through !!.
        memberGradeShareViewModel.setGiantConfig(intent.getParcelableExtra(GIANT_CONFIG_ARG)!!)
        // A saved value wins over the intent, so an event set later through setEventInfoSelected
        // survives recreation.
        eventInfoSelected = savedInstanceState?.getParcelable<EventInfoBundle>(EVENT_INFO_SELECTED)
            ?: intent.getParcelableExtra(EVENT_INFO_SELECTED)
        binding = DataBindingUtil.setContentView(
            this, R.layout.gsdk_activity_main
        )
        // Runs after setContentView because styling writes to views in the binding.
        applyStyleByMember(memberGradeShareViewModel.memberConfig.memberGrade)

        // Paired with the removals in onDestroy so SdkManager does not keep calling navigators of
        // a destroyed activity.
        SdkManager.addSaleNavigator(onPurchaseSuccessNavigator)
        SdkManager.addSaleNavigator(onPurchaseErrorNavigator)
        memberGradeShareViewModel.fetchValidEventDay(memberGradeShareViewModel.memberConfig)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EVENT_INFO_SELECTED, eventInfoSelected)
    }

    override fun onDestroy() {
        super.onDestroy()
        SdkManager.removeSaleNavigator(onPurchaseSuccessNavigator)
        SdkManager.removeSaleNavigator(onPurchaseErrorNavigator)
    }

    private fun applyStyleByMember(memberGrade: MemberGrade) {
        setTheme(getThemByMemberGrade(memberGrade))
        StyleUtils.updateStatusBarStyle(this, isLightStatusBar = true)

        // the status bar spacer takes the height of the device status bar
        binding.vStatusBar.apply {
            // The layoutParams are reassigned rather than only mutated, so the spacer picks up the
            // new height.
            layoutParams = layoutParams.apply {
                height = StyleUtils.getDeviceStatusBarHeight(this@GsdkMainActivity)
            }
            applyBackgroundColorBasedOnMode(R.attr.GSDKMemberPrimaryDarkColor)
        }
        binding.vBackgroundGrade.apply {
            applyBackgroundColorBasedOnMode(R.attr.GSDKMemberBackgroundDarkColor)
        }
        binding.frHeader.setStyle(
            if (memberGrade == MemberGrade.GIANT_ID) MainHeaderView.Type.NONE_MEMBER else MainHeaderView.Type.MEMBER,
            HeaderStyle(
                title = getString(R.string.gsdk_current_enrollment_course),
                subTitle = memberGrade.memberName.uppercase(Locale.ROOT),
                mainBgDrawable = ContextCompat.getDrawable(this, R.drawable.gsdk_bg_header_app)!!,
                bgDrawable = ContextCompat.getDrawable(this, R.drawable.gsdk_bg_header_member)!!
            )
        )
        // Routes the header's arrow and register clicks to onArrowButtonClicked and
        // onRegisterButtonClicked below.
        binding.frHeader.headerViewLister = this
    }


    /**
     * Lets hosted screens record the chosen event for error navigation and state saving.
     */
    fun setEventInfoSelected(eventInfoBundle: EventInfoBundle) {
        this.eventInfoSelected = eventInfoBundle
    }

    override fun onArrowButtonClicked() {
        // On the payment container the user always confirms before leaving. On seat selection they
        // confirm only if the cart holds seats. Any other destination finishes at once.
        when (findNavController(R.id.nav_host_fragment).currentDestination?.id) {
            R.id.gsdkPaymentContainerFragment -> {
                showResetSeatSelectedDialog()
            }

            R.id.gsdkSeatSelectionFragment -> {
                // first() throws if no GiantsSeatSelectionFragment is among the nav host's
                // children.
                val fragments = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
                val giantsSeatSelectionFragment = fragments.filterIsInstance<GiantsSeatSelectionFragment>().first()
                val seatSelectionFragment = giantsSeatSelectionFragment.getSeatSelectionFragment()
                if (seatSelectionFragment.hasSeatsOnCart()) {
                    showResetSeatSelectedDialog()
                } else {
                    finish()
                }
            }

            else -> {
                finish()
            }
        }

    }

    override fun onRegisterButtonClicked() {
        // Launched in lifecycleScope because the config lookup suspends; a missing key passes a
        // null URL to createWebViewIntent.
        lifecycleScope.launch {
            startActivity(
                SSSDKManager.createWebViewIntent(
                    this@GsdkMainActivity,
                    memberGradeShareViewModel.getAppConfigByKey(KeyPrefix.GIANTS_MEMBER_UPGRADE_URL.value)?.value
                )
            )
        }
    }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A custom fragment gets the first chance; the default back handling runs only when it
        // returns false, and runs directly when there is no such fragment.
        val backPressedFragment = fragment.getCurrentCustomBackPressFragment()
        backPressedFragment?.let {
            val isConsumedByFragment = it.onBackPressed()
            if (!isConsumedByFragment) {
                super.onBackPressed()
            }
            return
        }
        super.onBackPressed()
    }

    override fun getPurchaseType(): Int {
        return 2
    }

    override fun getRootPurchaseNavigationId(): Int {
        // The same payment container destination that GOTO_OC35 pops back to.
        return R.id.gsdkPaymentContainerFragment
    }

    override fun getHeaderHeight(): Int {
        // Sum in pixels of the header height and the default status bar height dimension, not the
        // measured device status bar height.
        return resources.getDimensionPixelSize(R.dimen.gsdk_header_height) + resources.getDimensionPixelSize(
            R.dimen.edsdk_default_status_bar_height
        )
    }

    /**
     * Lets fragments read a config value; it returns null when the view model finds no entry for
     * the key.
     */
    suspend fun getAppConfigByKey(key: String): String? {
        return memberGradeShareViewModel.getAppConfigByKey(key)?.value
    }

    /**
     * The positive button finishes the activity and leaves the flow; the negative button only
     * closes the dialog.
     */
    private fun showResetSeatSelectedDialog() {
        BaseFragment.showDialog(
            this,
            R.string.sssdk_dialog_cancel_seat_selected_title,
            messageRes = R.string.sssdk_dialog_cancel_seat_selected_message,
            positive = R.string.sssdk_dialog_positive_title,
            onPositiveClick = { finish() },
            negative = R.string.sssdk_dialog_negative_title,
            onNegativeClick = {},
        )
    }
}
