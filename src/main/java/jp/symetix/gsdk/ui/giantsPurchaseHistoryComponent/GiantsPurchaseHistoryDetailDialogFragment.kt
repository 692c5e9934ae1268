/*
 * Shows the purchase-history detail for one order as a full-screen, non-cancelable dialog whose
 * content slides up as a bottom sheet. newInstance stores the order id in the arguments.
 * onViewCreated reads it back, puts a GiantsPurchaseHistoryDetailFragment into the child
 * container, and then calls initViews. initViews sizes the sheet against the activity's content
 * height and expands it after a 200 ms delay. The close icon and back press both hide the sheet
 * after 200 ms. The dialog is dismissed only from the sheet callback once the hidden state is
 * reached, so the hide animation runs before the dialog goes away.
 */
package jp.symetix.gsdk.ui.giantsPurchaseHistoryComponent

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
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
import com.google.android.material.bottomsheet.NestedScrollingSupportBottomSheetBehavior

import jp.symetix.gsdk.R
import jp.symetix.gsdk.utils.ScreenUtils
import jp.symetix.gsdk.utils.StyleUtils
import jp.symetix.gsdk.utils.click
import jp.symetix.gsdk.utils.replaceFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.PurchaseHistoryDetailFragment

class GiantsPurchaseHistoryDetailDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(
            orderId: String
        ): GiantsPurchaseHistoryDetailDialogFragment {
            return GiantsPurchaseHistoryDetailDialogFragment().apply {
                // onViewCreated reads the id back with the key "b_order_id" and a non-null
                // assertion, so this must be the key newBundle writes, or view setup throws.
                arguments = PurchaseHistoryDetailFragment.newBundle(orderId)
            }
        }
    }

    /**
     * Assigned in initViews. onDestroyView, the sheet callback and setBottomSheetState all read
     * it, so they rely on initViews having run first.
     */
    lateinit var bottomSheetBehavior: NestedScrollingSupportBottomSheetBehavior<View>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog therefore does not cancel on its own. Back press is handled by the overridden
        // onBackPressed, which animates the sheet out instead.
        isCancelable = false

        return layoutInflater.inflate(
            R.layout.gsdk_fragment_purchase_history_detail_dialog,
            container,
            false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An empty match-parent layout gives the window a full-size content view when the dialog
        // is created, before the fragment's own view is attached.
        val rootView = RelativeLayout(activity)
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog: Dialog = object : Dialog(requireActivity()) {
            override fun onBackPressed() {
                // Skips back presses while the fragment is already being removed or the dialog is
                // not showing, so a second hide is not scheduled.
                if (!isRemoving && this@GiantsPurchaseHistoryDetailDialogFragment.dialog?.isShowing == true) {
                    closePurchaseHistoryDetailScreen()
                }
            }
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootView)

        // A transparent, match-parent window makes the dialog cover the screen while only the
        // sheet's own content is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replaceFragment(
            childFragmentManager,
            R.id.fl_purchase_history_detail,
            GiantsPurchaseHistoryDetailFragment.newInstance(
                requireArguments().getString("b_order_id")!!
            ),
            GiantsPurchaseHistoryDetailFragment::class.simpleName
        )
        // Runs after the child fragment is placed, because it uses requireView and needs the
        // inflated layout.
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback so that a later sheet state change cannot call dismiss on a
        // fragment whose view is gone.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    private fun initViews() {
        val defaultStatusBarHeight = resources.getDimensionPixelSize(
            jp.symetix.sdk.R.dimen.edsdk_default_status_bar_height
        )

        // Example: at density 3, 46 dp is 138 px. With a default status bar dimen of 72 and a
        // device status bar of 96, the result is 138 - 72 + 96 = 162 px.
        val toolbarHeight = ScreenUtils.dpToPx(46).toInt() - defaultStatusBarHeight +
            StyleUtils.getDeviceStatusBarHeight(requireContext())

        bottomSheetBehavior =
            NestedScrollingSupportBottomSheetBehavior.from(
                requireView().findViewById<ConstraintLayout>(
                    R.id.cl_bottom_sheet_content
                )
            )
        // The sheet starts hidden so that the later switch to expanded animates upward. The
        // callback is added after this line, so this initial hidden state does not trigger
        // dismissal.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        requireView().findViewById<AppCompatImageView>(R.id.iv_close).click {
            closePurchaseHistoryDetailScreen()
        }

        // Size the sheet to the activity content once it has been laid out, then expand it
        val rootContentView = requireActivity().window.decorView.findViewById<View>(android.R.id.content)
        // If the content view already has its final size, the sheet is sized now. Otherwise sizing
        // waits for the next layout pass.
        if (ViewCompat.isLaidOut(rootContentView) && !rootContentView.isLayoutRequested) {
            val cl = requireView().findViewById<View>(R.id.cl_bottom_sheet_content)
            val layoutParams = cl.layoutParams as CoordinatorLayout.LayoutParams
            // The sheet fills the content height minus toolbarHeight. For example, 2000 - 162 =
            // 1838 px, which leaves a strip visible above it.
            layoutParams.height =
                requireActivity().window.decorView.findViewById<View>(android.R.id.content).height - toolbarHeight
            cl.layoutParams = layoutParams
            // Handler() binds to the current thread's looper. The 200 ms delay lets the new height
            // apply before the expand animation starts.
            Handler().postDelayed({
                setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
            }, 200)
        } else {
            rootContentView.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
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
                    // Removes itself first, so the sizing and expansion run only once even if
                    // layout changes again.
                    v.removeOnLayoutChangeListener(this)
                    val cl = requireView().findViewById<View>(R.id.cl_bottom_sheet_content)
                    val layoutParams = cl.layoutParams as CoordinatorLayout.LayoutParams
                    layoutParams.height =
                        requireActivity().window.decorView.findViewById<View>(android.R.id.content).height - toolbarHeight
                    cl.layoutParams = layoutParams
                    Handler().postDelayed({
                        setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                    }, 200)
                }
            })
        }
    }


    /**
     * Only starts the hide. The sheet callback performs the actual dismissal when STATE_HIDDEN is
     * reached.
     */
    fun closePurchaseHistoryDetailScreen() {
        Handler().postDelayed({
            setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
        }, 200)
    }

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Reaching the hidden state is the point where the dialog is dismissed. Any earlier
            // locked flag on the behavior is cleared first.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                if (bottomSheetBehavior.locked) {
                    bottomSheetBehavior.locked = false
                }
                // Allows state loss so dismissal still succeeds if the sheet finishes hiding after
                // the activity has saved its state.
                dismissAllowingStateLoss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Public so that other code can drive the sheet. It requires initViews to have assigned
     * bottomSheetBehavior.
     */
    fun setBottomSheetState(
        @BottomSheetBehavior.State bottomSheetState: Int
    ) {
        bottomSheetBehavior.state = bottomSheetState
    }
}
