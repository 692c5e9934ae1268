/*
 * Single-method callback that reports a boolean enabled state to its implementer.
 */
package com.braronex.gapplibrary.listener;

public interface OnWifiEnabledListener {

    void onWifiEnabled(boolean enabled);

}
