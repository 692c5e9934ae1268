package jp.symetix.gsdk

import jp.symetix.gsdk.ui.giantsSeatSelectionFragment.GiantsSeatSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseScreensTest : GsdkScreenTestBase() {

    /** S4: an event opens its seat selection under the event's header. */
    @Test
    fun anEventOpensItsSeatSelection() {
        val activity = open()
        activity.waitForText("ハーバースターズ")
        activity.shownViews(R.id.vEvent).first().performClick()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { navHost.childFragmentManager.fragments.any { it is GiantsSeatSelectionFragment && it.isResumed } }
        val seatSelection = navHost.childFragmentManager.fragments.filterIsInstance<GiantsSeatSelectionFragment>().single()
            .getSeatSelectionFragment()
        assertEquals("E261219", seatSelection.requireArguments().let { args ->
            args.keySet().map { args.get(it) }.filterIsInstance<jp.symetix.seatselection.ui.seatSelection.SeatTypeRequest>().single().eventId
        })
        val header = activity.shownViews(R.id.v_event).single()
        assertTrue(header.isShown)
        assertTrue(activity.shownTexts().toString(), activity.shownTexts().contains("ハーバースターズ"))
    }
}
