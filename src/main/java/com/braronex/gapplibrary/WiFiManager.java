/*
 * Keeps one connector per application, plus a static pair of listeners. connectWifi records the
 * target SSID. Before API 29 it saves and joins the network through the base class; from API 29 it
 * files a network request whose callback reports back. Every outcome in this class is posted to
 * mCallBackHandler, which calls the listeners on the main thread. A message handled while no
 * listener is set is dropped.
 */
package com.braronex.gapplibrary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.braronex.gapplibrary.listener.OnWifiConnectListener;
import com.braronex.gapplibrary.listener.OnWifiEnabledListener;

/**
 * Joins Wi-Fi networks. The outcome reaches the OnWifiConnectListener through mCallBackHandler:
 * NetworkBroadcastReceiver sends 0/1 (Wi-Fi on/off), 4 (supplicant state), 5 (connected SSID) and
 * 6 (failed SSID); from API 29 the network request's callback sends 5 and 6.
 */
public class WiFiManager extends BaseWiFiManager {
    private static final String TAG = "WiFiManager";

    private static WiFiManager mWiFiManager;

    /**
     * These are static so the static handler can reach them without an instance, and setting a
     * listener replaces the previous one.
     */
    static OnWifiConnectListener mOnWifiConnectListener;
    static OnWifiEnabledListener mOnWifiEnabledListener;
    /** The SSID being joined, without quotes. */
    static String ssid;
    static boolean isConnectWifiSuccess;

    private final Context mContext;
    private final ConnectivityManager mConnectivityManager;
    /**
     * Holds the live API 29 request so that the next connectWifi can unregister it before
     * registering another.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback;

    /** Bound to the main looper: start() runs on the engine thread. */
    static final Handler mCallBackHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Codes 0 and 1 carry the Wi-Fi state: 0 becomes onWifiEnabled(true) and 1 becomes
            // false. They return before the connect-listener check, so they still arrive when no
            // connect listener is set.
            if (msg.what < 2) {
                if (null != mOnWifiEnabledListener) {
                    mOnWifiEnabledListener.onWifiEnabled(msg.what == 0);
                }
                return;
            }
            if (null == mOnWifiConnectListener) {
                return;
            }
            switch (msg.what) {
                case 4:
                    mOnWifiConnectListener.onWiFiConnectLog((String) msg.obj);
                    break;
                case 5:
                    mOnWifiConnectListener.onWiFiConnectSuccess((String) msg.obj);
                    break;
                case 6:
                    mOnWifiConnectListener.onWiFiConnectFailure((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    private WiFiManager(Context context) {
        super(context);
        mContext = context;
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** One per application (the activity passes itself; only its application context is kept). */
    public static WiFiManager getInstance(Context context) {
        // The stored context is always an application context, so the check matches for any
        // activity of the same application.
        if (null == mWiFiManager || mWiFiManager.mContext != context.getApplicationContext()) {
            mWiFiManager = new WiFiManager(context.getApplicationContext());
        }
        return mWiFiManager;
    }

    public void setOnWifiConnectListener(OnWifiConnectListener listener) {
        mOnWifiConnectListener = listener;
    }

    public void removeOnWifiConnectListener() {
        mOnWifiConnectListener = null;
    }

    public void setOnWifiEnabledListener(OnWifiEnabledListener listener) {
        mOnWifiEnabledListener = listener;
    }

    /**
     * security is a SecurityModeEnum name ("WPA", "WPA2" or "OPEN"). Before API 29 the network is
     * saved and joined; from API 29 it is requested with a WifiNetworkSpecifier (the user confirms).
     */
    public void connectWifi(Context context, String security, String ssid, String password) {
        WiFiManager.ssid = ssid;
        isConnectWifiSuccess = false;
        // valueOf throws IllegalArgumentException for any other name, after ssid and the flag have
        // already been changed.
        SecurityModeEnum mode = SecurityModeEnum.valueOf(security);
        Log.i(TAG, "connectWifi: " + mode + " " + ssid);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!connectWithConfiguration(mode, ssid, password)) {
                // Only a failed save or join is posted here, with the SSID quoted as the system
                // reports it: ssid Gate1 gives "Gate1".
                mCallBackHandler.obtainMessage(6, addDoubleQuotation(ssid)).sendToTarget();
            }
            return;
        }
        WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid);
        if (mode != SecurityModeEnum.OPEN) {
            // WPA and WPA2 both use the WPA2 passphrase; OPEN leaves the specifier without
            // security.
            specifier.setWpa2Passphrase(password);
        }
        // A NetworkRequest has the INTERNET capability by default; removing it lets a network with
        // no internet access match.
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier.build())
                .build();
        if (null != mNetworkCallback) {
            // Unregistering also releases the earlier request, so only the newest SSID stays
            // requested.
            mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
        }
        final String quotedSsid = addDoubleQuotation(ssid);
        mNetworkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                isConnectWifiSuccess = true;
                // The callback runs on a ConnectivityManager thread; posting moves the listener
                // call onto the main looper.
                mCallBackHandler.obtainMessage(5, quotedSsid).sendToTarget();
            }

            @Override
            public void onUnavailable() {
                // This sends the listener the same code 6 as a failed join before API 29.
                mCallBackHandler.obtainMessage(6, quotedSsid).sendToTarget();
            }
        };
        mConnectivityManager.requestNetwork(request, mNetworkCallback);
    }
}
