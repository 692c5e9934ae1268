/*
 * Uses ContributesAndroidInjector to declare an Android injector subcomponent for each of three
 * fragments. This lets dagger.android inject those fragments through AndroidInjectionModule's
 * injector map.
 */
package jp.symetix.seatselection.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import jp.symetix.seatselection.ui.seatSelection.SeatSelectionFragment
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionFragment
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionTypeFragment

@Module
abstract class FragmentBuildersModule {

    // SeatSelection
    @ContributesAndroidInjector
    abstract fun eventSeatSelectionFragment(): SeatSelectionFragment


    // GiantsTicketSelection
    @ContributesAndroidInjector
    abstract fun contributeGiantsTicketSelectionFragment(): TicketSelectionFragment


    @ContributesAndroidInjector
    abstract fun contributeGiantsTicketSelectionTypeFragment(): TicketSelectionTypeFragment
}
