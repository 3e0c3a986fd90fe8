package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

/**
 * Opens a link: a web page in the app's web screen, any other link in the app that handles it.
 */
public final class AppBridge {

    private AppBridge() {
    }

    public static void openPage(Context context, String url) {
        // A null or empty link does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            CustomWEBActivity.start(context, url, "");
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // A new task is needed because the context may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
