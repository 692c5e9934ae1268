package com.braronex.gapplibrary;

/**
 * @apiNote Security mode
 */
public enum SecurityModeEnum {
    // unencrypted
    OPEN,
    WEP,
    WPA,
    WPA2
}
