package com.evratix.common.utils;

import android.content.Context;
import android.os.Environment;

/**
 * Sizes of the device's screen and bars.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int getStatuBarHeight(Context context) {
        // The dimension is looked up by name in the platform resources. The result is 0 when there
        // is none.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Free space on the external storage, in MB. */
    public static long getSDCardAvailableSize() {
        // Integer division rounds down, so 1.9 MB free reports 1.
        return Environment.getExternalStorageDirectory().getUsableSpace() / (1024 * 1024);
    }
}
