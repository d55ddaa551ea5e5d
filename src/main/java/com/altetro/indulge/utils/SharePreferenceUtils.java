/*
 * Static helpers over one private preferences file, fetched by name on each call. Every write goes
 * through apply, so it is saved to disk in the background while later reads in the process see the
 * new value at once.
 */
package com.altetro.indulge.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's saved values in one preferences file; a missing key reads as "".
 */
public class SharePreferenceUtils {

    private static final String FILE_NAME = "indulge_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Because of the empty default, a missing key and a stored empty value look the same to
        // callers.
        return prefs(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
