/*
 * Starts WebViewActivity from createIntent with a URL and a title. It checks that the title view
 * shows the title and that the web view loaded the URL. The URL is read through Robolectric's
 * WebView shadow, which records the last URL passed to load.
 */
package jp.symetix.sdk

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun showsTheTitleAndThePage() {
        val intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "https://example.test/privacy", "利用規約")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("利用規約", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("https://example.test/privacy", shadowOf(activity.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
