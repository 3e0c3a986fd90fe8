package com.evratix.baseproject.impl.photoselector;

import dagger.Component;

/**
 * Hands out a fragment's photo selector.
 */
@Component(modules = PhotoSeletorImplModule.class)
public interface PhotoSelectorImplComponent {

    /**
     * A new selector on every call, bound to the module's listener and fragment.
     */
    PhotoSelectorImpl photoSelectorImpl();
}
