package com.altetro.indulge.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Date helpers.
 */
public class DataUtils {

    /**
     * Whole hours from startTime to endTime, each "yyyy-MM-dd HH:mm" or "yyyy/MM/dd HH:mm";
     * 08:00 to 18:00 gives 10. Text that cannot be parsed gives 0.
     */
    public static long endTimeJianStartTime(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return (format.parse(endTime.replace('/', '-')).getTime()
                    - format.parse(startTime.replace('/', '-')).getTime()) / 3600000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
