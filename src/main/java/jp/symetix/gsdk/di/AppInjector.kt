/*
 * Holds the process-wide AppComponent, which init builds from the Application and which must exist
 * before any read.
 */
package jp.symetix.gsdk.di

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
