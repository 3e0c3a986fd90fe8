package com.evratix.baseproject.impl.imageloader;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

/**
 * The app's image loader (Glide) as the app component hands it out.
 */
public class ImageLoader {

    private final Application mApplication;

    @Inject
    public ImageLoader(Application application) {
        mApplication = application;
    }

    /** Empties the loader's memory cache (on the main thread) and its disk cache (off it). */
    public void clearCache() {
        // Glide clears memory only on the main thread, so this is posted even when the caller is
        // already there.
        new Handler(Looper.getMainLooper()).post(() -> Glide.get(mApplication).clearMemory());
        // Glide refuses to clear the disk cache on the main thread, so there it gets a thread of
        // its own. Anywhere else the call blocks until the cache is cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(() -> Glide.get(mApplication).clearDiskCache()).start();
        } else {
            Glide.get(mApplication).clearDiskCache();
        }
    }
}
