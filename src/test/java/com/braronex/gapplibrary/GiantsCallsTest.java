/*
 * Drives AndroidPluginActivity the way game scripts do, and reads its answers from
 * UnityPlayer.sentMessages. Each bridge call runs to completion on its own thread named UnityMain.
 * Before each test, a TicketServer on a free port becomes the SDK base URL, and the activity is
 * launched from the package's launch intent. It is then started with the object name Game,
 * initialised, and given the two member callback names. After each test the callback is removed
 * and the server is stopped.
 */
package com.braronex.gapplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.util.function.BooleanSupplier;

import jp.symetix.gsdk.core.model.MemberConfig;
import jp.symetix.gsdk.core.model.MemberGrade;
import jp.symetix.gsdk.ui.mainComponent.GsdkMainActivity;
import jp.symetix.sdk.manager.SdkManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import ticketserver.TicketServer;

/** The ticket SDK calls, made as the game scripts make them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GiantsCallsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private TicketServer server;
    private AndroidPluginActivity activity;

    @Before
    public void launchAndInit() throws Exception {
        // Port 0 lets the server choose a free port, and its base URL replaces the SDK's, so the
        // SDK's requests go to it.
        server = TicketServer.start(0);
        SdkManager.INSTANCE.setBaseUrl(server.baseUrl());
        // These statics outlive a single test, so they are reset to keep an earlier test's
        // messages out of the counts and out of last().
        AndroidPluginActivity.gameObjectName = null;
        UnityPlayer.sentMessages.clear();
        activity = Robolectric.buildActivity(AndroidPluginActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        engine(() -> activity.start("Game"));
        engine(() -> activity.initSDK("client", "secret", "App", "1.0"));
        engine(() -> activity.AddGiantsMemberCallBack("OnMemberFailure", "OnMemberSuccess"));
    }

    @After
    public void removeCallbackAndStopServer() throws Exception {
        engine(() -> activity.RemoveGiantsMemberCallBack());
        server.stop();
    }

    /**
     * Joining the thread makes the call finish first, and idling the main looper then runs
     * whatever the call posted there.
     */
    private void engine(Runnable call) throws InterruptedException {
        Thread thread = new Thread(call, "UnityMain");
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run (answers of the server come in) until the condition holds or 5 s pass. */
    private boolean await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 polls of 20 ms each give the 5 s bound, and the final check reports whether
        // the condition ever held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    private String last() {
        // The newest message is formatted as object.method(argument), and an empty list throws
        // IndexOutOfBoundsException here.
        String[] m = UnityPlayer.sentMessages.get(UnityPlayer.sentMessages.size() - 1);
        return m[0] + "." + m[1] + "(" + m[2] + ")";
    }

    /**
     * The expected answer is matched as a prefix. So "OnMemberFailure(" accepts any failure
     * argument, while "OnMemberSuccess()" requires an empty argument.
     */
    private void member(String id, String answer) throws InterruptedException {
        int before = UnityPlayer.sentMessages.size();
        engine(() -> activity.checkGiantsId(id));
        assertTrue(await(() -> UnityPlayer.sentMessages.size() > before));
        assertTrue(last(), last().startsWith("Game." + answer));
    }

    @Test
    public void initSdkThenInited() throws Exception {
        assertTrue(activity.isSDKInited());
    }

    @Test
    public void checkGiantsIdAnswersEachCallback() throws Exception {
        member("G0001", "OnMemberSuccess()");
        member("G0002", "OnMemberFailure(");
        assertTrue(last(), last().contains("ACTION_NOT_ALLOWED"));
        member("G9999", "OnMemberFailure(");
        // Once the callback is removed, a check sends nothing, so await spends its full 5 s and
        // returns false.
        engine(() -> activity.RemoveGiantsMemberCallBack());
        int before = UnityPlayer.sentMessages.size();
        engine(() -> activity.checkGiantsId("G0001"));
        assertFalse(await(() -> UnityPlayer.sentMessages.size() > before));
    }

    @Test
    public void startGiantsActivityNeedsAMember() throws Exception {
        // Without a checked member the call is answered with UNAUTHORIZED_ACCESS. After G0001
        // succeeds, the same call starts GsdkMainActivity, and grade "1001" arrives as
        // MemberGrade.GOLD in the giant_config extra.
        engine(() -> activity.startGiantsActivity("G0001", "1001", 30));
        assertTrue(last(), await(() -> last().contains("UNAUTHORIZED_ACCESS")));
        member("G0001", "OnMemberSuccess()");
        engine(() -> activity.startGiantsActivity("G0001", "1001", 30));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GsdkMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(MemberGrade.GOLD, ((MemberConfig) started.getParcelableExtra("giant_config")).getMemberGrade());
    }

    @Test
    public void unknownGradeIsLoggedNotSwallowed() throws Exception {
        member("G0001", "OnMemberSuccess()");
        // Grade "9999" maps to no MemberGrade, so no activity starts, and a log line under TAG
        // begins with that value.
        engine(() -> activity.startGiantsActivity("G0001", "9999", 30));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag(AndroidPluginActivity.TAG).stream().anyMatch(l -> l.msg.startsWith("unknown memberGrade 9999")));
    }

    @Test
    public void openOrderDetailOpensThatOrder() throws Exception {
        member("G0001", "OnMemberSuccess()");
        engine(() -> activity.openOrderDetail("G0001", "1002", 20, "O1"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GsdkMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("O1", started.getStringExtra("GIANTS_ORDER_ID"));
    }

    @Test
    public void logoutForgetsTheMember() throws Exception {
        member("G0001", "OnMemberSuccess()");
        // After logout the start call is refused as if no member had been checked.
        engine(() -> activity.logoutEplusSDK());
        engine(() -> activity.startGiantsActivity("G0001", "1001", 30));
        assertTrue(last(), last().contains("UNAUTHORIZED_ACCESS"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
