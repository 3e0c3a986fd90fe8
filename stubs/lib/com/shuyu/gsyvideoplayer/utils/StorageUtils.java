// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    private StorageUtils() {
    }

    /** The directory the player caches videos in (made if missing), beside the app's cache folder, not in it. */
    public static File getIndividualCacheDirectory(Context context) {
        return context.getDir("video-cache", Context.MODE_PRIVATE);
    }
}
