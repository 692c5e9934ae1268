/*
 * Unity-hosted activity that serves calls from the C# side: Wi-Fi connection through WiFiManager,
 * notification state, the stored UUID, API level and 5 GHz support, plus GsdkManager membership
 * calls that are posted to the main thread. Results and events go back through UnitySendMessage to
 * the GameObject named by the static gameObjectName. start() sets that name and creates
 * mWiFiManager, so the Wi-Fi methods and deep-link delivery depend on start having run. onCreate
 * registers the Wi-Fi broadcast receiver and onDestroy unregisters it. onNewIntent forwards push
 * intents to Firebase's MessageForwardingService and checks each new intent for a deep link.
 */
package com.braronex.gapplibrary;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.braronex.gapplibrary.listener.OnWifiConnectListener;
import com.google.firebase.messaging.MessageForwardingService;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import jp.symetix.gsdk.core.model.CardType;
import jp.symetix.gsdk.core.model.MemberConfig;
import jp.symetix.gsdk.core.model.MemberGrade;
import jp.symetix.gsdk.manager.GsdkManager;

public class AndroidPluginActivity extends UnityPlayerActivity implements OnWifiConnectListener {
    public static final String TAG = "GApp_Alert";
    /**
     * Assigned in onCreate to the most recently created activity; onDestroy does not clear it.
     */
    public static AndroidPluginActivity instance;
    public NetworkBroadcastReceiver networkBroadcastReceiver = new NetworkBroadcastReceiver();
    /**
     * Target GameObject for every UnitySendMessage in this class. It is static and only start()
     * sets it, so until then deep links are skipped.
     */
    static String gameObjectName;

    /**
     * Kept so that RemoveGiantsMemberCallBack unregisters the same object that
     * AddGiantsMemberCallBack registered with GsdkManager.
     */
    CustomGiantsMemberCallback giantsMemberCallbackHandler;

    private WiFiManager mWiFiManager;
    /**
     * Receives the Wi-Fi actions added in onCreate and is passed to registerReceiver there.
     */
    private IntentFilter filter = new IntentFilter();

    /**
     * Entry call from Unity. It records the target name and creates the WiFiManager only once,
     * making this activity its listener. A repeat call changes only the target name.
     */
    public void start(String GameObject){
        gameObjectName = GameObject;

        if(mWiFiManager == null)
        {
            mWiFiManager = WiFiManager.getInstance(this);
            mWiFiManager.setOnWifiConnectListener(this);
        }

        // A deep link in the launch intent is dropped in onCreate while gameObjectName is null;
        // checking again here delivers it once a target exists.
        checkDeeplink();
    }

    /**
     * Returns true only on API 26 or higher, when notifications are enabled app-wide and at least
     * one channel has importance above IMPORTANCE_NONE. With zero channels, or below API 26, it
     * returns false.
     */
    public boolean isNotificationEnabled() {


        NotificationManager notificationManager = (NotificationManager) getSystemService(this.NOTIFICATION_SERVICE);

        // 補足：NotificationChannelが実装されるのはAPIレベル26以上から
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (notificationManager.areNotificationsEnabled()) {

                List<NotificationChannel> channels = notificationManager.getNotificationChannels();
                for(NotificationChannel notificationChannel : channels)
                {
                    // IMPORTANCE_NONE means the channel is blocked, so one channel above it is
                    // enough to report enabled.
                    if(notificationChannel.getImportance() > NotificationManager.IMPORTANCE_NONE)
                    {
                        Log.d(TAG, "NotificationsEnabled");
                        return true;
                    }
                }
            }

            Log.d(TAG, "NotificationsDisabled - " + notificationManager.areNotificationsEnabled());
            return false;
        }

