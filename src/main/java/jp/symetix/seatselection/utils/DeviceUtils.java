/*
 * Builds a device identifier once per process and a readable device name. getDeviceUUID tries, in
 * order, the value spUtils already holds, a name-based UUID from the Android ID, one from the
 * telephony device id, then a random UUID, and passes any new value to spUtils.setDeviceId.
 */
package jp.symetix.seatselection.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUtils {

    /**
     * Returns an empty string instead of null, so getDeviceUUID only has to test isEmpty.
     */
    private static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // 既知の固定値の場合は無効として扱う
        if ("9774d56d682e549c".equals(id)) {
            return "";
        }
        return id != null ? id : "";
    }

    /**
     * Volatile so the unlocked null check sees a fully written value; the second check under the
     * lock lets only one thread compute it.
     */
    private static volatile String uuid;

    @SuppressLint("HardwareIds")
    public static String getDeviceUUID(Context context, SPUtils spUtils) {
        if (uuid == null) {
            synchronized (DeviceUtils.class) {
                if (uuid == null) {
                    String spDeviceId = spUtils.getDeviceId();
                    // A stored value is returned as-is and is not saved again.
                    if (spDeviceId != null) {
                        uuid = spDeviceId;
                    } else {
                        try {
                            String id = getAndroidID(context);
                            if (!id.isEmpty()) {
                                uuid = UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8)).toString();
                            } else {
                                final String tmDevice = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                                // This local shadows the field, hence the qualified
                                // DeviceUtils.uuid below.
                                final UUID uuid;
                                if (tmDevice != null) {
                                    uuid = UUID.nameUUIDFromBytes(tmDevice.getBytes(StandardCharsets.UTF_8));
                                } else {
                                    uuid = UUID.randomUUID();
                                }
                                DeviceUtils.uuid = uuid.toString();
                            }
                        } catch (Exception e) {
                            if(uuid == null || uuid.isEmpty()) {
                                uuid = UUID.randomUUID().toString();
                            }
                        } finally {
                            // The finally step runs after either path, so an exception still ends
                            // with a random UUID, which is then saved.
                            if(uuid == null || uuid.isEmpty()) {
                                uuid = UUID.randomUUID().toString();
                            }
                            spUtils.setDeviceId(uuid);
                        }
                    }
                }
            }
        }
        return uuid;
    }

    /**
     * Manufacturer "M" and model "X1" give "M X1".
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
