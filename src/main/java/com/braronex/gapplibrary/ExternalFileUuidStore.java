/*
 * Keeps one string value in two places: the app's default SharedPreferences and a file named
 * cc_uuid_key in a package-named folder on external storage, so the value can be restored from
 * whichever copy remains. save, load, delete and clear each act on the preferences first and then
 * on the file. The file step runs only when WRITE_EXTERNAL_STORAGE is granted and storage is
 * mounted. The file path ignores the key, so every key shares one file. load reconciles the two
 * copies, lets the file's content win a mismatch, and writes the result back through save. Every
 * call reaches the Context through AndroidPluginActivity.instance, which must be set first.
 */
package com.braronex.gapplibrary;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class ExternalFileUuidStore {
    /**
     * Returns false when the preferences commit fails or when opening, writing or closing the file
     * throws. Without the permission or a mounted volume the file step is skipped, and true is
     * returned with only the preferences written.
     */
    public static boolean save(String key, String value) {
        // To Shared Preference
        boolean savedToSharedPreference = PreferenceManager
                .getDefaultSharedPreferences(AndroidPluginActivity.instance.getApplicationContext())
                .edit()
                .putString(key, value)
                .commit();

        // Stopping here means the file never receives a value that the preferences commit
        // rejected.
        if (!savedToSharedPreference) {
            return false;
        }

        // To External Storage
        if (ContextCompat.checkSelfPermission(AndroidPluginActivity.instance.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (isExternalStorageWritable()) {
                String path = Environment.getExternalStorageDirectory() + "/" + AndroidPluginActivity.instance.getApplicationContext().getPackageName() + "/cc_uuid_key";
                File file = new File(path);
                // Only the immediate parent folder is created. The result of mkdir is ignored, so
                // a missing folder shows up as an exception from the stream below.
                file.getParentFile().mkdir();

                FileOutputStream fos = null;
                try {
                    // The stream is opened without append, so any earlier content of the file is
                    // replaced by value.
                    fos = new FileOutputStream(file);
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos, "UTF-8");
                    BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
                    bufferedWriter.write(value);

                    bufferedWriter.flush();
                    // Closing the writer chain also closes fos, so the close in finally acts on a
                    // stream that is already closed.
                    bufferedWriter.close();
                } catch (Exception ex) {
                    Log.d("ggday", ex.getLocalizedMessage());
                    return false;
                }
                finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        Log.d("ggday", e.getLocalizedMessage());
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns the preferences value, or null when it is absent. When the permission and readable
     * storage allow, that value is first synced with the external file.
     */
    public static String load(String key) {
        // from shared preference
        String sharedPrefLoadValue = PreferenceManager
                .getDefaultSharedPreferences(AndroidPluginActivity.instance.getApplicationContext())
                .getString(key, null);
        String externalStorageLoadValue = null;

        // from external file
        if (ContextCompat.checkSelfPermission(AndroidPluginActivity.instance.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (isExternalStorageReadable()) {
                String path = Environment.getExternalStorageDirectory() + "/" + AndroidPluginActivity.instance.getApplicationContext().getPackageName() + "/cc_uuid_key";
                File file = new File(path);

                if (file.exists()) {
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(file);
                        // At most 2000 bytes are read in one call. The unused tail of the buffer
                        // stays zero, and trim removes it because trim strips every char up to the
                        // space character, including the zero char.
                        byte[] data = new byte[2000];
                        fis.read(data);

                        externalStorageLoadValue = new String(data).trim();
                    } catch (IOException e) {
                        Log.d("ggday", e.getLocalizedMessage());
                        // An I/O failure skips the reconciliation below and returns the
                        // preferences copy unchanged.
                        return sharedPrefLoadValue;
                    } finally {
                        try {
                            if (fis != null) {
                                fis.close();
                            }
                        } catch (IOException e) {
                            Log.d("ggday", e.getLocalizedMessage());
                            return sharedPrefLoadValue;
                        }
                    }
                }

                // Back up insurance. if some data included in sharedpref or external file
                // but not exist all the other, recover it.
                // like: >> value in shared pref but not exist external file
                //       >> value in external file but not exist in shared pref
                if (sharedPrefLoadValue != null && externalStorageLoadValue == null) {
                    // The preferences hold a value but the file is missing, so save rewrites it
                    // into both stores. The key written here is always cc_uuid_key, whatever key
                    // was passed in.
                    save("cc_uuid_key", sharedPrefLoadValue);
                }
                else if (externalStorageLoadValue != null &&
                        (sharedPrefLoadValue == null || !externalStorageLoadValue.equals(sharedPrefLoadValue))) {
                    // The file copy wins any mismatch. For example, with "A" in the preferences
                    // and "B" in the file, "B" is saved to both stores and returned.
                    save("cc_uuid_key", externalStorageLoadValue);
                    sharedPrefLoadValue = externalStorageLoadValue;
                }
            }
        }

        return sharedPrefLoadValue;
    }

    /**
     * The result of the preferences removal is ignored. The return value reflects only the file
     * deletion, and it is true when the file is absent or storage cannot be reached.
     */
    public static boolean delete(String key) {
        // from shared preference
        PreferenceManager
                .getDefaultSharedPreferences(AndroidPluginActivity.instance.getApplicationContext())
                .edit()
                .remove(key)
                .commit();

        // from external file
        if (ContextCompat.checkSelfPermission(AndroidPluginActivity.instance.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (isExternalStorageWritable()) {
                String path = Environment.getExternalStorageDirectory() + "/" + AndroidPluginActivity.instance.getApplicationContext().getPackageName() + "/cc_uuid_key";
                File file = new File(path);
                if (file.exists()) {
                    return file.delete();
                }
            }
        }

        return true;
    }

    /**
     * Wipes every entry in the default preferences, not just one key, and then deletes the shared
     * file. A false result means one of the two steps failed.
     */
    public static boolean clear() {
        // from shared preference
        if (!PreferenceManager
                .getDefaultSharedPreferences(AndroidPluginActivity.instance.getApplicationContext())
                .edit()
                .clear()
                .commit()) {
            return false;
        }

        // from external file
        if (ContextCompat.checkSelfPermission(AndroidPluginActivity.instance.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (isExternalStorageWritable()) {
                String path = Environment.getExternalStorageDirectory() + "/" + AndroidPluginActivity.instance.getApplicationContext().getPackageName() + "/cc_uuid_key";
                File file = new File(path);
                if (file.exists() && !file.delete()) {
                    return false;
                }
            }
        }

        return true;
    }

    /* Checks if external storage is available for read and write */
    private static boolean isExternalStorageWritable() {
        // Used before writing. Only a fully mounted volume counts as writable.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /* Checks if external storage is available for at least read */
    private static boolean isExternalStorageReadable() {
        // Reading also accepts a volume that is mounted read-only.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }
}
