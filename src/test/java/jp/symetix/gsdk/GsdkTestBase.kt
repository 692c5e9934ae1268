package jp.symetix.gsdk

import android.os.Looper
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.manager.GsdkManager
import jp.symetix.gsdk.protocol.GiantsMemberCallback
import jp.symetix.sdk.manager.SdkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ticketserver.TicketServer

/**
 * Starts the server stand-in on a free port and the ticket SDK against it, as the host's initSDK does.
 */
abstract class GsdkTestBase {
    lateinit var server: TicketServer
    val answers = mutableListOf<String>()

    private val callback = object : GiantsMemberCallback {
        override fun onSuccess() {
            answers += "onSuccess"
        }

        override fun onFailed(json: String) {
            answers += "onFailed $json"
        }
    }

    @Before
    fun startSdk() {
        server = TicketServer.start(0)
        SdkManager.baseUrl = server.baseUrl()
        GsdkManager.initSdk(RuntimeEnvironment.getApplication(), "id", "secret", "test")
        GsdkManager.addGiantsMemberCallback(callback)
        idleUntil { appConfig("FORGOT_PASSWORD_URL") != null }
    }

    @After
    fun stopSdk() {
        GsdkManager.removeGiantsMemberCallback(callback)
        GsdkManager.logout()
        server.stop()
    }

    fun appConfig(key: String) = runBlocking { AppInjector.appComponent.gsdkRepository.getAppConfigByKey(key) }

    /** Checks the member as the game does, and waits for the answer. */
    fun checkMember(giantsId: String): String {
        answers.clear()
        GsdkManager.checkGiantsMember(giantsId)
        idleUntil { answers.isNotEmpty() }
        return answers.single()
    }

    /** Runs the main looper until condition holds (at most 10 s). */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
