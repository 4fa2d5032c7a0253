/*
 * Shows short toasts through the application context held by FApp, so any caller can toast without
 * an activity at hand.
 */
package com.melridex.funnyringtones.util;

import android.widget.Toast;

import com.melridex.funnyringtones.base.FApp;

public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(FApp.Companion.getMdContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(FApp.Companion.getMdContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
