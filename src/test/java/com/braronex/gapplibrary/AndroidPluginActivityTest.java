/*
 * Robolectric tests of AndroidPluginActivity as an engine host. Each test launches the activity
 * fresh and calls it from a separate thread, as the engine would. Replies are read back from
 * UnityPlayer.sentMessages as receiver.method(argument). The tests cover launch setup, deep links
 * at start and while running, forwarding of notification taps, the notification check, Wi-Fi
 * connect results and drops, and several device queries.
 */
package com.braronex.gapplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Browser;
import android.provider.Settings;
import android.view.WindowManager;

import com.google.firebase.messaging.MessageForwardingService;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

/** The host jobs, called on the activity as the game scripts call them (on their own thread). */
@RunWith(RobolectricTestRunner.class)
public class AndroidPluginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<AndroidPluginActivity> controller;
    private AndroidPluginActivity activity;

    @Before
    public void launch() {
        // Static state outlives each test, so the receiver name and recorded messages are cleared
        // before every launch.
        AndroidPluginActivity.gameObjectName = null;
        UnityPlayer.sentMessages.clear();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private void launch(Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the activity is fully
        // running.
        controller = Robolectric.buildActivity(AndroidPluginActivity.class, intent).setup();
        activity = controller.get();
    }

    /**
     * Runs the call on a thread named UnityMain and waits for it. It then drains the main looper,
     * so work posted back to the UI thread has run before any assert.
     */
    private void engine(Runnable call) throws InterruptedException {
        Thread thread = new Thread(call, "UnityMain");
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String last() {
        // Throws if nothing was sent; each entry holds receiver, method and argument.
        String[] m = UnityPlayer.sentMessages.get(UnityPlayer.sentMessages.size() - 1);
        return m[0] + "." + m[1] + "(" + m[2] + ")";
    }

    @Test
    public void launchHostsTheEngineAndListensToWifi() {
        assertSame(activity, UnityPlayer.currentActivity);
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION))
                .contains(activity.networkBroadcastReceiver));
        // The fullscreen window flag must be clear.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void startNamesTheReceiverAndSendsTheLaunchDeepLink() throws Exception {
        // Replaces the default launch with one whose intent carries a deep link.
        controller.destroy();
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("ltd.yomiurigiantsco.giantsgameday://ticket/1")));
        // Nothing is sent until start names the receiver, which then delivers the launch link.
        assertTrue(UnityPlayer.sentMessages.isEmpty());
        engine(() -> activity.start("Game"));
        assertEquals("Game.OnDeepLink(ltd.yomiurigiantsco.giantsgameday://ticket/1)", last());
        // start also registers the activity as WiFiManager's connect listener.
        assertSame(activity, WiFiManager.mOnWifiConnectListener);
    }

    @Test
    public void deepLinkWhileRunning() throws Exception {
        engine(() -> activity.start("Game"));
        // With a receiver already named, a new intent's link is sent straight away.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ltd.yomiurigiantsco.giantsgameday://news"))
                .putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.chrome"));
        assertEquals("Game.OnDeepLink(ltd.yomiurigiantsco.giantsgameday://news)", last());
    }

    @Test
    public void notificationTapIsForwardedToTheMessagingService() {
        // Both google.message_id and message_id mark an intent as a message. The forwarded service
        // intent uses the RECEIVE action and keeps its extras.
        controller.newIntent(new Intent().putExtra("google.message_id", "m1").putExtra("from", "sender"));
        Intent forwarded = shadowOf(app).getNextStartedService();
        assertEquals(MessageForwardingService.class.getName(), forwarded.getComponent().getClassName());
        assertEquals("com.google.android.c2dm.intent.RECEIVE", forwarded.getAction());
        assertEquals("m1", forwarded.getStringExtra("google.message_id"));
        controller.newIntent(new Intent().putExtra("message_id", "m2").putExtra("from", "sender"));
        assertEquals("m2", shadowOf(app).getNextStartedService().getStringExtra("message_id"));
    }

    @Test
    public void notificationsEnabledOnceAChannelCounts() {
        // With no channels notifications count as off; one created channel turns the check true.
        assertFalse(activity.isNotificationEnabled());
        app.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_DEFAULT));
        assertTrue(activity.isNotificationEnabled());
    }

    @Test
    public void connectWifiReportsSuccessAndThenTheDrop() throws Exception {
        engine(() -> activity.start("Game"));
        // The connect request registers a network callback, which the test then fires by hand.
        engine(() -> activity.connectWifi("WPA2", "Stadium", "secret"));
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        ConnectivityManager.NetworkCallback callback = shadowOf(connectivity).getNetworkCallbacks().iterator().next();
        // onAvailable sends success with the quoted SSID.
        callback.onAvailable(connectivity.getActiveNetwork());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Game.onWiFiConnectSuccess(\"Stadium\")", last());

        // A DISCONNECTED supplicant state after connecting reports failure with the unknown-SSID
        // text.
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) SupplicantState.DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Game.onWiFiConnectFailure(<unknown ssid>)", last());

        UnityPlayer.sentMessages.clear();
        // After clearing, a COMPLETED state also sends a failure, so this message is new.
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) SupplicantState.COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Game.onWiFiConnectFailure(<unknown ssid>)", last());
    }

    @Test
    public void connectWifiUnavailableIsAFailure() throws Exception {
        engine(() -> activity.start("Game"));
        engine(() -> activity.connectWifi("OPEN", "Gate", ""));
        // onUnavailable sends failure carrying the requested SSID in quotes.
        shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().iterator().next().onUnavailable();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Game.onWiFiConnectFailure(\"Gate\")", last());
    }

    @Test
    public void currentWifiIsTheConnectedSsid() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Stadium");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        engine(() -> activity.start("Game"));
        // The SSID comes back as the platform reports it, quotes included.
        assertEquals("\"Stadium\"", activity.GetCurrentWifi());
    }

    @Test
    public void fiveGigahertzAsTheDeviceSays() {
        shadowOf(app.getSystemService(WifiManager.class)).setIs5GHzBandSupported(true);
        assertTrue(activity.Is5GHzBandSupported());
    }

    @Test
    public void openWifiSettingStartsTheSystemScreen() {
        activity.openWifiSetting();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void nativeUuidIsMadeOnceAndKept() {
        // Clears any stored id, so the first call must create one.
        AccountManager.getInstance().clearUUID();
        String uuid = activity.GetNativeUUID();
        // The second call returns the same value, which is also stored in default preferences
        // under cc_uuid_key.
        assertTrue(uuid.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
        assertEquals(uuid, activity.GetNativeUUID());
        assertEquals(uuid, PreferenceManager.getDefaultSharedPreferences(app).getString("cc_uuid_key", null));
    }

    @Test
    public void apiLevelIsTheDevices() {
        assertEquals(Build.VERSION.SDK_INT, activity.GetAPILevel());
    }

    @Test
    public void destroyWithoutStart() {
        // The Wi-Fi receiver registered at launch must be gone after destroy, even without start.
        controller.pause().stop().destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)));
    }
}
