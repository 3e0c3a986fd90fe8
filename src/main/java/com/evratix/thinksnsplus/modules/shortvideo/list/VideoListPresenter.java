package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

/**
 * Sends what is done on a page of the short-video list to the server.
 */
public class VideoListPresenter extends AppBasePresenter<VideoListContract.View> implements VideoListContract.Presenter {

    @Inject
    public VideoListPresenter(VideoListContract.View rootView) {
        super(rootView);
    }

    /**
     * Passes the like straight to baseDynamicRepository, which the members injector fills after
     * the constructor has run.
     */
    @Override
    public void handleLike(boolean isLiked, Long feedId) {
        baseDynamicRepository.handleLike(isLiked, feedId);
    }
}
