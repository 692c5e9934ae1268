package jp.symetix.seatselection

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.asFlow
import jp.symetix.seatselection.core.model.entity.CardType
import jp.symetix.seatselection.core.model.entity.MemberConfig
import jp.symetix.seatselection.core.model.entity.MemberGrade
import jp.symetix.seatselection.manager.SSSDKManager
import jp.symetix.seatselection.protocol.*
import jp.symetix.seatselection.ui.seatSelection.SeatSelectionFragment
import jp.symetix.seatselection.ui.seatSelection.SeatTypeRequest
import jp.symetix.seatselection.ui.webviewsvg.HighLightLayer
import jp.symetix.seatselection.ui.webviewsvg.WebAppInterface
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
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
 * Starts the server stand-in, the base SDK against it and the seat selection SDK, and registers the
 * navigators as GsdkManager.communicateBetweenSubModules does (the ticket SDK's own app configs
 * stood in by the area order) and the seat selection screen's purchase start as the ticket SDK's
 * seat selection screen does.
 */
abstract class SeatSelectionTestBase {
    lateinit var server: TicketServer
    var purchaseStarted = false

    @Before
    fun startSdk() {
        server = TicketServer.start(0)
        SdkManager.baseUrl = server.baseUrl()
        SdkManager.initSdk(RuntimeEnvironment.getApplication(), "id", "secret", "test", "", "", "", "", null)
        SSSDKManager.initSdk(RuntimeEnvironment.getApplication())
        val sdk = jp.symetix.sdk.di.AppInjector.appComponent
        SSSDKManager.apply {
            removeAllSeatSelectionNavigators()
            addSeatSelectionNavigator(FetchSaleEventNavigator { saleId, _ ->
                sdk.sdkRepository.getSaleEventBySaleId(saleId, isLoadApi = true).asFlow()
            })
            addSeatSelectionNavigator(object : CreateWebViewIntentNavigator {
                override fun createIntent(packageContext: Context, url: String, title: String?, hasAnimation: Boolean) =
                    WebViewActivity.createIntent(packageContext, url, title, hasAnimation)
            })
            addSeatSelectionNavigator(GetMasterConfigByKeyNavigator { sdk.sdkRepository.getMasterConfigByKey(it) })
            addSeatSelectionNavigator(GetAppConfigByKeyNavigator { null })
            addSeatSelectionNavigator(UpdateSaleEventOrderNavigator { sdk.sdkRepository.updateSaleEventOrder() })
            addSeatSelectionNavigator(FetchUserTokenNavigator { callback, showLogin ->
                SdkManager.fetchUserToken(object : TokenSupplyFactory.FetchUserTokenCallback {
                    override fun onSuccess(token: String) = callback.onSuccess(token)
                    override fun onFail(reason: String) = callback.onFail(reason)
                    override fun onCancel(reason: String) = callback.onCancel(reason)
                }, showLogin)
            })
            addSeatSelectionNavigator(FetchRetrofitNavigator { sdk.provideRetrofit() })
            addSeatSelectionNavigator(GetAreaOrderIdsNavigator { flowOf(listOf("A3", "A1", "A5")) })
            addSeatSelectionNavigator(StartPurchaseComponentNavigator { purchaseStarted = true })
        }
    }

    @After
    fun stopServer() {
        SdkManager.logout()
        server.stop()
    }

    /**
     * Opens the screen below an event view (as the ticket SDK does), picks the first sale, lets the
     * map page report its size and nodes (as seatmap.js does once stadium.svg is in) and puts the
     * first seat type's first seat into the cart through its seat float's price.
     */
    fun seatInCart(): SeatSelectionFragment {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = SeatSelectionFragment.newInstance(
            SeatTypeRequest("E261219", "/web/events/E261219", "1", "G"),
            MemberConfig(MemberGrade.GOLD, CardType.GENERAL),
            activity.resources.getDimensionPixelSize(R.dimen.gsdk_event_view_height)
        )
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content + 1, fragment).commitNow()
        val vm = fragment.seatSelectionViewModel
        idleUntil { vm.getSaleModels().isNotEmpty() }
        fragment.onSaleSelected(vm.getSaleModels().first())
        idleUntil { fragment.seatTypeAdapter.currentList.isNotEmpty() }
        val seatType = fragment.seatTypeAdapter.currentList.first()
        val seat = seatType.seatsByArea.first()
        WebAppInterface(fragment.binding.svgView.svgWebView).apply {
            svgContentSize(400f, 800f, 400f, 320f)
            transferSvgNodesToKotlin(
                """[{"id":"${seat.seat.id}","x":10,"y":20,"width":12,"height":12},{"id":"Block-301-S301-01","x":0,"y":0,"width":80,"height":60}]""",
                400f, 320f
            )
        }
        idleUntil { fragment.binding.pbLoading.visibility == View.GONE }
        fragment.binding.svgView.highlightLayer.onPriceClickListener.onPriceClick(HighLightLayer.DeepSeatInfo(seatType, seat))
        idleUntil { fragment.hasSeatsOnCart() }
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
