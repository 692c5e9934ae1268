package jp.symetix.sdk.core.analytics

/**
 * The analytics events the screens send.
 */
enum class AnalyticsEventIds {
    T1_BACK
}
