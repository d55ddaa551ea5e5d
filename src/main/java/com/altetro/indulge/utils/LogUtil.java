package com.altetro.indulge.utils;

import android.util.Log;

/**
 * Writes app log lines under one tag.
 */
public class LogUtil {

    private static final String TAG = "indulge";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
