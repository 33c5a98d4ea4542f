// Stand-in for the game-center service, which is not rebuilt.
package com.google.micenter.utils;

import android.util.Log;

public class MiCenterApi {
    public static void on_back_btn_click() {
        Log.d("MiCenterApi", "on_back_btn_click");
    }
}
