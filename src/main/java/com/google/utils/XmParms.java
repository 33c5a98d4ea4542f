package com.google.utils;

/**
 * Static fields persist across launches within one process, so tests set them directly.
 */
public class XmParms {
    // "0" turns cutout filling off
    public static String tianchong_hei_bian = "1";
    // when the game started, in ms
    public static long gameStartTime;
    public static boolean needReview = true;
    // seconds of play before the review
    public static long review_start_time = 60;
}
