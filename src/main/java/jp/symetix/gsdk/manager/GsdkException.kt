/*
 * Nests an Exception subclass whose fixed message reports a missing host header view.
 */
package jp.symetix.gsdk.manager

sealed class GsdkException {
    class HeaderViewNotFoundException :
        Exception("SDKException: No header view of host app is found!!")
}
