package com.evratix.thinksnsplus.modules.shortvideo.list;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that hands the given list to whatever needs a VideoListContract.View.
 */
@Module
public class VideoListPresenterModule {
    public final VideoListContract.View view;

    public VideoListPresenterModule(VideoListContract.View view) {
        this.view = view;
    }

    /**
     * Returns the view given at construction, which must not be null because the generated factory
     * rejects null.
     */
    @Provides
    public VideoListContract.View provideView() {
        return this.view;
    }
}
