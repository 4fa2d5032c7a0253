/*
 * Keeps the app's preferences, private to the app and stored under the package name, in one static
 * field that createInstance fills.
 */
package com.melridex.funnyringtones.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    private static SharedPreferences sharedPreferences;

    /**
     * Opens the app's preferences.
     */
    public static void createInstance(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
