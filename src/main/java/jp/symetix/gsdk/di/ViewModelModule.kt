/*
 * Registers the two shared ViewModels in the map that ViewModelFactory reads, each under its own
 * class key, and exposes ViewModelFactory as the ViewModelProvider.Factory that screens receive.
 */
package jp.symetix.gsdk.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventShareViewModel
import jp.symetix.gsdk.ui.mainComponent.MemberGradeShareViewModel

@Module
abstract class ViewModelModule {

    /**
     * Each key is the bound class itself, so the exact lookup in ViewModelFactory.create finds it
     * without the subclass scan.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EventShareViewModel::class)
    abstract fun bindEventShareViewModel(eventShareViewModel: EventShareViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MemberGradeShareViewModel::class)
    abstract fun bindMemberGradeShareViewModel(memberGradeShareViewModel: MemberGradeShareViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
