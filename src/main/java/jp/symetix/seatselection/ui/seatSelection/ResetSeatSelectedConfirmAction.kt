/*
 * Function object that forwards each call to its non-null confirm callback.
 */
package jp.symetix.seatselection.ui.seatSelection

class ResetSeatSelectedConfirmAction(val onConfirmClick: () -> Unit): () -> Unit {
    override fun invoke() {
        onConfirmClick()
    }
}
