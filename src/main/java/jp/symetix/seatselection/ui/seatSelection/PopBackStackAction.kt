/*
 * Action that pops the fragment's navigation back stack, returning to the previous destination.
 */
package jp.symetix.seatselection.ui.seatSelection

import androidx.navigation.fragment.findNavController

class PopBackStackAction(val fragment: SeatSelectionFragment): () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
