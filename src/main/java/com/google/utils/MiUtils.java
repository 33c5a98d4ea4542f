/*
 * Thin helpers for debug logging and for whole seconds elapsed since a millisecond timestamp.
 */
package com.google.utils;

import android.util.Log;

public class MiUtils {
    public static void showLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    // seconds since startTime (ms)
    public static long getGameRunTime(long startTime) {
        // Integer division truncates, so 1999 ms elapsed gives 1 second.
        return (System.currentTimeMillis() - startTime) / 1000;
    }
}
