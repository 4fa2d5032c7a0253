/*
 * Debounces button taps with one process-wide timestamp shared by every caller.
 */
package com.melridex.funnyringtones.util;

import android.os.SystemClock;

public class BtnUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;

    /**
     * Starting one window before time zero means the very first click passes. For example, now 0
     * gives 0 - (-500) = 500, which is not below 500.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * False for a click that comes less than MIN_CLICK_DELAY_TIME after the last accepted one;
     * only accepted clicks move the window.
     */
    public static synchronized boolean isValidClick() {
        long now = SystemClock.elapsedRealtime();
        // The comparison is strict, so a click exactly 500 ms after the last accepted one is
        // accepted.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
