package jp.symetix.sdk.core.analytics

import android.util.Log

/**
 * Stand-in for the analytics service: each event is only written to the log.
 */
class AnalyticsLogger private constructor() {

    companion object {
        val instance = AnalyticsLogger()
    }

    fun logEvent(event: AnalyticsEventIds) {
        Log.i("AnalyticsLogger", event.name)
    }
}
