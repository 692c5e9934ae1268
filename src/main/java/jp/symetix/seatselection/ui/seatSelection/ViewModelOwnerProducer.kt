/*
 * Owner producer that always returns the fragment it was built with.
 */
package jp.symetix.seatselection.ui.seatSelection

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(private val owner: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return owner
    }
}
