package com.altetro.indulge.utils;

import android.widget.Toast;

import com.altetro.indulge.application.AppContext;

/**
 * Shows a short toast from anywhere, using the application context.
 */
public class ToastUtils {

    public static void showToasts(String msg) {
        Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
