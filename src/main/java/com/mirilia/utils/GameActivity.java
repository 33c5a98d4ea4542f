package com.mirilia.utils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dvloper.grannychaptertwo.UnityPlayerActivity;
import com.google.littleDog.ReviewGuide;
import com.google.micenter.utils.MiCenterApi;
import com.google.utils.AdManager;
import com.google.utils.MiUtils;
import com.google.utils.ViewUtils;
import com.google.utils.XmApi;
import com.google.utils.XmParms;

/**
 * Every startActivity call from this activity goes through the filter below, and the back key,
 * back press and middle mouse button all lead to handleBack.
 */
public class GameActivity extends UnityPlayerActivity {
    private final String TAG_TAG = "xyz";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XmApi.onCreate(this);
        tianchong_hei_bian();
    }

    private void tianchong_hei_bian() {
        // Any value other than "0" turns it on; a null value would throw here.
        if (!XmParms.tianchong_hei_bian.equals("0")) {
            ViewUtils.tianchong_hei_bian(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        XmApi.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        XmApi.onPause(this);

    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, the reverse of onCreate.
        XmApi.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void startActivity(Intent intent) {
        if (intent != null) {
            // Empty defaults: an intent with no component or no data leaves "", which matches none
            // of the checks below.
            String intent_class = "";
            String intent_data = "";

            try {
                // An intent without a component makes getComponent() return null, so this throws
                // and the data check decides instead.
                intent_class = intent.getComponent().getClassName();
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ee) {
                    Log.e(TAG_TAG, "DisableGoogleJump.startActivity(Intent intent)  出异常了");
                    ee.printStackTrace();
                    // Only reached if printing the stack trace itself fails.
                    return;
                }
            }

            try {
                intent_data = intent.getData().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e(TAG_TAG, intent_class);
            Log.e(TAG_TAG, intent_data);

            // Only activities of the listed SDKs, or intents pointing at the Mi game center, are started
            if (intent_class.contains("com.google.yexiaolong.VideoActivity") || intent_class.contains("miui") || intent_class.contains("littleDog")
                    || intent_class.contains("xiaomi") || intent_class.contains("bytedance")
                    || intent_class.contains("qq") || intent_class.contains("mifloat_promotion")
                    || intent_class.contains(".mi.") || intent_class.contains("4399")
                    || intent_class.contains("mifloat") || intent_class.contains("miservicesdk")
                    || intent_class.contains("com.miui.zeus.mimo.sdk.activityProxy.ProxyActivity")
                    || intent_class.contains("com.ij.gdt.view.AdVideoActivity")
                    || intent_class.contains("com.unity3d.ads") || intent_class.contains("com.vungle")
                    || intent_class.contains("com.facebook.ads") || intent_class.contains("com.qq.e.ads")
            ) {
                // Any intent matching neither list is dropped without starting anything or
                // throwing.
                try {
                    Log.e(TAG_TAG, "I am be call... ");
                    super.startActivity(intent);
                    Log.e(TAG_TAG, "I am be call  end... ");
                } catch (Exception e) {
                    Log.e(TAG_TAG, "DisableGoogleJump.startActivity(Intent intent)  出异常了");
                    e.printStackTrace();
                }

            } else if (intent_data.contains("migamecenter") ||
                    intent_data.contains(".mi.") ||
                    intent_data.contains("miservicesdk") || intent_data.contains("mifloat")
                    || intent_data.contains("mifloat_promotion")
            ) {
                try {
                    super.startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG_TAG, "DisableGoogleJump.startActivity(Intent intent)  出异常了");
                    e.printStackTrace();
                }
            }
        } else {
            Log.e(TAG_TAG, "intent 是空的");
        }
    }


    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {

        Log.d(TAG_TAG, "dispatchGenericMotionEvent");

        // isButtonPressed needs API 21, so older devices pass the event on unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && ev.isButtonPressed(MotionEvent.BUTTON_TERTIARY)) {
            handleBack();
            return true;
        } else {
            return super.dispatchGenericMotionEvent(ev);
        }

    }

    /**
     * super is not called, so back never finishes the activity by default.
     */
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on both down and up so handleBack runs once per press; since super is
        // skipped, onKeyDown never receives the back key from here.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) handleBack();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    boolean dialog_showed = false;

    private boolean handleBack() {
        MiUtils.showLog(TAG_TAG, "点击了返回键....");

        MiCenterApi.on_back_btn_click();

        // The review guide shows only after the run time passes review_start_time, with needReview
        // set and no earlier review; otherwise an interstitial is requested.
        if(MiUtils.getGameRunTime(XmParms.gameStartTime) > XmParms.review_start_time){
            if (XmParms.needReview) {
                if (!ReviewGuide.getHasReview(this)) {
                    ReviewGuide.showReviewViewVisible();
                    MiUtils.showLog(TAG_TAG, "点击了返回键2....");
                    return false;
                }
            }

        }

       AdManager.post_show_inter(500);
       return true;
    }


}
