package jp.symetix.seatselection.ui.widget

import android.content.Context

/** Keeps the application context for blurring; this SDK's screens blur nothing yet. */
object BlurKit {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
