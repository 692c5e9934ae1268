/*
 * Shows GiantsQRTicketDetailFragment inside a bottom sheet on a full-screen, transparent,
 * non-cancelable dialog. The sheet starts hidden. Once the activity content view has been laid
 * out, the sheet's height is set to that view's height minus a top margin, and the sheet expands
 * 200 ms later. The close button and the back key post a hide 200 ms later, and the sheet callback
 * dismisses the dialog when the sheet reaches STATE_HIDDEN. Touch events reach the child fragment
 * before normal dispatch.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.symetix.gsdk.R
import jp.symetix.gsdk.utils.ScreenUtils
import jp.symetix.gsdk.utils.StyleUtils
import jp.symetix.gsdk.utils.click
import jp.symetix.gsdk.utils.replaceFragment

class GiantsQrTicketDetailDialogFragment : DialogFragment() {

    companion object {

        /**
         * onViewCreated reads these arguments back under b_order_id, b_ticket_id and
         * b_is_season_seat, so those keys must match what newBundle writes.
         */
        fun newInstance(orderId: String, ticketId: String?, isSeasonSeat: Boolean): GiantsQrTicketDetailDialogFragment {
            return GiantsQrTicketDetailDialogFragment().apply {
                arguments = GiantsQRTicketDetailFragment.newBundle(orderId, ticketId, isSeasonSeat)
            }
        }
    }

    /**
     * This is assigned in initViews. onDestroyView and setBottomSheetState need it to be set
     * first.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Reaching the hidden state, whether by dragging or through closeQRTicketDetailScreen,
            // is the path that dismisses the dialog. It allows state loss so it still works after
            // the state has been saved.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismissAllowingStateLoss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Outside taps and the default back handling do not dismiss the dialog; back goes through
        // the overridden onBackPressed instead.
        isCancelable = false
        return layoutInflater.inflate(
            R.layout.gsdk_fragment_qr_ticket_detail_dialog,
            container,
            false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val parent = RelativeLayout(activity)
        parent.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = object : Dialog(requireActivity()) {
            override fun onBackPressed() {
                val fragmentDialog = this@GiantsQrTicketDetailDialogFragment.dialog
                // Back presses are ignored while the fragment is being removed or the dialog is
                // not showing.
                if (isRemoving || fragmentDialog == null || fragmentDialog.isShowing != true) {
                    return
                }
                closeQRTicketDetailScreen()
            }

            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                // The first detail child fragment sees each touch event. Its return value is
                // ignored, so the dialog still dispatches the event as usual.
                childFragmentManager.fragments
                    .filterIsInstance<GiantsQRTicketDetailFragment>()
                    .firstOrNull()
                    ?.dispatchTouchEvent(ev)
                return super.dispatchTouchEvent(ev)
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(parent)
        // A transparent, full-size window that draws the system bar backgrounds lets the bottom
        // sheet control everything that is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogWindow = dialog.window!!
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialogWindow.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment is placed in fl_ticket_detail before initViews sets up the sheet that
        // contains it.
        replaceFragment(
            childFragmentManager,
            R.id.fl_ticket_detail,
            GiantsQRTicketDetailFragment.newInstance(
                requireArguments().getString("b_order_id")!!,
                requireArguments().getString("b_ticket_id"),
                requireArguments().getBoolean("b_is_season_seat")
            ),
            GiantsQRTicketDetailFragment::class.simpleName
        )
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    private fun initViews() {
        // The top margin is 46dp converted by dpToPx, minus the default status bar dimension, plus
        // the device's status bar height. For example, 92 - 48 + 60 = 104 px.
        val sheetMarginTop = run {
            val height: Int = resources.getDimensionPixelSize(jp.symetix.sdk.R.dimen.edsdk_default_status_bar_height)
            ScreenUtils.dpToPx(46).toInt() - height
        } + StyleUtils.getDeviceStatusBarHeight(requireContext())
        view!!.run {
            // The behavior is stored in the field so that onDestroyView and setBottomSheetState
            // act on this same instance. It starts hidden so that the later expansion animates in.
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(view!!.findViewById<ConstraintLayout>(R.id.cl_bottom_sheet_content)).also { this@GiantsQrTicketDetailDialogFragment.bottomSheetBehavior = it }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
            view!!.findViewById<AppCompatImageView>(R.id.iv_close).also {
                it.click { closeQRTicketDetailScreen() }
            }

            val contentView: View = requireActivity().window.decorView.findViewById(android.R.id.content)
            val layoutParamView: View = view!!.findViewById(R.id.cl_bottom_sheet_content)
            // If the content view has no final size yet, sizing waits for its next layout change.
            // The listener removes itself, so it runs only once. Otherwise the sheet is sized
            // right away. For example, a content height of 2000 px gives a sheet height of 2000 -
            // 104 = 1896 px.
            if (!ViewCompat.isLaidOut(contentView) || contentView.isLayoutRequested) {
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
                        v.removeOnLayoutChangeListener(this)
                        layoutParamView.apply {
                            val lp = layoutParams as CoordinatorLayout.LayoutParams
                            lp.height = requireActivity().window.decorView.findViewById<View>(android.R.id.content).height - sheetMarginTop
                            layoutParams = lp
                        }
                        // Expansion is posted 200 ms after the new height is requested, on the
                        // looper of the current thread.
                        Handler().postDelayed({
                            setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                        }, 200L)
                    }
                })
            } else {
                layoutParamView.apply {
                    val lp = layoutParams as CoordinatorLayout.LayoutParams
                    lp.height = requireActivity().window.decorView.findViewById<View>(android.R.id.content).height - sheetMarginTop
                    layoutParams = lp
                }
                Handler().postDelayed({
                    setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                }, 200L)
            }
        }
    }

    fun closeQRTicketDetailScreen() {
        // Only the hide is requested here. Dismissal follows from the sheet callback once the
        // sheet reports STATE_HIDDEN.
        Handler().postDelayed({
            setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
        }, 200L)
    }

    /**
     * Any caller in the module can move the sheet. Setting STATE_HIDDEN dismisses the dialog
     * through the callback.
     */
    internal fun setBottomSheetState(bottomSheetState: Int) {
        bottomSheetBehavior.state = bottomSheetState
    }

}
