/*
 * Sends debug messages under one fixed tag. String.valueOf turns a null message into the text
 * "null".
 */
package com.melridex.funnyringtones.util;

import android.util.Log;

public class MyLog {

    private static final String TAG = "FunnyRingtones";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
