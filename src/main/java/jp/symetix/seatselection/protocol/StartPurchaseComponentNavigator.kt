package jp.symetix.seatselection.protocol

/**
 * Navigator for Ticket Purchase, which will disable after all request response
 * returned for purchase process
 */
fun interface StartPurchaseComponentNavigator : Navigator {
    /**
     * Called to start the ticket purchase component; takes no arguments.
     */
    fun onStartPurchaseComponent()
}