        Log.d(TAG, "NotificationsDisabled - Required API Level 24");
        return false;
    }

    /**
     * Uses getIntent(), which onNewIntent replaces through setIntent. It sends only an ACTION_VIEW
     * intent that has a data URI, and only after gameObjectName is set.
     */
    public void checkDeeplink()
    {
        Intent intent = getIntent();
        String action = intent.getAction();
        String data = intent.getDataString();
        if (Intent.ACTION_VIEW.equals(action) && data != null && gameObjectName != null) {
            UnityPlayer.UnitySendMessage(gameObjectName, "OnDeepLink", data);
        }
    }

    //WiFi接続
    public void connectWifi(String security, String ssid, String password) {
        Log.e(TAG,"connectWifi");
        // Only the exact strings WPA, WPA2 and OPEN are forwarded, each unchanged. Any other
        // value, such as lower-case "wpa", does nothing, and no callback reaches Unity.
        switch (security) {
            case "WPA":
                mWiFiManager.connectWifi(this, "WPA", ssid, password);
                break;
            case "WPA2":
                mWiFiManager.connectWifi(this, "WPA2", ssid, password);
                break;
            case "OPEN":
                mWiFiManager.connectWifi(this, "OPEN", ssid, password);
                break;
            default:
                break;
        }
    }

    /**
     * Needs mWiFiManager from start(); the returned text is whatever getConfigCurrentWifiConnect
     * produces.
     */
    public String GetCurrentWifi (){
        String currentInfo = mWiFiManager.getConfigCurrentWifiConnect();
        Log.i(TAG,"GetCurrentWifi");
        Log.e(TAG,currentInfo);
        return currentInfo;
    }

    /**
     * Goes through the process-wide AccountManager, so the first call loads or creates the ID and
     * later calls return the same string.
     */
    public String GetNativeUUID() {
        Log.i(TAG,"GetNativeUUID");
        return  AccountManager.getInstance().getUUID();
    }

    /**
     * Returns the device's SDK_INT, for example 26 on Android 8.0.
     */
    public int GetAPILevel() {
        Log.i(TAG,"GetAPILevel");
        return Build.VERSION.SDK_INT;
    }

    public boolean Is5GHzBandSupported() {

        Log.i(TAG,"Is5GHzBandSupported");
        // The method found by reflection below is invoked on this system-service instance.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        Class originalWiFiManager = null;
        try {
            originalWiFiManager = Class.forName("android.net.wifi.WifiManager");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Prefer isDualBandSupported, fall back to is5GHzBandSupported
        Method isDualBandSupportedMethod = null;
        try {
            isDualBandSupportedMethod = originalWiFiManager.getMethod("isDualBandSupported");
        } catch (NoSuchMethodException e) {
            try {
                isDualBandSupportedMethod = originalWiFiManager.getMethod("is5GHzBandSupported");
            } catch (NoSuchMethodException e1) {
                e1.printStackTrace();
            }
        }

        Object pub = null;
        try {
            pub = isDualBandSupportedMethod.invoke(wifiManager);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // When invoke fails, pub stays null, and Boolean.TRUE.equals turns that into false rather
        // than returning null.
        return Boolean.TRUE.equals(pub);
    }

    public void openWifiSetting() {
        // Opens the system Wi-Fi settings screen as a new activity on top of the Unity player.
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /**
     * Passes the two names with gameObjectName to CustomGiantsMemberCallback.Initialize.
     * Registration runs later on the main thread, and posted tasks run in order, so a
     * RemoveGiantsMemberCallBack posted afterwards runs afterwards.
     */
    public void AddGiantsMemberCallBack(String onFailure,String onSuccess) {
        Log.i(TAG, "AddGiantsMemberCallBack - onFailure : "+onFailure + " - onSuccess : "+onSuccess);
        runSafelyOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Overwrites the field, so only the most recently added handler can be removed
                // later.
                giantsMemberCallbackHandler = CustomGiantsMemberCallback.Initialize(gameObjectName,onFailure,onSuccess);
                GsdkManager.INSTANCE.addGiantsMemberCallback(giantsMemberCallbackHandler);


            }
        });
    }

    public void RemoveGiantsMemberCallBack() {

        Log.i(TAG, "RemoveGiantsMemberCallBack");
        runSafelyOnUiThread(new Runnable() {
            @Override
            public void run() {

                GsdkManager.INSTANCE.removeGiantsMemberCallback(giantsMemberCallbackHandler);
                giantsMemberCallbackHandler = null;

            }
        });
    }

    public void checkGiantsId(String giants_Id) {
        Log.i(TAG, "checkGiantsId - giants_Id : "+giants_Id);
        runSafelyOnUiThread(new Runnable() {
            @Override
            public void run() {

                GsdkManager.INSTANCE.checkGiantsMember(giants_Id);
            }
        });
    }

    /**
     * giants_Id is only logged. The config comes from memberGrade and eplusCardType, and an
     * unknown code of either kind returns without opening anything. The four trailing MemberConfig
     * arguments are null.
     */
    public void startGiantsActivity(String giants_Id,String memberGrade,int eplusCardType) {
        Log.i(TAG, "startGiantsActivity - giants_Id : "+giants_Id + " - memberGrade : "+memberGrade + " - cardType : "+eplusCardType);
        runSafelyOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (!isKnownMemberConfig(memberGrade, eplusCardType)) {
                    return;
                }
                // UnityPlayer.currentActivity is the activity currently hosting Unity, and it is
                // used as the launch context.
                GsdkManager.INSTANCE.startGiantsActivity(
                        UnityPlayer.currentActivity,
                        new MemberConfig(
                                MemberGrade.Companion.memberGradeOfCode(memberGrade),
                                CardType.Companion.cardTypeOfCode(eplusCardType),
                                null,
                                null,
                                null,
                                null)
                );


            }
        });
    }

    /**
     * Validates the codes the same way as startGiantsActivity. orderId goes to GsdkManager with
     * the config, and giants_Id is again only logged.
     */
    public void openOrderDetail(String giants_Id,String memberGrade,int eplusCardType,String orderId) {
        Log.i(TAG, "openOrderDetail - giants_Id : "+giants_Id + " - memberGrade : "+memberGrade + " - cardType : "+eplusCardType);
        runSafelyOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isKnownMemberConfig(memberGrade, eplusCardType)) {
                    return;
                }
                GsdkManager.INSTANCE.openOrderDetail(
                        new MemberConfig(
                                MemberGrade.Companion.memberGradeOfCode(memberGrade),
                                CardType.Companion.cardTypeOfCode(eplusCardType),
                                null,
                                null,
                                null,
                                null),
                                orderId
                );

            }
        });
    }


    /** MemberConfig takes no null grade or card type: an unknown code is logged and not passed on. */
    private boolean isKnownMemberConfig(String memberGrade, int eplusCardType) {
        // Both lookups must succeed; for example, a known grade with an unknown card type still
        // returns false.
        if (MemberGrade.Companion.memberGradeOfCode(memberGrade) == null || CardType.Companion.cardTypeOfCode(eplusCardType) == null) {
            Log.e(TAG, "unknown memberGrade " + memberGrade + " or cardType " + eplusCardType);
            return false;
        }
        return true;
    }

    public void logoutEplusSDK() {
        Log.i(TAG, "logoutEplusSDK");
        runSafelyOnUiThread(new Runnable() {
            @Override
            public void run() {

                GsdkManager.INSTANCE.logout();


            }
        });
    }

    /**
     * Reads on the calling thread, unlike the other GsdkManager calls, which are posted. A call
     * made right after initSDK can return false because the init task may not have run yet.
     */
    public boolean isSDKInited() {
        return GsdkManager.INSTANCE.isSdkInitialized();
    }

    public void initSDK(String clientID,String clientSecret,String appName,String version) {

        // The user agent is appName, a slash, version, a space, then the http.agent system
        // property. If that property is unset, concatenation appends the text "null".
        String userAgent = appName + "/" + version + " " + System.getProperty("http.agent");
        Log.i(TAG, "AddGiantsMemberCallBack - clientId : "+clientID + " - userAgent : "+userAgent);

        // The Application is read on the calling thread and captured by the posted task.
        Application app = this.getApplication();

        runSafelyOnUiThread(new Runnable() {
            @Override
            public void run() {
                GsdkManager.INSTANCE.initSdk(app, clientID,clientSecret, userAgent);
            }
        });
    }


    /**
     * Posts task to the main looper and returns at once. Any Exception the task throws is caught
     * and logged, so callers never see it; Errors are not caught.
     */
    private void runSafelyOnUiThread(final Runnable task) {
        // Each call makes a new Handler, but all of them post to the same main-looper queue, which
        // keeps tasks in posting order.
        android.os.Handler mainHandler = new android.os.Handler(this.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Exception e) {
                    Log.e(TAG, "run: \"UniWebView should run on UI thread: \" " + e.getMessage());
                }
            }
        };
        mainHandler.post(runnable);
    }

    //PushNotification
