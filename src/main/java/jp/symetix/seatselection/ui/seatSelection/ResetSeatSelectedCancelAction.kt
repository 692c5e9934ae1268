/*
 * Function object that runs an optional cancel callback, doing nothing when that callback is null.
 */
package jp.symetix.seatselection.ui.seatSelection

class ResetSeatSelectedCancelAction(val onCancelClick: (() -> Unit)?): () -> Unit {
    override fun invoke() {
        onCancelClick?.invoke()
    }
}
