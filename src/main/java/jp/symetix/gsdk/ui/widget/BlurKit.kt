package jp.symetix.gsdk.ui.widget

import android.content.Context

/**
 * Holds the application context that the SDK's blurred views draw with.
 */
object BlurKit {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
