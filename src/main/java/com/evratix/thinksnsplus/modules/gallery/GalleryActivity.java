/*
 * Starts the gallery with a list of picture URLs, the position to open at, and an optional array
 * of prices, all as intent extras keyed by GalleryFragment's constants. getFragment() copies the
 * extras into the fragment's arguments, so both classes use the same keys.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

import java.util.ArrayList;

/**
 * Hosts the picture gallery.
 */
public class GalleryActivity extends TSActivity<Object, GalleryFragment> {

    /** Opens the pictures at position; tolls (may be null) holds each picture's price, 0 when free. */
    public static void startToGallery(Context context, ArrayList<String> urls, int position, long[] tolls) {
        // If tolls is not null it must be at least as long as urls, because the fragment reads one
        // price per URL position.
        context.startActivity(new Intent(context, GalleryActivity.class)
                .putStringArrayListExtra(GalleryFragment.BUNDLE_IMAGS, urls)
                .putExtra(GalleryFragment.BUNDLE_IMAGS_POSITON, position)
                .putExtra(GalleryFragment.BUNDLE_TOLL_AMOUNT, tolls));
    }

    @Override
    public void componentInject() {
    }

    @Override
    public GalleryFragment getFragment() {
        GalleryFragment fragment = new GalleryFragment();
        // The arguments are a copy of the extras, not the intent's own bundle. With no extras the
        // fragment gets an empty bundle, so every key reads as absent.
        Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        fragment.setArguments(args);
        return fragment;
    }
}
