/*
 * Adds a hidden "Rate" button over an activity's content and records in shared preferences once
 * the button is tapped. init must run before showReviewViewVisible, because that method
 * dereferences the static view and throws NullPointerException before init or after onDestroy
 * clears it. getHasReview reads the same flag, which stays false until the first tap.
 */
package com.google.littleDog;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class ReviewGuide {
    private static final String PREFS = "review_guide";
    private static final String HAS_REVIEW = "has_review";
    private static View reviewView;

    /**
     * The button is created GONE and added over the existing layout with addContentView, so
     * nothing shows until showReviewViewVisible.
     */
    public static void init(Activity activity) {
        Button button = new Button(activity);
        button.setText("Rate");
        button.setVisibility(View.GONE);
        button.setOnClickListener(v -> {
            // apply writes asynchronously; getHasReview returns true from then on, and the button
            // hides itself.
            v.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(HAS_REVIEW, true).apply();
            v.setVisibility(View.GONE);
        });
        activity.addContentView(button, new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        reviewView = button;
    }

    public static boolean getHasReview(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(HAS_REVIEW, false);
    }

    public static void showReviewViewVisible() {
        reviewView.setVisibility(View.VISIBLE);
    }

    public static void onDestroy() {
        reviewView = null;
    }
}
