/*
 * Holds the one AppComponent. init must run before any read of appComponent, or lateinit access
 * throws.
 */
package jp.symetix.seatselection.di

import android.app.Application

object AppInjector {
    lateinit var appComponent: AppComponent
        private set

    fun init(application: Application) {
        appComponent = DaggerAppComponent.builder()
            .application(application)
            .build()
    }
}
