package com.evratix.common.utils;

import java.util.regex.Pattern;

/**
 * Checks of typed values against their formats.
 */
public final class RegexUtils {

    /** An 11-digit mainland mobile number: 1, a second digit 3 to 9, then nine digits. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    /** True only for a whole mobile number, nothing before or after it. */
    public static boolean isMobileExact(CharSequence input) {
        // Null gives false. Spaces, dashes or a +86 prefix also fail the match.
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