//region
    private static final String EXTRA_MESSAGE_ID_KEY = "google.message_id";
    /**
     * Fallback key, read when the google.message_id extra is absent.
     */
    private static final String EXTRA_MESSAGE_ID_KEY_SERVER = "message_id";
    private static final String EXTRA_FROM = "from";


    /**
     * An intent that carries both a sender and a message ID is re-sent to MessageForwardingService
     * as a RECEIVE intent. The intent then becomes current and is checked for a deep link.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        // An intent without extras returns here, before setIntent. getIntent therefore keeps the
        // previous intent, and any deep link in this one is not delivered.
        if (extras == null ) {
            return;
        }

        String from = extras.getString(EXTRA_FROM);
        String messageId = extras.getString(EXTRA_MESSAGE_ID_KEY);
        if (messageId == null) {
            messageId = extras.getString(EXTRA_MESSAGE_ID_KEY_SERVER);
        }
        if(from != null && messageId != null)
        {
            Intent forwardIntent = new Intent(this, MessageForwardingService.class);
            forwardIntent.setAction("com.google.android.c2dm.intent.RECEIVE");
            forwardIntent.putExtras(intent);
            forwardIntent.setData(intent.getData());
            startService(forwardIntent);
        }

        // Makes later getIntent calls, including those in checkDeeplink, return this intent.
        setIntent(intent);

        onDeeplink(intent);

    }

    //endregion



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Quits and clears any existing Unity player so that super.onCreate starts with a null
        // mUnityPlayer.
        if(mUnityPlayer != null) {
            mUnityPlayer.quit();
            mUnityPlayer = null;
        }


        super.onCreate(savedInstanceState);

        instance = this;

        // These five Wi-Fi actions reach networkBroadcastReceiver. The registration here is paired
        // with unregisterReceiver in onDestroy.
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);

        registerReceiver(networkBroadcastReceiver, filter);

        showSystemUi();

        Intent intent = getIntent();
        // Delivers nothing unless an earlier start() in this process already set gameObjectName;
        // otherwise start() picks up the link through checkDeeplink.
        onDeeplink(intent);

    }

    /**
     * 網路Log 回覆
     * */
    @Override
    public void onWiFiConnectLog(String log) {
        Log.i(TAG, "onWiFiConnectLog: " + log);

        // Each log line from WiFiManager is passed as a string to the Unity method of the same
        // name.
        UnityPlayer.UnitySendMessage(gameObjectName, "onWiFiConnectLog", log);
    }

    /**
     * WiFi連接成功
     * */
    @Override
    public void onWiFiConnectSuccess(String ssid){
        Log.i(TAG,"onWiFiConnectSuccess:  [ "+ssid+" ] connection succeeded");
        Log.e(TAG,mWiFiManager.getConfigCurrentWifiConnect());
        Log.e(TAG,"gameObjectName " + gameObjectName);
        // UnitySendMessage calls the method with this exact name on the named GameObject and
        // passes the SSID.
        UnityPlayer.UnitySendMessage(gameObjectName, "onWiFiConnectSuccess", ssid);
    }

    /**
     * WiFi連接失敗
     * */
    @Override
    public void onWiFiConnectFailure(String ssid){
        Log.i(TAG,"onWiFiConnectFailure:  [ "+ssid+" ] Connection failed");

        UnityPlayer.UnitySendMessage(gameObjectName, "onWiFiConnectFailure", ssid);
    }

    @Override
    public void onDestroy(){
        // Undoes the listener set in start() (if it ran) and the receiver registered in onCreate,
        // before super.onDestroy.
        if (mWiFiManager != null) {
            mWiFiManager.removeOnWifiConnectListener();
        }
        unregisterReceiver(networkBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * Clears FLAG_FULLSCREEN so the status bar is shown; below Honeycomb (API 11) nothing changes.
     */
    private void showSystemUi() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * Runs the same test as checkDeeplink, but on the intent passed in rather than on getIntent().
     * onCreate and onNewIntent call it.
     */
    protected void onDeeplink(Intent i) {
        String action = i.getAction();
        String data = i.getDataString();
        if (Intent.ACTION_VIEW.equals(action) && data != null && gameObjectName != null) {
            UnityPlayer.UnitySendMessage(gameObjectName, "OnDeepLink", data);
        }
    }
}
