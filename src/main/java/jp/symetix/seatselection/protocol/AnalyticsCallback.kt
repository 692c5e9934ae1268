package jp.symetix.seatselection.protocol

import android.os.Bundle

/**
 * [SdkProtocol.addAnalyticsCallback] callback
 */
interface AnalyticsCallback {
    /**
     * When a new screen or event is navigated, logging.
     */
    fun logEvent(eventId: String)

    /**
     * When a new screen or event is navigated, logging.
     */
    fun logEvent(eventId: String, bundleParam: Bundle)
}
