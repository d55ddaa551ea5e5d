package com.altetro.indulge.utils;

/**
 * String format checks.
 */
public class StringUtil {

    /**
     * A mobile number is 11 digits starting with 1.
     */
    public static boolean isMobile(String mobile) {
        return mobile.matches("1\\d{10}");
    }
}
