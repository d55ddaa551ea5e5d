/*
 * Supplies a fixed TTS app ID string through a static getter.
 */
package com.altetro.indulge.utils;

public class NormalUtils {

    //TTS参数
    public static String getTTSAppID() {
        return "YOUR_TTS_APP_ID";
    }

}
