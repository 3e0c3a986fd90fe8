package com.evratix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Times as the server writes them: "yyyy-MM-dd HH:mm:ss" in UTC.
 */
public class TimeUtils {

    /** Now, in UTC, as the server writes its times. */
    public static String getCurrenZeroTimeStr() {
        // A new format is built on each call, since SimpleDateFormat is not thread-safe. Locale.US
        // keeps ASCII digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
