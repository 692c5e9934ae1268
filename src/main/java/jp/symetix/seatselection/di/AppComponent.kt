/*
 * Builds the app-wide singleton graph from AndroidInjectionModule and AppModule, which in turn
 * includes the ViewModel and core data modules. Callers read the repository and SPUtils from it
 * directly, and call inject to fill a fragment's @Inject fields from the same graph.
 */
package jp.symetix.seatselection.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

import jp.symetix.seatselection.core.repository.SeatSelectionRepository
import jp.symetix.seatselection.ui.seatSelection.SeatSelectionFragment
import jp.symetix.seatselection.ui.ticketSelectionComponent.ConsentFragment
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionFragment
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionTypeFragment
import jp.symetix.seatselection.utils.SPUtils

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class
    ]
)
interface AppComponent {
    val repository: SeatSelectionRepository
    /**
     * Each read gives a new SPUtils, because provideSPUtils is not scoped.
     */
    val spUtils: SPUtils

    // SeatSelection
    fun inject(fragment: SeatSelectionFragment)

    // GiantsTicketSelection
    fun inject(ticketSelectionFragment: TicketSelectionFragment)
    fun inject(consentFragment: ConsentFragment)
    fun inject(ticketSelectionTypeFragment: TicketSelectionTypeFragment)

    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        // application must be called before build, since Dagger's builder fails at build without
        // it. The instance becomes the Application that AppModule's providers receive.
        @BindsInstance
        fun application(application: Application): Builder
    }
}
