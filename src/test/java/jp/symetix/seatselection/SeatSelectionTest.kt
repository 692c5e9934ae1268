package jp.symetix.seatselection

import android.view.View
import org.robolectric.RobolectricTestRunner
import jp.symetix.seatselection.ui.seatSelection.adapter.AreaItem
import jp.symetix.seatselection.ui.webviewsvg.HighLightLayer
import jp.symetix.seatselection.ui.webviewsvg.WebAppInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(RobolectricTestRunner::class)
class SeatSelectionTest : SeatSelectionTestBase() {

    /** S4: sales, a sale's seat types and area tags, the seat map answering the page, a seat into the cart. */
    @Test
    fun seatSelection() {
        val fragment = openSeatSelection()
        val vm = fragment.seatSelectionViewModel
        idleUntil { vm.getSaleModels().isNotEmpty() }
        assertEquals(listOf("S01", "S02"), vm.getSaleModels().map { it.saleModel.id })

        fragment.onSaleSelected(vm.getSaleModels().first())
        idleUntil { fragment.seatTypeAdapter.currentList.isNotEmpty() }
        val seatTypes = fragment.seatTypeAdapter.currentList
        assertEquals(listOf("ST1", "ST1", "ST2"), seatTypes.map { it.seatType.id })
        assertEquals(listOf("A3", "A1", "A5"), fragment.areaTagRecyclerAdapter.currentList.drop(1).map { (it as AreaItem.Child).area.originId })

        // The page reports its size and nodes, as seatmap.js does once stadium.svg is in.
        val seat = seatTypes.first().seatsByArea.first()
        WebAppInterface(fragment.binding.svgView.svgWebView).apply {
            svgContentSize(400f, 800f, 400f, 320f)
            transferSvgNodesToKotlin(
                """[{"id":"${seat.seat.id}","x":10,"y":20,"width":12,"height":12},{"id":"Block-301-S301-01","x":0,"y":0,"width":80,"height":60}]""",
                400f, 320f
            )
        }
        idleUntil { fragment.binding.pbLoading.visibility == View.GONE }
        assertEquals(View.VISIBLE, fragment.binding.viewTickets.rootView.visibility)

        fragment.binding.svgView.highlightLayer.onPriceClickListener.onPriceClick(HighLightLayer.DeepSeatInfo(seatTypes.first(), seat))
        idleUntil { fragment.hasSeatsOnCart() }
        assertEquals("1席", fragment.binding.viewSeatSelect.viewCategorySelected.tvSeatTotal.text.toString())
    }
}
