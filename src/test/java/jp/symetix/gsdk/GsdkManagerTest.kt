/*
 * Calls GsdkManager directly, after GsdkTestBase has started a TicketServer and initialised the
 * SDK for each test. Member checks answer through the base class callback into answers. Started
 * screens are read from Robolectric's shadow of the host activity or of the application.
 */
package jp.symetix.gsdk

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import jp.symetix.gsdk.core.model.CardType
import jp.symetix.gsdk.core.model.MemberConfig
import jp.symetix.gsdk.core.model.MemberGrade
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.manager.GsdkManager
import jp.symetix.gsdk.ui.mainComponent.GsdkMainActivity
import jp.symetix.sdk.manager.SdkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import ticketserver.TicketServer

@RunWith(RobolectricTestRunner::class)
class GsdkManagerTest : GsdkTestBase() {

    /**
     * One GOLD/GENERAL config is reused, and a started intent must carry an equal MemberConfig
     * under giant_config.
     */
    private val config = MemberConfig(MemberGrade.GOLD, CardType.GENERAL)

    @Test
    fun initSdkStoresAppConfigurationsAndRetriesWhenTheConnectionReturns() {
        assertTrue(GsdkManager.isSdkInitialized())
        assertEquals("ハーバースターズ", appConfig("TEAM_INFO.NAME.2")?.value)
        // The forgot-password URL reaches SdkManager after init returns, so it is polled for up to
        // 10 s.
        idleUntil { SdkManager.forgotPasswordUrl == server.baseUrl() + "web/password/forgot" }
        assertEquals(server.baseUrl() + "web/password/forgot", SdkManager.forgotPasswordUrl)

        // The port is kept so that a server restarted on it matches the URL the SDK already uses.
        // Initialising with the server down sets isApiFailed. Calling onAvailable on each
        // registered network callback makes the SDK retry and clear that flag.
        val port = server.port()
        server.stop()
        GsdkManager.initSdk(RuntimeEnvironment.getApplication(), "id", "secret", "test")
        idleUntil { GsdkManager.isApiFailed }
        assertTrue(GsdkManager.isApiFailed)
        server = TicketServer.start(port)
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idleUntil { !GsdkManager.isApiFailed }
        assertTrue(!GsdkManager.isApiFailed)
    }

    @Test
    fun checkGiantsMemberStoresTheMemberAndAnswersTheCallbacks() {
        // G9999 fails with OBJECT_NOT_FOUND, and G0001 succeeds and is stored as the giants
        // member. With the server stopped, G0001 still answers onSuccess.
        val failed = checkMember("G9999")
        assertTrue(failed, failed.startsWith("onFailed") && failed.contains("OBJECT_NOT_FOUND"))
        assertEquals("onSuccess", checkMember("G0001"))
        assertEquals("G0001", AppInjector.appComponent.spUtil.giantsMember?.giantsId)
        server.stop()
        assertEquals("onSuccess", checkMember("G0001"))
    }

    @Test
    fun startGiantsActivityNeedsACheckedMember() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        GsdkManager.startGiantsActivity(host, config)
        // With no checked member there is exactly one answer, it names UNAUTHORIZED_ACCESS, and
        // nothing starts.
        assertTrue(answers.single(), answers.single().contains("UNAUTHORIZED_ACCESS"))
        assertNull(shadowOf(host).nextStartedActivity)

        checkMember("G0001")
        GsdkManager.startGiantsActivity(host, config)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(GsdkMainActivity::class.java.name, started.component?.className)
        assertEquals(config, started.getParcelableExtra<MemberConfig>("giant_config"))
    }

    @Test
    fun openOrderDetailStartsTheScreenWithThatOrder() {
        checkMember("G0001")
        // openOrderDetail takes no host activity, so its intent is read from the application's
        // shadow.
        GsdkManager.openOrderDetail(config, "O1")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("O1", started.getStringExtra("GIANTS_ORDER_ID"))
    }

    @Test
    fun logoutForgetsTheMember() {
        checkMember("G0001")
        // Logout clears the stored member, after which openOrderDetail answers onFailed.
        GsdkManager.logout()
        assertNull(AppInjector.appComponent.spUtil.giantsMember)
        GsdkManager.openOrderDetail(config, "O1")
        assertTrue(answers.last().startsWith("onFailed"))
    }
}
