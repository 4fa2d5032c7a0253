/*
 * Gives the shared public Ringtones folder on external storage as an absolute path string.
 */
package com.melridex.funnyringtones.util;

import android.os.Environment;

public class StorageUtils {

    /**
     * The shared Ringtones folder on external storage, where the sounds are copied to.
     */
    public static String getStoragePath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
    }
}
