package com.evratix.common.utils;

import android.widget.TextView;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.util.List;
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

    /**
     * Makes the matches of the links in the text view's text clickable; with findOnlyFirstMatches
     * only the first match of each link is.
     */
    public static void stringLinkConvert(TextView textView, List<Link> links, boolean findOnlyFirstMatches) {
        if (links == null || links.isEmpty()) {
            return;
        }
        LinkBuilder.on(textView).setFindOnlyFirstMatchesForAnyLink(findOnlyFirstMatches).addLinks(links).build();
    }
}
