/*
 * Abstract activity that hands Dagger Android injection the DispatchingAndroidInjector stored in
 * fragmentInjector.
 */
package jp.symetix.gsdk.ui.base

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class HasSupportFragmentInjectorActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Reading fragmentInjector before injection throws, because lateinit is not yet set.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return fragmentInjector
    }

}
