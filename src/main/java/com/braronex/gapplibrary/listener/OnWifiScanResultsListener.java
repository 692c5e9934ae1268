/*
 * Single-method callback that hands a list of Android ScanResult entries to its implementer.
 */
package com.braronex.gapplibrary.listener;

import android.net.wifi.ScanResult;

import java.util.List;

public interface OnWifiScanResultsListener {

    void onScanResults(List<ScanResult> scanResults);

}
