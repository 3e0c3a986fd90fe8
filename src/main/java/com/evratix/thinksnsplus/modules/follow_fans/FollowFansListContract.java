package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * The fans and follow lists; pagers of user lists are typed by its presenter.
 */
public interface FollowFansListContract {

    /**
     * Adds no methods beyond those of IBasePresenter.
     */
    interface Presenter extends IBasePresenter {
    }
}
