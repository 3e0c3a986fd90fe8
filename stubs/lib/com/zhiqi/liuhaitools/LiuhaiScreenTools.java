// Stand-in for the notch-screen helper library (com.zhiqi.liuhaitools), written from the app's callers.
package com.zhiqi.liuhaitools;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/** Notch (display cutout) helpers. */
public class LiuhaiScreenTools {

    private static final LiuhaiScreenTools INSTANCE = new LiuhaiScreenTools();

    private LiuhaiScreenTools() {
    }

    public static LiuhaiScreenTools b() {
        return INSTANCE;
    }

    /** Whether the screen {@code window} is on has a notch. */
    public boolean c(Window window) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        View decor = window.getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /** Lets {@code window} draw into the notch area at the short edges. */
    public void a(Window window, Context context) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(params);
    }
}
