/*
 * Error-message action that takes no action when called.
 */
package jp.symetix.seatselection.ui.seatSelection

object ShowErrorMessageNoOp : () -> Unit {
    override fun invoke() {
    }
}
