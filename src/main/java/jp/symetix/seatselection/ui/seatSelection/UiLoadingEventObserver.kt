/*
 * Property delegate that tracks which UI loading events have occurred. Once the set holds as many
 * entries as UiLoadingEvent has values, it renders the map data and swaps the progress bar for the
 * ticket and seat-select views. It then re-highlights any highlighted seat type and shows a
 * pending purchase error when navigation asks for one. Last, it stores the history without
 * LOADED_API_DATA.
 */
package jp.symetix.seatselection.ui.seatSelection

import android.view.View
import jp.symetix.edsdk.common.core.model.PurchaseErrorNavigation
import jp.symetix.edsdk.common.core.model.PurchaseErrorScreen
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class UiLoadingEventObserver(initialValue: Set<SeatSelectionFragment.UiLoadingEvent>, val fragment: SeatSelectionFragment) : ObservableProperty<Set<SeatSelectionFragment.UiLoadingEvent>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Set<SeatSelectionFragment.UiLoadingEvent>,
        newValue: Set<SeatSelectionFragment.UiLoadingEvent>
    ) {
        // All loading events have arrived: render the map and reveal the UI
        if (newValue.size == SeatSelectionFragment.UiLoadingEvent.values().size) {
            fragment.mapDataToMap()
            fragment.binding.pbLoading.visibility = View.GONE
            fragment.binding.viewTickets.rootView.visibility = View.VISIBLE
            fragment.binding.viewSeatSelect.bottomSheet.visibility = View.VISIBLE
            // The highlighted item is read again and force-unwrapped, so it must still be non-null
            // after this check.
            if (fragment.highlightedSeatTypeItem != null) {
                fragment.binding.svgView.highlightSeatTypeItem(
                    fragment.highlightedSeatTypeItem!!,
                    true
                )
            }
            if (PurchaseErrorNavigation.purchaseErrorScreen == PurchaseErrorScreen.GOTO_OS40) {
                fragment.checkAndShowPurchaseError()
                // The argument is written only when the fragment has an arguments bundle;
                // otherwise the safe call skips it.
                fragment.arguments?.putBoolean("SeatSelectionFragment.GetLocalData", false)
            }
            // Removing LOADED_API_DATA leaves the set one short of complete, so the map renders
            // again only after that event is added back; with four enum values, for example, the
            // history keeps three.
            fragment.uiLoadingEventHistory = newValue - SeatSelectionFragment.UiLoadingEvent.LOADED_API_DATA
        }
    }
}
