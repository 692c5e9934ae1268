/*
 * Gives Dagger's dispatching injector to fragments and other components that ask this activity for
 * injection through HasAndroidInjector. fragmentInjector is lateinit, so it must be injected
 * before any child asks for it.
 */
package jp.symetix.seatselection.ui.base

import androidx.appcompat.app.AppCompatActivity
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class HasSupportFragmentInjectorActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = fragmentInjector
}
