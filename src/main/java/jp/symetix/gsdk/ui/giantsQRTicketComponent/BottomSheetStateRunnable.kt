/*
 * A Runnable that, when run, tells the given search fragment to set its bottom sheet to
 * STATE_EXPANDED.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A runnable that expands the bottom sheet.
 */
internal class BottomSheetStateRunnable(
    private val fragment: GiantsQrTicketDetailSearchFragment
) : Runnable {
    override fun run() {
        fragment.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
