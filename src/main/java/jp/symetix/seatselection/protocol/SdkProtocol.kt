package jp.symetix.seatselection.protocol

import android.app.Application

/**
 * Host entry point: initialise with the Application, then set tokens and dark mode. Analytics
 * callbacks take a nullable argument and are removed singly or all at once.
 */
interface SdkProtocol {
    /**
     * Initialize SDK in [Application]
     */
    fun initSdk(application: Application)

    /** Whether SDK is initialized or not */
    fun isSdkInitialized(): Boolean

    /** Return SDK version */
    fun sdkVersion(): String

    /** Set application token id */
    fun setAppToken(appToken: String)

    /** Set the FCM token */
    fun setFCMToken(fcmToken: String)

    /** Enable or disable dark mode */
    fun setDarkMode(isDarkMode: Boolean)

    /**
     * Analytics callback
     * Implement [AnalyticsCallback] to alert any new pages/events appeared
     */
    fun addAnalyticsCallback(analyticsCallback: AnalyticsCallback?)

    /** Remove all [AnalyticsCallback] */
    fun removeAllAnalyticsCallback()

    /** Remove specific [AnalyticsCallback] */
    fun removeAnalyticsCallback(analyticsCallback: AnalyticsCallback?)
}
