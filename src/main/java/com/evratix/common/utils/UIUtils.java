package com.evratix.common.utils;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small view helpers.
 */
public final class UIUtils {

    private static final long FAST_CLICK_INTERVAL = 500;

    /**
     * This is shared by every view, so a tap on one button blocks a tap on another within 500 ms.
     */
    private static long sLastClickTime;

    private UIUtils() {
    }

    /** Whether this tap comes too soon after the last one to count. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // The time is updated even on a fast tap, so steady tapping faster than every 500 ms stays
        // blocked.
        boolean fast = now - sLastClickTime < FAST_CLICK_INTERVAL;
        sLastClickTime = now;
        return fast;
    }

    /** Sizes a view given in pixels of a 750-pixel-wide design, scaled to this screen's width. */
    public static void setViewSize(Context context, View view, float width, float height) {
        // E.g. on a 1080-pixel-wide screen the scale is 1.44, so 100 design pixels become 144.
        float scale = context.getResources().getDisplayMetrics().widthPixels / 750f;
        // The view must already have layout params, that is, belong to a layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Casting drops the fraction, so sizes round down.
        params.width = (int) (width * scale);
        params.height = (int) (height * scale);
        view.setLayoutParams(params);
    }

    /** The drawable with its bounds set to its own size, as compound drawables need. */
    public static android.graphics.drawable.Drawable getCompoundDrawables(Context context, int resId) {
        android.graphics.drawable.Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /** The same, tinted with the colour resource. */
    public static android.graphics.drawable.Drawable getCompoundDrawables(Context context, int resId, int colorRes) {
        android.graphics.drawable.Drawable drawable = getCompoundDrawables(context, resId);
        if (drawable != null) {
            // mutate() keeps the tint from reaching other uses of the same resource.
            drawable = drawable.mutate();
            drawable.setTint(androidx.core.content.ContextCompat.getColor(context, colorRes));
        }
        return drawable;
    }
}
