/*
 * Callback interface that receives a text message for log, failure or success events.
 */
package com.braronex.gapplibrary.listener;

public interface OnWifiConnectListener {
    void onWiFiConnectLog(String message);
    void onWiFiConnectFailure(String message);
    void onWiFiConnectSuccess(String message);
}
