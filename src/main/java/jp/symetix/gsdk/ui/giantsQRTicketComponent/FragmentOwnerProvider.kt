/*
 * Zero-argument function that returns the Fragment it was built with on every call.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
