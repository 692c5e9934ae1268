package jp.symetix.gsdk

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventScreensTest : GsdkScreenTestBase() {

    @Test
    fun listModeShowsTheMonthsEventsAndBanners() {
        val activity = open()
        val texts = activity.waitForText("ハーバースターズ")
        println(texts)
        assertTrue(texts.toString(), texts.contains("ハーバースターズ"))
    }
}
