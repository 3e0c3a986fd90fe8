package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The full-screen list of short videos and its presenter.
 */
public interface VideoListContract {

    /**
     * The view needs nothing beyond the base view.
     */
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {

        /** Sends the like state the page already shows: isLiked true likes the dynamic feedId. */
        void handleLike(boolean isLiked, Long feedId);
    }
}
