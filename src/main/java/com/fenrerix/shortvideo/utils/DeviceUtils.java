package com.fenrerix.shortvideo.utils;

import android.content.res.Resources;

/**
 * Sizes of the screen the video tools draw on.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        // Uses the system metrics, so no Context is needed. The width follows the current
        // orientation.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
