package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the home tab's advert banner images (their URLs) into the banner's pages.
 */
public class HomeTopBannerImageLoaderUtil extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The scale type is set before loading so that the placeholder is cropped as well.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The path is handed to Glide as it is, with no conversion to a string.
        Glide.with(context).load(path).placeholder(R.drawable.shape_default_image).into(imageView);
    }
}
