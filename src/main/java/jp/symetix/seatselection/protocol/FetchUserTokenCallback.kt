package jp.symetix.seatselection.protocol

interface FetchUserTokenCallback {
    /**
     * Callback if success
     * Implementation will be used in next api call for the order
     */
    fun onSuccess(token: String)

    /**
     * Called when the token fetch is cancelled, with the reason.
     */
    fun onCancel(reason: String)

    /**
     * Callback if fail
     * to implement error handling
     */
    fun onFail(reason: String)
}
