/*
 * Declares the surface a host app calls on the SDK: setup with an Application, client credentials
 * and user agent; paired add and remove registration for member and analytics callbacks; login,
 * logout and FCM token setters; version, initialization and dark-mode settings; and entry points
 * that open SDK screens from an Activity or MemberConfig.
 */
package jp.symetix.gsdk.protocol

import android.app.Activity
import android.app.Application
import jp.symetix.gsdk.core.model.MemberConfig

interface GsdkProtocol {

    fun initSdk(application: Application, clientId: String, clientSecret: String, userAgent: String)

    fun checkGiantsMember(giantsId: String)

    fun addGiantsMemberCallback(giantsMemberCallback: GiantsMemberCallback)

    fun removeGiantsMemberCallback(giantsMemberCallback: GiantsMemberCallback)

    fun addAnalyticsCallback(analyticsCallback: AnalyticsCallback)

    fun removeAnalyticsCallback(analyticsCallback: AnalyticsCallback)

    fun removeAllAnalyticsCallback()

    fun setFCMToken(fcmToken: String)

    fun login(activity: Activity)

    fun logout()

    fun sdkVersion(): String

    fun startGiantsActivity(activity: Activity, memberConfig: MemberConfig)

    fun giantsSDKEndFlow(cls: Class<*>)

    fun isSdkInitialized(): Boolean

    fun setDarkMode(isDarkMode: Boolean)

    fun openOrderDetail(memberConfig: MemberConfig, orderId: String)
}
