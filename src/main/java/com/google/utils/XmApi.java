/*
 * Forwards activity lifecycle events. Creation records the start time used for play-time checks
 * and adds the review button, resume and pause pass to AdManager, and destroy drops the button
 * reference.
 */
package com.google.utils;

import android.app.Activity;

import com.google.littleDog.ReviewGuide;

public class XmApi {
    public static void onCreate(Activity activity) {
        XmParms.gameStartTime = System.currentTimeMillis();
        ReviewGuide.init(activity);
    }

    public static void onResume(Activity activity) {
        AdManager.onResume(activity);
    }

    public static void onPause(Activity activity) {
        AdManager.onPause();
    }

    public static void onDestroy(Activity activity) {
        ReviewGuide.onDestroy();
    }
}
