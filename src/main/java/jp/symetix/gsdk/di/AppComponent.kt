/*
 * Dagger component for the gsdk graph, built from AppModule and the modules it includes, with one
 * instance of each Singleton-scoped binding per component. The Application enters through the
 * Builder, so providers that take it, such as the database and SPUtils ones, can be satisfied. The
 * inject methods fill injected members of the listed activity and fragments, and the three
 * properties hand out graph objects to code outside injection.
 */
package jp.symetix.gsdk.di

import android.app.Application

import com.squareup.moshi.Moshi

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import jp.symetix.gsdk.core.repository.GsdkRepository
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventCalendarFragment
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventListFragment
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventMainModeFragment
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.GiantsEventSelectionFragment
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.OCMainFragment
import jp.symetix.gsdk.ui.giantsPurchaseHistoryComponent.GiantsPurchaseHistoryHolderFragment
import jp.symetix.gsdk.ui.giantsQRTicketComponent.GiantsQrOrderHolderFragment
import jp.symetix.gsdk.ui.giantsSeatSelectionFragment.GiantsSeatSelectionFragment
import jp.symetix.gsdk.ui.mainComponent.GsdkMainActivity
import jp.symetix.gsdk.ui.purchaseComponent.GiantsPaymentContainerFragment
import jp.symetix.gsdk.utils.SPUtils

@Singleton
@Component(
    modules = [
        AppModule::class
    ]
)
interface AppComponent {
    val gsdkRepository: GsdkRepository
    val spUtil: SPUtils
    val moshi: Moshi

    /**
     * Each inject method fills members of the exact declared type and its supertypes; a subclass
     * passed in does not get members that only the subclass declares.
     */
    fun inject(activity: GsdkMainActivity)
    fun inject(fragment: GiantsEventSelectionFragment)
    fun inject(fragment: GiantsQrOrderHolderFragment)
    fun inject(fragment: GiantsSeatSelectionFragment)
    fun inject(fragment: GiantsPurchaseHistoryHolderFragment)
    fun inject(fragment: GiantsPaymentContainerFragment)
    fun inject(fragment: EventListFragment)
    fun inject(fragment: EventMainModeFragment)
    fun inject(fragment: OCMainFragment)
    fun inject(fragment: EventCalendarFragment)

    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        @BindsInstance
        fun application(application: Application): Builder
    }
}
