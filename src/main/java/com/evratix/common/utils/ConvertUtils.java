package com.evratix.common.utils;

import java.util.Locale;

/**
 * Turns values into the text the screens show.
 */
public final class ConvertUtils {

    private static final int TEN_THOUSAND = 10000;

    private ConvertUtils() {
    }

    /** A count as shown on a button: as it is below 10000, else in ten thousands, e.g. 12345 is "1.2万". */
    public static String numberConvert(int number) {
        if (number < TEN_THOUSAND) {
            return String.valueOf(number);
        }
        return String.format(Locale.ROOT, "%.1f万", number / (float) TEN_THOUSAND);
    }

    /** Yuan as whole fen, rounded: 1.5 is 150. */
    public static int yuan2fen(float yuan) {
        return Math.round(yuan * 100);
    }
}
