package com.evratix.thinksnsplus.modules.photopicker;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts the full-size photo view of the picker; its extras are {@link PhotoViewFragment}'s keys.
 */
public class PhotoViewActivity extends TSActivity<Object, PhotoViewFragment> {

    @Override
    public void componentInject() {
    }

    @Override
    public PhotoViewFragment getFragment() {
        PhotoViewFragment fragment = new PhotoViewFragment();
        // Copies the extras so the fragment's arguments stay apart from the intent. With no extras
        // the fragment gets an empty bundle.
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras()));
        return fragment;
    }
}
