package jp.symetix.edsdk.common.interfaces

import android.app.Activity

/**
 * Implemented by the activity that hosts the purchase screens.
 */
interface SdkConfig {
    fun getPurchaseType(): Int

    fun getRootPurchaseNavigationId(): Int

    fun getHeaderHeight(): Int

    companion object {
        /**
         * The host activity's header height, or 0 when the activity is no SdkConfig.
         */
        fun getHeaderHeight(activity: Activity): Int = (activity as? SdkConfig)?.getHeaderHeight() ?: 0
    }
}
