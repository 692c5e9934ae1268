/*
 * Keeps one process-wide ID string. It is loaded lazily from ExternalFileUuidStore under a fixed
 * key, or created as a random UUID and saved when nothing is stored. replaceUUID and clearUUID
 * update the cached field and the store together.
 */
package com.braronex.gapplibrary;

import java.util.UUID;

public class AccountManager {
    public static final String UUID_STORE_KEY = "cc_uuid_key";

    private static AccountManager singleton = new AccountManager();
    private String uuid;

    private AccountManager() { }

    public static AccountManager getInstance() {
        return singleton;
    }

    public String getUUID() {
        if (uuid == null) {
            uuid = ExternalFileUuidStore.load(UUID_STORE_KEY);
            if (uuid == null) {
                // The boolean from replaceUUID is not checked, so getUUID returns the new value
                // whether or not saving it succeeded.
                replaceUUID(UUID.randomUUID().toString());
            }
        }
        return uuid;
    }

    public boolean replaceUUID(String uuid) {
        this.uuid = uuid;
        return ExternalFileUuidStore.save(UUID_STORE_KEY, this.uuid);
    }

    public boolean clearUUID() {
        this.uuid = null;
        return ExternalFileUuidStore.delete(UUID_STORE_KEY);
    }
}
