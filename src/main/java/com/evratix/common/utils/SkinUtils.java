/*
 * Resolves colour resources with no caller context.
 */
package com.evratix.common.utils;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Colours of the app's one skin.
 */
public final class SkinUtils {

    private SkinUtils() {
    }

    /**
     * Resolves through ContextCompat against AppApplication.g().
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppApplication.g(), colorRes);
    }
}
