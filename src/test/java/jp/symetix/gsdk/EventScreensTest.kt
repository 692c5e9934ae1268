/*
 * Opens the event screens through GsdkScreenTestBase and checks what they show for the
 * TicketServer's data. It covers the month's event list, a day picked in calendar mode, the header
 * colour for a grade, and a banner that opens WebViewActivity.
 */
package jp.symetix.gsdk

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import jp.symetix.gsdk.core.model.MemberGrade
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventScreensTest : GsdkScreenTestBase() {

    @Test
    fun listModeShowsTheMonthsEvents() {
        val texts = open().waitForText("ハーバースターズ")
        assertTrue(texts.toString(), texts.containsAll(listOf("12月19日", "ハーバースターズ", "GOLD会員 受付中")))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun calendarModeShowsTheDayEvent() {
        // The qualifier gives a phone-sized screen. A cell counts only if its text is 19 and some
        // of it is visible, and clicking its parent shows that day's events.
        val activity = open()
        activity.waitForText("ハーバースターズ")
        activity.shownViews(R.id.btn_event_switch).single().performClick()
        // On a phone's screen the day cells must lie inside it, not under a divider that fills the page.
        val reachable = { v: android.view.View -> (v as TextView).text == "19" && v.getGlobalVisibleRect(android.graphics.Rect()) }
        idleUntil { activity.shownViews(R.id.tv_date_title).any(reachable) }
        val day = activity.shownViews(R.id.tv_date_title).first(reachable)
        (day.parent as android.view.View).performClick()
        val texts = activity.waitForText("12月19日")
        assertTrue(texts.toString(), texts.contains("12月19日"))
    }

    @Test
    fun headerIsStyledByGrade() {
        val activity = open(MemberGrade.SILVER)
        assertTrue(activity.shownTexts().containsAll(listOf("現在の入会コース", "SILVER")))
        // For a SILVER member the status bar background must be a ColorDrawable holding
        // gsdk_silver_dark.
        val statusBar = activity.shownViews(R.id.v_status_bar).single().background as ColorDrawable
        assertEquals(ContextCompat.getColor(activity, R.color.gsdk_silver_dark), statusBar.color)
    }

    @Test
    fun aBannerOpensItsWebPage() {
        val activity = open()
        activity.waitForText("ハーバースターズ")
        val list = activity.shownViews(R.id.rv_event).first() as RecyclerView
        // Scrolling to the last adapter position makes the RecyclerView lay out the end of the
        // list, where a banner is then awaited. Its expected URL is the server base URL plus
        // web/banners/1.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { activity.shownViews(R.id.iv_banner).isNotEmpty() }
        activity.shownViews(R.id.iv_banner).first().performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals(server.baseUrl() + "web/banners/1", started.getStringExtra("WebViewActivity.ExtraUrl"))
    }
}
