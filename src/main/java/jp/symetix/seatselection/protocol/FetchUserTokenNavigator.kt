package jp.symetix.seatselection.protocol

/**
 * Fetch token for refreshing
 */
fun interface FetchUserTokenNavigator : Navigator {
    /**
     * Call this function
     * Add implement to get a valid token for your authentication
     */
    suspend fun fetchUserToken(callback: FetchUserTokenCallback, shouldShowLoginWhenFail: Boolean)
}
