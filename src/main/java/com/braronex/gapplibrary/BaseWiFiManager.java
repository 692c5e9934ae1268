package com.braronex.gapplibrary;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Access to the system WifiManager. The reference is static because NetworkBroadcastReceiver looks
 * networks up without an instance.
 */
public class BaseWiFiManager {
    static WifiManager mWifiManager;

    BaseWiFiManager(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The saved network whose SSID is ssid, or null (also for a null ssid, or when the list is
     * empty, as it is from API 29).
     */
    static WifiConfiguration getConfigFromConfiguredNetworksBySsid(String ssid) {
        if (null == mWifiManager || null == ssid) {
            return null;
        }
        List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();
        if (null != existingConfigs) {
            for (WifiConfiguration existingConfig : existingConfigs) {
                if (addDoubleQuotation(ssid).equals(existingConfig.SSID)) {
                    return existingConfig;
                }
            }
        }
        return null;
    }

    /**
     * Before API 29: a saved network for the SSID (OPEN without key, WPA/WPA2 with a pre-shared
     * key), joined at once.
     */
    @SuppressWarnings("deprecation")
    boolean connectWithConfiguration(SecurityModeEnum mode, String ssid, String password) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = addDoubleQuotation(ssid);
        if (mode == SecurityModeEnum.OPEN) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = addDoubleQuotation(password);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        WifiConfiguration existing = getConfigFromConfiguredNetworksBySsid(ssid);
        int networkId;
        if (existing != null) {
            config.networkId = existing.networkId;
            networkId = mWifiManager.updateNetwork(config);
        } else {
            networkId = mWifiManager.addNetwork(config);
        }
        return networkId != -1 && mWifiManager.enableNetwork(networkId, true) && mWifiManager.reconnect();
    }

    /**
     * The current connection's SSID as the system gives it (in double quotes), or
     * "&lt;unknown ssid&gt;"; never null.
     */
    public String getConfigCurrentWifiConnect() {
        WifiInfo connectionInfo = null == mWifiManager ? null : mWifiManager.getConnectionInfo();
        if (null == connectionInfo || null == connectionInfo.getSSID()) {
            return "<unknown ssid>";
        }
        return connectionInfo.getSSID();
    }

    static String addDoubleQuotation(String text) {
        return "\"" + text + "\"";
    }
}
