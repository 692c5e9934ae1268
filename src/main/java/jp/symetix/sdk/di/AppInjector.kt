/*
 * Holds the process-wide AppComponent, and init must run before any read of appComponent.
 */
package jp.symetix.sdk.di

import android.app.Application

object AppInjector {
    lateinit var appComponent: AppComponent

    fun init(application: Application, userAgent: String) {
        appComponent = AppComponent(AppModule(application, userAgent))
    }
}
