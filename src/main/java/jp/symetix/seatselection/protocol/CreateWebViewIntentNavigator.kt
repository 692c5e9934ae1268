package jp.symetix.seatselection.protocol

import android.content.Context
import android.content.Intent

/**
 * Builds the Intent for a web screen; title defaults to null and animation is off unless
 * requested.
 */
interface CreateWebViewIntentNavigator : Navigator {
    /**
     * Create a web view intent
     * @param packageContext package context
     * @param url web url
     * @param title web title
     * @param hasAnimation web animation
     * @return web view intent */
    fun createIntent(
        packageContext: Context,
        url: String,
        title: String? = null,
        hasAnimation: Boolean = false
    ): Intent
}
