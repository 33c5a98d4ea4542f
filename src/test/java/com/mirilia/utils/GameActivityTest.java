/*
 * Robolectric tests that launch GameActivity and check three things: its window cutout mode, which
 * activity starts it lets through, and what the back key does. Back should give an interstitial ad
 * activity after a delay, or show the review button when enough play time has passed.
 */
package com.mirilia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;

import com.google.utils.XmParms;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * setup() drives the activity through create, start and resume.
     */
    private static ActivityController<GameActivity> launch() {
        return Robolectric.buildActivity(GameActivity.class).setup();
    }

    /**
     * Sends a full back press and asserts that nothing starts at once. It then advances the main
     * looper 500 ms so delayed posts run, and returns the activity started then, or null.
     */
    private static Intent back(GameActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertAd(Intent intent) {
        // The ad is recognised only by the class name of its component.
        assertEquals("com.miui.zeus.mimo.sdk.activityProxy.ProxyActivity", intent.getComponent().getClassName());
    }

    @Test
    public void launchFillsTheCutoutUnlessTurnedOff() {
        // XmParms fields are static and shared across tests, so each test sets the values it
        // relies on.
        XmParms.tianchong_hei_bian = "1";
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                launch().get().getWindow().getAttributes().layoutInDisplayCutoutMode);
        XmParms.tianchong_hei_bian = "0";
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT,
                launch().get().getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void startFilterLetsOnlyListedActivitiesThrough() {
        GameActivity activity = launch().get();
        // Only the listed ad package and the migamecenter scheme get through; the web URL and null
        // must start nothing.
        activity.startActivity(new Intent().setClassName("com.vungle.ads", "com.vungle.ads.AdActivity"));
        assertEquals("com.vungle.ads", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("migamecenter://details")));
        assertEquals("migamecenter", shadowOf(activity).getNextStartedActivity().getScheme());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/store")));
        activity.startActivity(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backEarlyGivesOneAdUnlessPaused() {
        ActivityController<GameActivity> controller = launch();
        assertAd(back(controller.get()));
        // A second back press followed by a pause before the delay passes must leave nothing
        // started after the wait.
        controller.get().onBackPressed();
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void backWhenReviewIsDueShowsTheReviewUntilTapped() {
        XmParms.needReview = true;
        GameActivity activity = launch().get();
        // Set after launch so the start is an hour back, far past the 60-second review_start_time.
        XmParms.gameStartTime = System.currentTimeMillis() - 3_600_000;
        assertNull(back(activity));
        // The review button is expected as the first child of the content frame.
        View review = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.VISIBLE, review.getVisibility());
        // Tapping stores the flag and hides the button, so the next back falls through to the ad.
        review.performClick();
        assertAd(back(activity));
    }
}
