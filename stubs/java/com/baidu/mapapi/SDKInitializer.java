// Stand-in for the Baidu map SDK (it can't be had here): only the members this app calls.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Nothing to set up: the stand-in needs no key, engine or native library.
 */
public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
