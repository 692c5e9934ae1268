/*
 * Shows TicketFragment for user U1. It checks that the tab header shows instead of a title and
 * that the first tab holds purchase history. Tapping the smart ticket tab must move the pager and
 * swap which tab text is white. The first smart ticket card must show its event fields, and close
 * must finish the activity. The view pager adds its page fragments itself, so the test idles until
 * each one exists before checking it.
 */
package jp.symetix.sdk.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.ViewHolder
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.TicketFragment
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketFragmentTest : SdkScreenTestBase() {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun tabsSwitchBetweenPurchaseHistoryAndSmartTicketsAndCloseLeaves() {
        AppInjector.appComponent.spUtils.setUser(User("token-u1"))
        val fragment = TicketFragment().apply { arguments = TicketFragment.newInstance() }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.GSDKGiantIdStyle)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding
        assertEquals(View.VISIBLE, binding.llTabHeader.visibility)
        assertEquals(View.GONE, binding.tvHeaderTitle.visibility)
        // Page fragments are added after the first layout, so the test waits for the history
        // fragment before reading the pager.
        idleUntil { fragment.childFragmentManager.fragments.any { it is PurchaseHistoryFragment } }
        assertEquals(0, binding.vpTicket.currentItem)
        val white = activity.getColor(R.color.edsdk_bg_white)
        // The selected tab's text is white, and the other tab takes the link colour, as checked
        // after switching.
        assertEquals(white, binding.layoutHeader.btHistoryTicket.currentTextColor)

        binding.layoutHeader.btSmartTicket.performClick()
        // Waits for both the smart ticket fragment and its three cards loaded from the server.
        idleUntil { fragment.childFragmentManager.fragments.any { it is SmartTicketFragment && it.recyclerView.adapter?.itemCount == 3 } }
        assertEquals(1, binding.vpTicket.currentItem)
        assertEquals(white, binding.layoutHeader.btSmartTicket.currentTextColor)
        assertEquals(activity.getColor(R.color.edsdk_primary_link), binding.layoutHeader.btHistoryTicket.currentTextColor)
        val smartTickets = fragment.childFragmentManager.fragments.filterIsInstance<SmartTicketFragment>().first()
        val cards = smartTickets.recyclerView.adapter as RecyclerView.Adapter<ViewHolder<EdsdkViewSmartTicketBinding>>
        // Binds card 0 on a fresh view holder of view type 0, so its fields can be read without
        // depending on the list's layout.
        val first = cards.createViewHolder(smartTickets.recyclerView, 0).also { cards.bindViewHolder(it, 0) }.binding
        assertEquals(listOf("2026年", "12/19", "(土)", "18:00", "vs ハーバースターズ", "セントラルドーム"),
            listOf(first.eventYear, first.eventDate, first.eventWeek, first.eventOpen, first.eventName, first.eventPlace).map { it.text.toString() })

        // Close finishes the host activity, not just the fragment.
        binding.ivClose.performClick()
        assertTrue(activity.isFinishing)
    }
}
