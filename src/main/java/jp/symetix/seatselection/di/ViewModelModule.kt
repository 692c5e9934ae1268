/*
 * Registers three ViewModels into the map that ViewModelFactory receives, each keyed by its
 * ViewModelKey class. It also binds ViewModelProvider.Factory to that factory. Each binding hands
 * over the @Inject-constructed ViewModel, so its dependencies come from the rest of the graph.
 */
package jp.symetix.seatselection.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import jp.symetix.seatselection.ui.seatSelection.SeatSelectionViewModel
import jp.symetix.seatselection.ui.ticketSelectionComponent.ConsentViewModel
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionViewModel

@Module
abstract class ViewModelModule {

    /**
     * A new ViewModel needs a method like these with a matching key. Without one, ViewModelFactory
     * throws IllegalArgumentException for that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TicketSelectionViewModel::class)
    abstract fun bindTicketSelectionViewModel(ticketSelectionViewModel: TicketSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConsentViewModel::class)
    abstract fun bindConsentViewModel(consentViewModel: ConsentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SeatSelectionViewModel::class)
    abstract fun bindSeatSelectionViewModel(seatSelectionViewModel: SeatSelectionViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
