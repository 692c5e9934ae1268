package jp.symetix.seatselection

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.Sale
import jp.symetix.seatselection.core.model.entity.CardType
import jp.symetix.seatselection.core.model.entity.MemberConfig
import jp.symetix.seatselection.core.model.entity.MemberGrade
import jp.symetix.seatselection.manager.SSSDKManager
import jp.symetix.seatselection.protocol.*
import jp.symetix.seatselection.ui.seatSelection.SeatSelectionFragment
import jp.symetix.seatselection.ui.seatSelection.SeatTypeRequest
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ticketserver.TicketServer

/** Hosts the seat selection screen, as the ticket SDK's seat selection screen does. */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.SSSDKBaseAppThemeLight)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = android.R.id.content + 1 })
    }
}

/**
 * Starts the server stand-in and the seat selection SDK, and registers the navigators that
 * GsdkManager.communicateBetweenSubModules registers (the host's parts answered here directly).
 */
abstract class SeatSelectionTestBase {
    lateinit var server: TicketServer
    var purchaseStarted = false
    var hasConsent = false

    @Before
    fun startSdk() {
        server = TicketServer.start(0)
        SSSDKManager.initSdk(RuntimeEnvironment.getApplication())
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        SSSDKManager.apply {
            removeAllSeatSelectionNavigators()
            addSeatSelectionNavigator(FetchSaleEventNavigator { saleId, _ ->
                flowOf(Result.Success(DeepSale(Sale(saleId, "E261219", null, hasConsent), emptyList())))
            })
            addSeatSelectionNavigator(object : CreateWebViewIntentNavigator {
                override fun createIntent(packageContext: android.content.Context, url: String, title: String?, hasAnimation: Boolean) =
                    Intent(Intent.ACTION_VIEW).putExtra("url", url)
            })
            addSeatSelectionNavigator(GetAppConfigByKeyNavigator { null })
            addSeatSelectionNavigator(UpdateSaleEventOrderNavigator { })
            addSeatSelectionNavigator(FetchUserTokenNavigator { callback, _ -> callback.onSuccess("token") })
            addSeatSelectionNavigator(FetchRetrofitNavigator { retrofit })
            addSeatSelectionNavigator(GetAreaOrderIdsNavigator { flowOf(listOf("A3", "A1", "A5")) })
            addSeatSelectionNavigator(StartPurchaseComponentNavigator { purchaseStarted = true })
        }
    }

    @After
    fun stopServer() = server.stop()

    fun openSeatSelection(): SeatSelectionFragment {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = SeatSelectionFragment.newInstance(
            SeatTypeRequest("E261219", "/web/events/E261219", "1", "G"),
            MemberConfig(MemberGrade.GOLD, CardType.GENERAL)
        )
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content + 1, fragment).commitNow()
        return fragment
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
