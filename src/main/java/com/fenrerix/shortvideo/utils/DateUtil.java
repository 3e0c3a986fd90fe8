package com.fenrerix.shortvideo.utils;

import java.util.Locale;

/**
 * Time texts of the video tools.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /** Seconds as "mm:ss". */
    public static String formatTime(long seconds) {
        // Locale.US keeps the digits ASCII. For example, 125 gives "02:05". Minutes aren't capped,
        // so 3600 gives "60:00".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
