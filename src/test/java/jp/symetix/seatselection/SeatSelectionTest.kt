package jp.symetix.seatselection

import android.view.View
import org.robolectric.RobolectricTestRunner
import jp.symetix.seatselection.ui.seatSelection.adapter.AreaItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SeatSelectionTest : SeatSelectionTestBase() {

    /** Sales, a sale's seat types and area tags, the seat map answering the page, a seat into the cart. */
    @Test
    fun seatSelection() {
        val fragment = seatInCart()
        assertEquals(listOf("S01", "S02"), fragment.seatSelectionViewModel.getSaleModels().map { it.saleModel.id })
        assertEquals(listOf("ST1", "ST1", "ST2"), fragment.seatTypeAdapter.currentList.map { it.seatType.id })
        assertEquals(listOf("A3", "A1", "A5"), fragment.areaTagRecyclerAdapter.currentList.drop(1).map { (it as AreaItem.Child).area.originId })
        assertEquals(View.VISIBLE, fragment.binding.viewTickets.rootView.visibility)
        assertEquals("1席", fragment.binding.viewSeatSelect.viewCategorySelected.tvSeatTotal.text.toString())

        // Zoomed in past the ticket float scale, the seat types' ticket floats show.
        val map = fragment.binding.svgView
        shadowOf(map.svgWebView).webViewClient.onScaleChanged(map.svgWebView, 0.04f, 0.2f)
        assertEquals(listOf(View.VISIBLE), map.highlightLayer.ticketFloatBinderViews.values.map { it.binding.root.visibility }.distinct())
    }
}
