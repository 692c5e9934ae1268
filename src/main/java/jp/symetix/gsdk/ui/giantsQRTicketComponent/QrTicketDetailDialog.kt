/*
 * Dialog for the search fragment that sends back presses to the fragment's close method and passes
 * touch events to a child detail fragment.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import android.app.Dialog
import android.view.MotionEvent

import androidx.fragment.app.FragmentActivity

internal class QrTicketDetailDialog(
    private val fragment: GiantsQrTicketDetailSearchFragment,
    activity: FragmentActivity
) : Dialog(activity) {

    override fun onBackPressed() {
        // Back presses are ignored while the fragment is being removed or its dialog is not
        // showing.
        if (!fragment.isRemoving && fragment.dialog?.isShowing == true) {
            fragment.closeQRTicketDetailScreen()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The first GiantsQRTicketDetailFragment child, if any, sees the event first; its result
        // is discarded.
        fragment.childFragmentManager.fragments
            .filterIsInstance<GiantsQRTicketDetailFragment>()
            .takeIf { it.isNotEmpty() }
            ?.first()
            ?.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
