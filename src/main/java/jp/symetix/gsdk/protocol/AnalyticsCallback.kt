/*
 * Callback that logs analytics events by ID, with optional Bundle parameters.
 */
package jp.symetix.gsdk.protocol

import android.os.Bundle

interface AnalyticsCallback {
    fun logEvent(eventId: String)
    fun logEvent(eventId: String, bundleParam: Bundle)
}
