package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that hands the given view to whatever needs a CommentContract.View.
 */
@Module
public class CommentPresenterModule {
    public final CommentContract.View view;

    public CommentPresenterModule(CommentContract.View view) {
        this.view = view;
    }

    /**
     * Returns the fragment given at construction. The generated factory rejects null.
     */
    @Provides
    public CommentContract.View provideView() {
        return this.view;
    }
}
