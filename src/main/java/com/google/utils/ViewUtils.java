package com.google.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public class ViewUtils {
    // fill the black edges: let the game draw into the display cutout
    public static void tianchong_hei_bian(Activity activity) {
        // The cutout mode field exists only from API 28, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // Writing the attributes back makes the window apply the changed mode.
            activity.getWindow().setAttributes(params);
        }
    }
}
