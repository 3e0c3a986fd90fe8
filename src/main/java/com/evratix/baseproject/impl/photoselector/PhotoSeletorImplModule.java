package com.evratix.baseproject.impl.photoselector;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that makes the photo selector of a fragment; cropShape is the crop the caller
 * wants (0: none).
 */
@Module
public class PhotoSeletorImplModule {
    public final PhotoSelectorImpl.IPhotoBackListener listener;
    public final Fragment fragment;
    public final int cropShape;

    public PhotoSeletorImplModule(PhotoSelectorImpl.IPhotoBackListener listener, Fragment fragment, int cropShape) {
        this.listener = listener;
        this.fragment = fragment;
        this.cropShape = cropShape;
    }

    /**
     * A new selector per call. Listener and fragment pass through unchecked.
     */
    @Provides
    public PhotoSelectorImpl providePhotoSelectorImpl() {
        return new PhotoSelectorImpl(listener, fragment);
    }
}
