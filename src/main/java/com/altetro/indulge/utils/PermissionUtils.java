/*
 * Checks a set of runtime permissions and asks only for the ones not yet granted. The result of
 * the request arrives later in the activity's permission callback, under the given requestCode.
 */
package com.altetro.indulge.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks.
 */
public class PermissionUtils {

    /**
     * True if all are granted; otherwise requests the missing ones with requestCode and returns
     * false.
     */
    public static boolean checkPermissionArray(Activity activity, String[] permissions, int requestCode) {
        // Collects each permission not yet granted, in the order given, so the prompt shows only
        // what is missing. For example, with camera granted and location missing, only location is
        // requested. An empty array gives true with no request.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}
