package com.evratix.common.utils;

import android.util.Log;

/**
 * Debug logging tagged with the caller's class.
 */
public final class LogQ {

    private LogQ() {
    }

    public static void d(Class<?> tag, String message) {
        // The tag is the simple class name, not the package path.
        Log.d(tag.getSimpleName(), message);
    }
}
