// Stand-in for the ad SDK, which is not rebuilt: an interstitial is its ad activity.
package com.google.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class AdManager {
    private static Activity activity;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Runnable show_inter = () -> activity.startActivity(
            new Intent().setClassName(activity, "com.miui.zeus.mimo.sdk.activityProxy.ProxyActivity"));

    public static void post_show_inter(long delay) {
        handler.postDelayed(show_inter, delay);
    }

    public static void onResume(Activity resumed) {
        activity = resumed;
    }

    public static void onPause() {
        handler.removeCallbacks(show_inter);
        activity = null;
    }
}
