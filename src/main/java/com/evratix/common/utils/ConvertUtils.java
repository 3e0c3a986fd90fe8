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
        // Locale.ROOT keeps a "." decimal point on every device. %.1f rounds, so 99999 gives
        // "10.0万".
        return String.format(Locale.ROOT, "%.1f万", number / (float) TEN_THOUSAND);
    }

    /** Yuan as whole fen, rounded: 1.5 is 150. */
    public static int yuan2fen(float yuan) {
        // This rounds rather than casts, because yuan stored as a float can land just under the
        // whole fen after × 100.
        return Math.round(yuan * 100);
    }

    /** The drawable drawn on white (the default picture defaultRes when there is none). */
    public static android.graphics.Bitmap drawable2BitmapWithWhiteBg(android.content.Context context, android.graphics.drawable.Drawable drawable, int defaultRes) {
        if (drawable == null) {
            drawable = androidx.core.content.ContextCompat.getDrawable(context, defaultRes);
        }
        // Drawables without a size, such as plain colours, report -1. The minimum of 1 keeps
        // createBitmap from rejecting the size.
        int width = Math.max(1, drawable.getIntrinsicWidth()), height = Math.max(1, drawable.getIntrinsicHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // Painting white first makes the drawable's transparent parts come out white.
        canvas.drawColor(android.graphics.Color.WHITE);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Makes the matches of the links in the text view's text clickable; with findOnlyFirstMatches
     * only the first match of each link is.
     */
    public static void stringLinkConvert(TextView textView, List<Link> links, boolean findOnlyFirstMatches) {
        // With no links, the text view is left untouched.
        if (links == null || links.isEmpty()) {
            return;
        }
        LinkBuilder.on(textView).setFindOnlyFirstMatchesForAnyLink(findOnlyFirstMatches).addLinks(links).build();
    }
}
