/*
 * Builds a CardStackView in a themed activity, gives it two ticket orders and checks three stages:
 * the collapsed stack, a tap that fans the cards out, and deleting each card. The listeners passed
 * to setListener count expansions and record each deletion. The main looper is idled so the
 * stack's posted layout and animations take effect before each check.
 */
package jp.symetix.sdk.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.edsdk.common.core.model.entity.EventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.SeatOrder
import jp.symetix.sdk.R
import jp.symetix.sdk.ui.oneClickComponent.preSale.CardStackAdapter
import jp.symetix.sdk.ui.oneClickComponent.preSale.CardStackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardStackViewTest {

    @Test
    fun ordersStackAsCardsThatFanOutOnATapAndDeleteByOrder() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup so the view's styled attributes resolve when it inflates.
        controller.get().setTheme(R.style.GSDKGiantIdStyle)
        val activity = controller.setup().get()
        val parent = ConstraintLayout(activity)
        activity.setContentView(parent)
        val stack = CardStackView(activity)
        // The stack is added with wrap_content height, and the test then expects the stack to set
        // its own height.
        parent.addView(stack, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        var expanded = 0
        val deleted = mutableListOf<Pair<String, Boolean>>()
        stack.setListener({ id, exists -> deleted += id to exists }, { expanded++ }, {})
        stack.setTicketOrders(
            listOf(
                DeepTicketOrder(EventSaleOrder("S01", "E261219", "001", "O9"), listOf(SeatOrder("Seat-1", "内野指定席S", "一塁側"))),
                DeepTicketOrder(EventSaleOrder("S05", "E261226", "001"), listOf(SeatOrder("Seat-2", "外野自由席", null)))
            ),
            emptyList()
        )
        // Runs posted work so the RecyclerView lays out and binds both cards before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val res = activity.resources
        // While collapsed, the stack is one card's height plus the shadow spacing, not the height
        // of both cards.
        assertEquals(res.getDimensionPixelOffset(R.dimen.edsdk_card_stack_item_height) + res.getDimensionPixelSize(R.dimen.edsdk_card_stack_shadow_spacing),
            stack.layoutParams.height)
        val cards = stack.getChildAt(0) as RecyclerView
        val first = cards.findViewHolderForLayoutPosition(0) as CardStackAdapter.EventSelectionVH
        val second = cards.findViewHolderForLayoutPosition(1) as CardStackAdapter.EventSelectionVH
        assertEquals("E261219", first.binding.vSurface.tvEvent.text.toString())
        // The seats text joins the seat type name and the area name with a space.
        assertEquals("内野指定席S 一塁側", first.binding.vSurface.tvSeats.text.toString())
        // While collapsed, the second card behind the first is drawn scaled down.
        assertEquals(0.957f, second.itemView.scaleX)

        first.binding.vSurface.root.performClick()
        // Advancing the looper clock by one second lets the expand animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(1, expanded)
        assertFalse(stack.isCollapse)
        // Once expanded, the second card is full size and can be swiped to reveal delete.
        assertEquals(1f, second.itemView.scaleX)
        assertTrue(second.binding.swipeLayout.isSwipeEnabled)

        second.binding.tvDelete.performClick()
        first.binding.tvDelete.performClick()
        // Deletion reports in click order. The order with no order id gives its sale id with
        // false, and the order with O9 gives that order id with true.
        assertEquals(listOf("S05" to false, "O9" to true), deleted)
    }
}
