package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner page's picture (an address) with the default placeholder.
 */
public class BannerImageLoaderUtil extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A null path is passed on as null, so the default placeholder shows.
        ImageUtils.loadImageDefault(imageView, path == null ? null : path.toString());
    }
}
