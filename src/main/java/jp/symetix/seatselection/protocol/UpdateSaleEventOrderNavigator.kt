package jp.symetix.seatselection.protocol

/** Fetch user event order information navigator */
fun interface UpdateSaleEventOrderNavigator : Navigator {
    /**
     * Suspends while the sale event order is updated; returns nothing.
     */
    suspend fun updateSaleEventOrder()
}
