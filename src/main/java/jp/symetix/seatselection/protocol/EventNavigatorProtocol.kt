package jp.symetix.seatselection.protocol

// Currently support for sale event
interface EventNavigatorProtocol {
    /**
     * Take up the relevant information of the event working [FetchSaleEventNavigator]
     * @param navigator [Navigator]
     */
    public fun addSeatSelectionNavigator(navigator: Navigator?)

    /** Remove all [Navigator] */
    public fun removeAllSeatSelectionNavigators()

    /** Remove navigator if existed */
    public fun removeSeatSelectionNavigator(navigator: Navigator?)
}
