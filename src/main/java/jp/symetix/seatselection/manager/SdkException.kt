package jp.symetix.seatselection.manager

/**
 * Custom [Exception] classes of the SDK.
 */
sealed class SdkException {

    /**
     * Extends Exception directly; SdkException only encloses it and is not its supertype.
     */
    class HeaderViewNotFoundException: Exception("SDKException: No header view of host app is found!!")

}
