/*
 * Gives each test a fresh TicketServer on a free port and the base SDK pointed at it. After each
 * test it logs out and stops the server, so no user or server carries over to the next test.
 * idleUntil and awaitValue run Robolectric's main looper by hand, because posted work and LiveData
 * values only arrive when that looper runs.
 */
package jp.symetix.sdk

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.manager.SdkManager
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import ticketserver.TicketServer

/**
 * Starts the server stand-in on a free port and the base SDK against it.
 */
abstract class SdkTestBase {
    lateinit var server: TicketServer

    @Before
    fun startSdk() {
        // Port 0 asks the system for any free port, so the URL is always read from the server
        // rather than fixed.
        server = TicketServer.start(0)
        SdkManager.baseUrl = server.baseUrl()
        SdkManager.initSdk(RuntimeEnvironment.getApplication(), "id", "secret", "test", "", "", "", "", null)
    }

    @After
    fun stopServer() {
        // Logs out before stopping the server, so a user set by one test is not seen by the next.
        AppInjector.appComponent.accountRepository.logout()
        server.stop()
    }

    /** Runs the main looper until condition holds (at most 10 s). */
    fun idleUntil(condition: () -> Boolean) {
        // Reaching the 10 s limit returns without failing, and the caller's assertion then reports
        // the miss.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives other threads time to post their results to the main looper before
            // the next idle.
            Thread.sleep(10)
        }
    }

    fun <T> LiveData<T>.awaitValue(condition: (T) -> Boolean = { true }): T? {
        var last: T? = null
        val observer = androidx.lifecycle.Observer<T> { last = it }
        observeForever(observer)
        // Waits for a value that meets condition. On timeout it returns the last value seen, which
        // may be null or may not meet condition.
        idleUntil { last?.let(condition) == true }
        removeObserver(observer)
        return last
    }
}
