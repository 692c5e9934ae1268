/*
 * Listens for system Wi-Fi broadcasts and turns them into Message codes on
 * WiFiManager.mCallBackHandler, plus log lines through WiFiManager.mOnWifiConnectListener. The
 * adapter turning on or off becomes what 0 or 1, and every supplicant state change becomes what 4
 * with the state name. A verified connection becomes what 5 with the SSID. A disconnect, an
 * inactive state or an unverified completion becomes what 6 with the SSID of the target network or
 * "<unknown ssid>". It also sets the shared flag WiFiManager.isConnectWifiSuccess, and the target
 * network is looked up from WiFiManager.ssid, so those static fields must be set before broadcasts
 * arrive.
 */
package com.braronex.gapplibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Message;
import android.util.Log;

public class NetworkBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "WiFiManager";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fetched before the guard, so it may be null. Only the DISCONNECTED, INACTIVE and
        // COMPLETED branches check it.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        // Without both the handler and the listener there is nowhere to deliver results, so the
        // broadcast is dropped without any log.
        if (null == intent || null == intent.getAction() || null == WiFiManager.mCallBackHandler ||
                null == WiFiManager.mOnWifiConnectListener) {
            return;
        }
        String s;
        switch (intent.getAction()) {
            case WifiManager.WIFI_STATE_CHANGED_ACTION:
                // When the extra is missing, the value falls back to WIFI_STATE_UNKNOWN and
                // reaches the default log branch.
                switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                    case WifiManager.WIFI_STATE_DISABLED:
                        Log.i(TAG, "onReceive: WIFI closed");
                        // Code 1 reports the adapter off and code 0 below reports it on. The
                        // transitional DISABLING and ENABLING states only log.
                        WiFiManager.mCallBackHandler.sendEmptyMessage(1);
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:
                        Log.i(TAG, "onReceive: Closing WIFI...");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        // WIFI open callback
                        Log.i(TAG, "onReceive: WIFI Opened");
                        WiFiManager.mCallBackHandler.sendEmptyMessage(0);
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        Log.i(TAG, "onReceive: opening WIFI...");
                        break;
                    default:
                        Log.i(TAG, "onReceive: WIFI Unknown status!");
                }
                break;
            case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                // Scan results are reported only as a listener log line. No handler message is
                // sent.
                WiFiManager.mOnWifiConnectListener.onWiFiConnectLog("SCAN_RESULTS_AVAILABLE");
                // EXTRA_RESULTS_UPDATED is only delivered from API 23 on, so older versions just
                // log that the scan completed.
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean isUpdate = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
                    Log.i(TAG, "onReceive: WIFI scanning  " + (isUpdate ? "complete" : "incomplete"));
                } else {
                    Log.i(TAG, "onReceive: WIFI scan completed");
                }
                break;
            case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION:
                // WIFI supplicant state callback
                SupplicantState newState = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);

                if (null != newState) {
                    // Code 4 is sent for every non-null supplicant state, before any code 5 or 6
                    // that the switch below may send.
                    Message message = Message.obtain();
                    message.what = 4;
                    message.obj = newState.toString();
                    WiFiManager.mCallBackHandler.sendMessage(message);

                    WifiConfiguration connectFailureInfo = null;
                    // Looked up again on every state change. A null result leads to "<unknown
                    // ssid>" in the failure messages below.
                    connectFailureInfo = BaseWiFiManager.getConfigFromConfiguredNetworksBySsid(WiFiManager.ssid);

                    Message wifiStatusMsg = Message.obtain();
                    WiFiManager.mOnWifiConnectListener.onWiFiConnectLog(newState.toString());
                    // One code 6 message serves all three failure branches. Since only one case
                    // runs, it is sent at most once per broadcast.
                    wifiStatusMsg.what = 6;

                    switch (newState) {
                        // intermediate status
                        case ASSOCIATED:
                            Log.i(TAG, "onReceive: ASSOCIATED: // ASSOCIATED");
                            break;
                        case ASSOCIATING:
                            // Connecting to Wi-Fi
                            Log.i(TAG, "onReceive: ASSOCIATING: // ASSOCIATING");
                            break;
                        case AUTHENTICATING:
                            Log.i(TAG, "onReceive: AUTHENTICATING: // AUTHENTICATING");
                            break;
                        case DISCONNECTED:
                            // Wi-Fi disconnected
                            // DISCONNECTED may be caused by a connect failure
                            WiFiManager.isConnectWifiSuccess = false;
                            // This placeholder feeds only the log line. When no configuration is
                            // found, the handler receives "<unknown ssid>" instead.
                            s = "<known ssid>";
                            if (connectFailureInfo != null) {
                                s = "" + connectFailureInfo.SSID;
                            }
                            Log.i(TAG, "onReceive: DISCONNECTED inactive connectFailureInfo = " + s);
                            // A null wifiManager is routed to the same "<unknown ssid>" message as
                            // a missing configuration.
                            if (null == wifiManager || connectFailureInfo == null) {
                                wifiStatusMsg.obj = "<unknown ssid>";
                                WiFiManager.mCallBackHandler.sendMessage(wifiStatusMsg);
                            }
                            else {
                                wifiStatusMsg.obj = connectFailureInfo.SSID;
                                WiFiManager.mCallBackHandler.sendMessage(wifiStatusMsg);
                            }
                            break;
                        case INVALID:
                            Log.i(TAG, "onReceive: INVALID: // INVALID");
                            break;
                        case UNINITIALIZED:
                            Log.i(TAG, "onReceive: UNINITIALIZED: // Uninitialized");
                            break;
                        case INACTIVE:
                            // Wi-Fi inactive
                            // INACTIVE may be caused by a connect failure
                            WiFiManager.isConnectWifiSuccess = false;
                            // Follows the same failure path as DISCONNECTED: the flag is cleared
                            // and code 6 is sent with the configured SSID or the placeholder.
                            s = "<known ssid>";
                            if (connectFailureInfo != null) {
                                s = "" + connectFailureInfo.SSID;
                            }
                            Log.i(TAG, "onReceive: INACTIVE inactive  connectFailureInfo = " + s);
                            if (null == wifiManager || connectFailureInfo == null) {
                                wifiStatusMsg.obj = "<unknown ssid>";
                                WiFiManager.mCallBackHandler.sendMessage(wifiStatusMsg);
                            }
                            else {
                                wifiStatusMsg.obj = connectFailureInfo.SSID;
                                WiFiManager.mCallBackHandler.sendMessage(wifiStatusMsg);
                            }
                            break;
                        case SCANNING:
                            Log.i(TAG, "onReceive: SCANNING SCANNING");
                            break;
                        case DORMANT:
                            Log.i(TAG, "onReceive: DORMANT:");
                            break;
                        case FOUR_WAY_HANDSHAKE:
                            Log.i(TAG, "onReceive: FOUR_WAY_HANDSHAKE:");
                            break;
                        case GROUP_HANDSHAKE:
                            Log.i(TAG, "onReceive: GROUP_HANDSHAKE:");
                            break;
                        case COMPLETED:
                            Log.i(TAG, "onReceive: WIFI_CONNECT_SUCCESS: // COMPLETED");
                            // With no WifiManager available, the COMPLETED state sends neither a
                            // success nor a failure message and leaves the flag unchanged.
                            if (null != wifiManager) {
                                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                                // A network id of -1 or an INACTIVE supplicant in the live
                                // connection info means no access point is joined, even though the
                                // broadcast reported COMPLETED.
                                if (null == connectionInfo ||
                                                connectionInfo.getNetworkId() == -1 ||
                                                connectionInfo.getSupplicantState() == SupplicantState.INACTIVE
                                ) {
                                    // not actually connected to an access point,
                                    // so treat this as a connection failure.
                                    WiFiManager.isConnectWifiSuccess = false;
                                    // Logs COMPLETED a second time, after the generic state log
                                    // above, which marks this as an unverified completion.
                                    WiFiManager.mOnWifiConnectListener.onWiFiConnectLog(SupplicantState.COMPLETED.toString());
                                    wifiStatusMsg.what = 6;

                                    // Unlike the DISCONNECTED and INACTIVE branches, this one also
                                    // needs a networkId other than -1 before it reports the
                                    // configured SSID.
                                    if (null != connectFailureInfo && connectFailureInfo.networkId != -1)
                                    {
                                        wifiStatusMsg.obj = connectFailureInfo.SSID;
                                        WiFiManager.mCallBackHandler.sendMessage(wifiStatusMsg);
                                    }
                                    else {
                                        wifiStatusMsg.obj = "<unknown ssid>";
                                        WiFiManager.mCallBackHandler.sendMessage(wifiStatusMsg);
                                    }
                                } else {
                                    // Only this branch sets the flag to true. Code 5 carries the
                                    // SSID exactly as the live connection info reports it.
                                    WiFiManager.isConnectWifiSuccess = true;
                                    Message message1 = Message.obtain();
                                    message1.what = 5;
                                    message1.obj = connectionInfo.getSSID();
                                    WiFiManager.mCallBackHandler.sendMessage(message1);
                                }
                            }
                            break;
                        case INTERFACE_DISABLED:
                            Log.i(TAG, "onReceive: INTERFACE_DISABLED INTERFACE_DISABLED");
                            break;
                        default:
                            break;
                    }
                }
                break;
            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                // This action only logs a completed connection. Success is reported to the handler
                // from the supplicant COMPLETED branch instead.
                WifiInfo wifiInfo = (WifiInfo) intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
                if (null != wifiInfo) {
                    // WLAN connection completed
                    if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                        Log.i(TAG, "onReceive: Successful network connection ssid = " + wifiInfo.getSSID());

                    }
                }
                break;
            case WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION:
                // The extra defaults to false when absent, and the result is only logged, not sent
                // to the handler.
                s = intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false) ? "true" : "false";
                Log.i(TAG, "onReceive: SUPPLICANT_CONNECTION_CHANGE_ACTION " + " isConnectWifiSuccess = " + s);
                break;
            // Any other action is ignored.
            default:
        }
    }
}
