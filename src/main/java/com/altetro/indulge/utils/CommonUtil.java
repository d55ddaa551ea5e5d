package com.altetro.indulge.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit and number helpers.
 */
public class CommonUtil {

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * v1 / v2 rounded half up to scale decimal places.
     */
    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Plain decimal text without exponent or trailing zeros, e.g. 12.0 gives "12", 1.5E7 gives
     * "15000000".
     */
    public static String double2String(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
